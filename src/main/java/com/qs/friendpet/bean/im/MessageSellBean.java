/*
 * Carries the listing card sent in chat as six strings; it is Serializable, and with only String
 * fields it always serializes.
 */
package com.qs.friendpet.bean.im;

import java.io.Serializable;

/**
 * 出售/送养信息消息
 */
public class MessageSellBean implements Serializable {

    private String id;
    private String title;
    private String price;
    private String img;
    private String shop;
    private String type;

    /**
     * Leaves every field null, for code that fills fields through setters.
     */
    public MessageSellBean() {
    }

    /**
     * Assigns the fields in parameter order id, title, price, img, shop, type; all six are
     * strings, so swapped arguments compile and silently land in the wrong fields.
     */
    public MessageSellBean(String id, String title, String price, String img, String shop, String type) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.img = img;
        this.shop = shop;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
