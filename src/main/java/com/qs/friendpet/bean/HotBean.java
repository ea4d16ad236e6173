/*
 * Holds one hot-search entry as a single name string, with a getter and setter.
 */
package com.qs.friendpet.bean;

/**
 * 热门搜索
 */
public class HotBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
