/*
 * Holds a title, a description, int type and category values, and a ListImgBean list, with getters
 * and setters and no logic.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 编辑圈子
 */
public class EditCircleBean {

    private String title;
    /**
     * type and category are primitive ints, so both read 0 until set.
     */
    private int type;
    private int category;
    private String description;
    /**
     * img stays null until setImg runs, and getImg returns the stored list itself, so edits made
     * through it change this bean.
     */
    private List<ListImgBean> img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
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
}
