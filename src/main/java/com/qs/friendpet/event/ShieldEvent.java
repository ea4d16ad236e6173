/*
 * Carries which item to hide as an int type and a string id, both fixed at construction.
 */
package com.qs.friendpet.event;

/**
 * 屏蔽事件：type 1出售 2求购 3领养 4圈子，id 为信息id
 */
public class ShieldEvent {

    private int type;
    private String id;

    public ShieldEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
