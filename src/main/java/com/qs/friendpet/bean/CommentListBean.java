/*
 * Wraps an int code, a message and a list of CommentBean rows, the same envelope shape as
 * BananBean.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListBean {

    private int code;
    private String message;
    /**
     * data is null until set, which differs from an empty list.
     */
    private List<CommentBean> data;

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

    public List<CommentBean> getData() {
        return data;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }
}
