/*
 * Forms the top level of a three-level tree: each entry has an int value, a label and a list of
 * DistrictChildrenBean children, whose own children are ClassBean leaves.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 省
 */
public class DistrictBean {

    private int value;
    private String label;
    private List<DistrictChildrenBean> children;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<DistrictChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<DistrictChildrenBean> children) {
        this.children = children;
    }
}
