/*
 * Holds one buying entry as plain fields with paired getters and setters and no logic of its own.
 * Every value is stored as given: the setters do no checks, copying or conversion, so a null
 * passed in comes back as null. Price and the time, type, breed and district values are all kept
 * as text, and the click count is the only numeric field.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class BuyingBean {

    private String info_id;
    private String addtime_text;
    private String description;
    /**
     * The getter hands back the same list object that was set, so changes made through it show up
     * in this bean.
     */
    private List<ListImgBean> img;
    private String id;
    private String title;
    private String price;
    private String refreshtime_text;
    private String type_text;
    private String breed_text;
    /**
     * Boxed Integer, so it is null until set, and unboxing it into an int without a check throws a
     * NullPointerException.
     */
    private Integer click;
    private String district_text;

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getAddtime_text() {
        return addtime_text;
    }

    public void setAddtime_text(String addtime_text) {
        this.addtime_text = addtime_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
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

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }
}
