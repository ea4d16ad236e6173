/*
 * Pairs an int status with title and describe texts, held as plain fields behind getters and
 * setters.
 */
package com.qs.friendpet.bean;

/**
 * 提现状态
 */
public class CashoutStatusBean {

    /**
     * status reads 0 until setStatus runs.
     */
    private int status;
    private String title;
    private String describe;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
