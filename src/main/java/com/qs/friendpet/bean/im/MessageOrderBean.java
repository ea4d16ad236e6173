/*
 * Carries the order card sent in chat: id, img, title, amount and the buyer's contact, mobile and
 * address, all as strings.
 */
package com.qs.friendpet.bean.im;

/**
 * 订单消息
 */
public class MessageOrderBean {

    private String id;
    private String img;
    private String title;
    /**
     * A string amount, shown as given with no numeric handling.
     */
    private String amount;
    /**
     * contact, mobile and address are stored unchecked and may each be null.
     */
    private String contact;
    private String mobile;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
