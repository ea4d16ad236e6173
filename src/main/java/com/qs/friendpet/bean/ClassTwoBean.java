/*
 * Has the same shape as ClassBean, except that value is held as a String rather than an int,
 * paired with a label.
 */
package com.qs.friendpet.bean;

/**
 * 价格选项
 */
public class ClassTwoBean {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
