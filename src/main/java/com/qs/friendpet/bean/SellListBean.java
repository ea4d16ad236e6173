/*
 * Wraps one list of SellBean entries; getList returns null until setList is called.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class SellListBean {

    private List<SellBean> list;

    public List<SellBean> getList() {
        return list;
    }

    public void setList(List<SellBean> list) {
        this.list = list;
    }
}
