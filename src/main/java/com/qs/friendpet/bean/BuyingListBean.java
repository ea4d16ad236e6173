/*
 * Wraps one list of BuyingBean entries; getList returns null until setList is called.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class BuyingListBean {

    private List<BuyingBean> list;

    public List<BuyingBean> getList() {
        return list;
    }

    public void setList(List<BuyingBean> list) {
        this.list = list;
    }
}
