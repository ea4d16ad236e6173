/*
 * Holds one record of twenty fields: Strings, primitive ints and a ListImgBean list, each behind a
 * getter and setter that store values unchecked. It has every field of EditBuyingBean, though it
 * does not inherit from it, plus grade, sex, age, yimiao, quchong, shipping and promise.
 */
package com.qs.friendpet.bean;

import java.util.List;

/**
 * 编辑出售
 */
public class EditSellBean {

    private String title;
    private int type;
    /**
     * breed and breed_text are separate fields; setBreed leaves breed_text unchanged, so both must
     * be set together to stay in step.
     */
    private int breed;
    private String breed_text;
    /**
     * grade, sex, age, yimiao, quchong and shipping are primitive ints that read 0 until set, so a
     * stored 0 and an unset field look the same.
     */
    private int grade;
    private int sex;
    private int age;
    private int yimiao;
    private int quchong;
    /**
     * price is a String, so a value like "99.00" stays text and needs parsing before any
     * arithmetic.
     */
    private String price;
    private int shipping;
    private String description;
    /**
     * promise is free text held as given.
     */
    private String promise;
    private String contact;
    /**
     * The three district ints and district_text are independent; nothing here derives one from the
     * others.
     */
    private int district1;
    private int district2;
    private int district3;
    private String district_text;
    private String mobile;
    /**
     * img is null until setImg runs, and getImg returns the stored list object, so edits made
     * through it change this bean.
     */
    private List<ListImgBean> img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public String getBreed_text() {
        return breed_text;
    }

    public void setBreed_text(String breed_text) {
        this.breed_text = breed_text;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getYimiao() {
        return yimiao;
    }

    public void setYimiao(int yimiao) {
        this.yimiao = yimiao;
    }

    public int getQuchong() {
        return quchong;
    }

    public void setQuchong(int quchong) {
        this.quchong = quchong;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getShipping() {
        return shipping;
    }

    public void setShipping(int shipping) {
        this.shipping = shipping;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPromise() {
        return promise;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getDistrict1() {
        return district1;
    }

    public void setDistrict1(int district1) {
        this.district1 = district1;
    }

    public int getDistrict2() {
        return district2;
    }

    public void setDistrict2(int district2) {
        this.district2 = district2;
    }

    public int getDistrict3() {
        return district3;
    }

    public void setDistrict3(int district3) {
        this.district3 = district3;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }
}
