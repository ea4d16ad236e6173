/*
 * Holds one detail record of Strings, nullable Integers and an image list, with getters and
 * setters and no logic.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 求购详情
 */
public class BuyingDetailsBean {

    /**
     * Unlike AdoptDetailsBean, this class carries no id field.
     */
    private String title;
    /**
     * price is a String, so it keeps whatever text it was given and must be parsed before any sum;
     * a value like "12.50" stays text until then.
     */
    private String price;
    private String refreshtime_text;
    private String type_text;
    /**
     * breed_text and type_text hold text only; no numeric breed or type code is kept here.
     */
    private String breed_text;
    private String description;
    private String contact;
    private String district_text;
    private String mobile;
    /**
     * click and has_collect are boxed Integers, so either may be null, and unboxing a null one
     * throws NullPointerException.
     */
    private Integer click;
    private Integer has_collect;
    /**
     * getImg returns the stored list itself, and returns null until setImg runs.
     */
    private List<ListImgBean> img;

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

    public String getRefreshtime_text() {
        return refreshtime_text;
    }

    public void setRefreshtime_text(String refreshtime_text) {
        this.refreshtime_text = refreshtime_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getBreed_text() {
        return breed_text;
    }

    public void setBreed_text(String breed_text) {
        this.breed_text = breed_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public Integer getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(Integer has_collect) {
        this.has_collect = has_collect;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }
}
