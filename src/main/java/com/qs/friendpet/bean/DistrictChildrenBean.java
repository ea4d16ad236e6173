/*
 * Forms the middle level of the district tree: an int value and a label held under a DistrictBean,
 * with ClassBean children as the leaves.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 市
 */
public class DistrictChildrenBean {

    private int value;
    private String label;
    /**
     * children is null until set, so a walk of the tree needs a null check here.
     */
    private List<ClassBean> children;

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

    public List<ClassBean> getChildren() {
        return children;
    }

    public void setChildren(List<ClassBean> children) {
        this.children = children;
    }
}
