/*
 * Wraps a single list of CircleBean entries, which is null until setList runs.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 圈子列表
 */
public class CircleListBean {

    private List<CircleBean> list;

    public List<CircleBean> getList() {
        return list;
    }

    public void setList(List<CircleBean> list) {
        this.list = list;
    }
}
