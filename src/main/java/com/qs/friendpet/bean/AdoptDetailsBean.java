/*
 * Holds the fields of one detail record as Strings, ints and an image list, with getters and
 * setters and no logic; several fields named *_text sit beside contact, mobile and description.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 领养详情
 */
public class AdoptDetailsBean {

    /**
     * id is a String, so compare it with equals.
     */
    private String id;
    private String title;
    private String refreshtime_text;
    private String type_text;
    private String sex_text;
    private String age_text;
    private String yimiao_text;
    private String description;
    private String contact;
    private String district_text;
    /**
     * mobile is kept as a String, so leading zeros and symbols survive unchanged.
     */
    private String mobile;
    /**
     * click and has_collect are boxed Integers that may be null, so each needs a null check before
     * it is unboxed; a test such as getHas_collect() == 1 throws NullPointerException when the
     * value is null.
     */
    private Integer click;
    private Integer has_collect;
    /**
     * adopt_status is a primitive int, so an unset value reads 0.
     */
    private int adopt_status;
    /**
     * The stored list is handed out by reference and stays null until setImg runs, so callers must
     * guard against null before iterating.
     */
    private List<ListImgBean> img;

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

    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public String getAge_text() {
        return age_text;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public String getYimiao_text() {
        return yimiao_text;
    }

    public void setYimiao_text(String yimiao_text) {
        this.yimiao_text = yimiao_text;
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

    public int getAdopt_status() {
        return adopt_status;
    }

    public void setAdopt_status(int adopt_status) {
        this.adopt_status = adopt_status;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }
}
