/*
 * Holds one entry as three Strings, img, link_id and link_target, with plain getters and setters.
 */
package com.qs.friendpet.bean;

/**
 * 轮播图
 */
public class BananListBean {

    private String img;
    /**
     * link_id is a String, so a numeric id must be parsed before any arithmetic.
     */
    private String link_id;
    private String link_target;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getLink_target() {
        return link_target;
    }

    public void setLink_target(String link_target) {
        this.link_target = link_target;
    }
}
