/*
 * Wraps a response envelope of an int code, a message and a list of BananListBean entries, each
 * reached through plain getters and setters.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class BananBean {

    private int code;
    private String message;
    /**
     * data stays null until set, so a missing list differs from an empty one.
     */
    private List<BananListBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BananListBean> getData() {
        return data;
    }

    public void setData(List<BananListBean> data) {
        this.data = data;
    }
}
