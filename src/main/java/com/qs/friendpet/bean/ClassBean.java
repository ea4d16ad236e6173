/*
 * Pairs an int value with a display label; the same shape serves as the leaves of
 * DistrictChildrenBean and as the options of DogClass.
 */
package com.qs.friendpet.bean;

/**
 * 分类选项
 */
public class ClassBean {

    private int value;
    private String label;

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
}
