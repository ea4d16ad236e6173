/*
 * Holds one detail record of Strings, a nullable Integer click count and a ListImgBean list,
 * exposed through plain getters and setters.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 圈子详情
 */
public class CircleDetailsBean {

    /**
     * id is a String, so compare it with equals.
     */
    private String id;
    private String title;
    private String type_text;
    private String category_text;
    private String refreshtime_text;
    private String description;
    /**
     * click is a boxed Integer and may be null, so unboxing it for display or arithmetic throws
     * NullPointerException unless it is checked.
     */
    private Integer click;
    /**
     * The list is returned by reference, so edits made through getImg change this bean, and it is
     * null until setImg runs.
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

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getCategory_text() {
        return category_text;
    }

    public void setCategory_text(String category_text) {
        this.category_text = category_text;
    }

    public String getRefreshtime_text() {
        return refreshtime_text;
    }

    public void setRefreshtime_text(String refreshtime_text) {
        this.refreshtime_text = refreshtime_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }
}
