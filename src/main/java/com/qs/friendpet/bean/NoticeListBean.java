/*
 * Wraps the notice list in a single list field, which is null until set.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 公告列表
 */
public class NoticeListBean {

    private List<NoticeBean> list;

    public List<NoticeBean> getList() {
        return list;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }
}
