/*
 * Serializable record pairing a note and a creation time, both kept as text, with an int point
 * change; values pass through the setters unchanged.
 */
package com.qs.friendpet.bean;

import java.io.Serializable;

/**
 * 宠币日志
 */
public class CouponLogBean implements Serializable {

    private String note;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int chg_point;
    private String created_at;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getChg_point() {
        return chg_point;
    }

    public void setChg_point(int chg_point) {
        this.chg_point = chg_point;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
