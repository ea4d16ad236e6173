/*
 * Holds an id and a realname, both Strings, with plain getters and setters and no other logic.
 */
package com.qs.friendpet.bean;

/**
 * 交易顾问
 */
public class ConsultantBean {

    private String id;
    private String realname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
