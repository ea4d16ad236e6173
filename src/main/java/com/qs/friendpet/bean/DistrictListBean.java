/*
 * Wraps one list of DistrictBean entries, the same element type PublishClassBean uses for its
 * citycategory field.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class DistrictListBean {

    private List<DistrictBean> citycategory;

    public List<DistrictBean> getCitycategory() {
        return citycategory;
    }

    public void setCitycategory(List<DistrictBean> citycategory) {
        this.citycategory = citycategory;
    }
}
