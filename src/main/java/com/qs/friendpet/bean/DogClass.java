/*
 * Groups ClassBean options under one String label; unlike DistrictBean, it has no value of its
 * own.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 狗品种分组
 */
public class DogClass {

    private String label;
    private List<ClassBean> options;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ClassBean> getOptions() {
        return options;
    }

    public void setOptions(List<ClassBean> options) {
        this.options = options;
    }
}
