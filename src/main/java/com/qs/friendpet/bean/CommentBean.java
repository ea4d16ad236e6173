/*
 * Holds one comment row as Strings for id, avatar, nickname, addtime and content, plus two ints,
 * has_praise and praise, behind plain getters and setters.
 */
package com.qs.friendpet.bean;

/**
 * 评论
 */
public class CommentBean {

    private String id;
    private String avatar;
    private String nickname;
    private String addtime;
    private String content;
    /**
     * has_praise is a primitive int and reads 0 until set.
     */
    private int has_praise;
    /**
     * Because praise is a plain int, getPraise returns a copy of the number rather than a live
     * counter, so a caller that changes the count must also call setPraise.
     */
    private int praise;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getHas_praise() {
        return has_praise;
    }

    public void setHas_praise(int has_praise) {
        this.has_praise = has_praise;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
