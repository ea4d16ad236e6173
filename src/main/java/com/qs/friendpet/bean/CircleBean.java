/*
 * Holds one entry as mutable fields with matching getters and setters and no behavior. Its fields
 * largely mirror BuyingBean's, adding uid and category_text while dropping price, breed and
 * district. Setters store values as given, without checks or copies.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class CircleBean {

    private String info_id;
    private String addtime_text;
    /**
     * Shared reference: getImg returns the very list passed to setImg, and it may be null.
     */
    private List<ListImgBean> img;
    private String id;
    /**
     * Kept separately from id; both are plain strings and neither is checked for format.
     */
    private String uid;
    private String title;
    private String description;
    private String type_text;
    private String category_text;
    private String refreshtime_text;
    /**
     * Integer rather than int, so a missing count stays null and callers must guard before
     * unboxing.
     */
    private Integer click;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }
}
