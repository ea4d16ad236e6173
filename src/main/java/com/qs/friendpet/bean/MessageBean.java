/*
 * Holds one chat message: two int flags, a type, the content, a video reference, a time and the
 * sender avatar.
 */
package com.qs.friendpet.bean;

/**
 * 聊天消息
 */
public class MessageBean {

    /**
     * Int flags, not booleans; an unset value reads 0, and MessageUtil.sendMessage sets is_me to 1
     * for a message the user sends.
     */
    private int is_me;
    private int is_sys;
    private String type;
    private String content;
    private String video;
    /**
     * A string; sendMessage fills it with System.currentTimeMillis() as decimal text, for example
     * "1700000000000".
     */
    private String time;
    private String avatar;

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }

    public int getIs_sys() {
        return is_sys;
    }

    public void setIs_sys(int is_sys) {
        this.is_sys = is_sys;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
