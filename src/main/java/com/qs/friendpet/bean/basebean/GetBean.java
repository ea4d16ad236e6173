/*
 * Holds a response envelope with an int code, a message and data left as raw text.
 */
package com.qs.friendpet.bean.basebean;

/**
 * 接口返回数据，data 为原始 JSON 文本
 */
public class GetBean {

    private int code;
    private String message;
    /**
     * Stays a string, so each caller parses it into its own bean type and must handle null or
     * malformed text.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
