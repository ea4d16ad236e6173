/*
 * Carries one int message value given at construction; the public field also allows direct access.
 */
package com.qs.friendpet.bean;

/**
 * 消息数据
 */
public class MsgEvent {
    public int msg;

    public MsgEvent(int msg) {
        this.msg = msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
    public int getMsg() {
        return msg;
    }

}
