/*
 * Records one order log entry as a status text, a content string and a numeric addtime;
 * Serializable so it can be written together with OrderBean.service_log.
 */
package com.qs.friendpet.bean;

import java.io.Serializable;

/**
 * 订单记录
 */
public class OrderLogBean implements Serializable {

    private String status_text;
    private String content;
    /**
     * A long, 0 when unset; its unit is not fixed here, so match it with OrderBean's timestamps
     * before comparing.
     */
    private long addtime;

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
