/*
 * Holds one notice as a title, an addtime string and a content string.
 */
package com.qs.friendpet.bean;

/**
 * 公告
 */
public class NoticeBean {

    private String title;
    /**
     * Kept as text; unlike OrderLogBean.addtime it is not a long, so no numeric time arithmetic
     * applies.
     */
    private String addtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
