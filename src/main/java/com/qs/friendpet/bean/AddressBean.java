/*
 * Holds one address record as plain fields with getters and setters; implementing Serializable
 * lets it be put whole into a Bundle or Intent extra, and every field is a String or int, so none
 * blocks serialization.
 */
package com.qs.friendpet.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {

    /**
     * id is an int here, unlike the String ids in AdoptBean and CircleDetailsBean.
     */
    private int id;
    private String contact;
    private String mobile;
    private String area_cn;
    private String address;
    /**
     * An int that reads 0 until setDefault_address runs.
     */
    private int default_address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArea_cn() {
        return area_cn;
    }

    public void setArea_cn(String area_cn) {
        this.area_cn = area_cn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefault_address() {
        return default_address;
    }

    public void setDefault_address(int default_address) {
        this.default_address = default_address;
    }
}
