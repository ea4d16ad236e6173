/*
 * Holds one list entry as plain fields with getters and setters: display texts, status ints, a
 * nullable click count and a list of ListImgBean images.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 领养信息
 */
public class AdoptBean {

    /**
     * Both id and info_id are Strings, so comparing them needs equals rather than ==.
     */
    private String id;
    private String info_id;
    private int info_type;
    private String title;
    private String description;
    private String refreshtime_text;
    private String addtime_text;
    private String info_type_text_frontend;
    /**
     * click is a boxed Integer and may be null; unboxing it into an int, for example with
     * getClick() + 1, throws NullPointerException.
     */
    private Integer click;
    /**
     * adopt_status and info_type are primitive ints and read 0 until set, so a stored 0 cannot be
     * told apart from an unset value.
     */
    private int adopt_status;
    /**
     * getImg returns this very list object, so changes made through it show up in the bean; it
     * stays null until setImg runs.
     */
    private List<ListImgBean> img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefreshtime_text() {
        return refreshtime_text;
    }

    public void setRefreshtime_text(String refreshtime_text) {
        this.refreshtime_text = refreshtime_text;
    }

    public String getAddtime_text() {
        return addtime_text;
    }

    public void setAddtime_text(String addtime_text) {
        this.addtime_text = addtime_text;
    }

    public String getInfo_type_text_frontend() {
        return info_type_text_frontend;
    }

    public void setInfo_type_text_frontend(String info_type_text_frontend) {
        this.info_type_text_frontend = info_type_text_frontend;
    }

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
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
