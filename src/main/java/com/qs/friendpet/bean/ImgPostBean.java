/*
 * Pairs a type string with a url string for one uploaded image or video, both null until set.
 */
package com.qs.friendpet.bean;

/**
 * 上传的图片/视频
 */
public class ImgPostBean {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
