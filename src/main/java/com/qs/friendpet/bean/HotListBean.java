/*
 * Wraps the hot-search response: an int code, a message string and a list of HotBean entries in
 * data.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 热门搜索列表
 */
public class HotListBean {

    private int code;
    private String message;
    /**
     * Starts null and stays null until setData runs, so callers must check it before iterating.
     */
    private List<HotBean> data;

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

    public List<HotBean> getData() {
        return data;
    }

    public void setData(List<HotBean> data) {
        this.data = data;
    }
}
