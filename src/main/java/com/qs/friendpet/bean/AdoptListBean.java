/*
 * Wraps one list of AdoptBean entries; getList returns null until setList is called.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class AdoptListBean {

    private List<AdoptBean> list;

    public List<AdoptBean> getList() {
        return list;
    }

    public void setList(List<AdoptBean> list) {
        this.list = list;
    }
}
