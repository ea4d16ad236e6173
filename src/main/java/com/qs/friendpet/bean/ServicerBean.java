/*
 * Holds the customer-service contact as two strings, a qrcode reference and a weixin id, both null
 * until set.
 */
package com.qs.friendpet.bean;

/**
 * 客服
 */
public class ServicerBean {

    private String qrcode;
    private String weixin;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
