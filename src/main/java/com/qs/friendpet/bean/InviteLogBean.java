/*
 * Carries one invite-log row as four plain strings for the actor's name, the text, the creation
 * time and a remark.
 */
package com.qs.friendpet.bean;

/**
 * 邀请记录
 */
public class InviteLogBean {

    private String actor_name;
    private String text;
    /**
     * Kept as text exactly as set; nothing here parses or checks it as a date.
     */
    private String created_at;
    private String remark;

    public String getActor_name() {
        return actor_name;
    }

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
