/*
 * Describes one image or video item as a type, thumb, original and url string, a defaultimg int
 * and a link_id and link_target pair.
 */
package com.qs.friendpet.bean;

/**
 * 图片/视频
 */
public class ListImgBean {

    private String type;
    private String thumb;
    private String original;
    private String url;
    /**
     * The only int field here, so an unset value reads 0 rather than null.
     */
    private int defaultimg;
    /**
     * link_id and link_target are stored together but never checked against each other; either may
     * be null on its own.
     */
    private String link_id;
    private String link_target;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDefaultimg() {
        return defaultimg;
    }

    public void setDefaultimg(int defaultimg) {
        this.defaultimg = defaultimg;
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
