/*
 * Groups twelve lists behind one getter and setter per list, with no logic of its own. Ten of them
 * hold ClassBean entries, while filter_price holds ClassTwoBean and citycategory holds
 * DistrictBean, so code that walks them generically has to account for those two types. Every list
 * is null until its setter runs, and each getter returns the stored reference rather than a copy.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class PublishClassBean {

    /**
     * The only list typed with ClassTwoBean rather than ClassBean.
     */
    private List<ClassTwoBean> filter_price;
    private List<ClassBean> forum_category;
    private List<ClassBean> pet_adopt_info_type;
    private List<ClassBean> pet_adopt_way;
    /**
     * It has the same element type and field name as the list in DistrictListBean, so a
     * DistrictBean list can be moved between the two through setCitycategory.
     */
    private List<DistrictBean> citycategory;
    /**
     * The pet_ lists from here on are independent: setting one does not fill or clear any other,
     * so a caller must set each one it needs.
     */
    private List<ClassBean> pet_type;
    private List<ClassBean> pet_grade;
    private List<ClassBean> pet_sex;
    private List<ClassBean> pet_age;
    private List<ClassBean> pet_yimiao;
    private List<ClassBean> pet_quchong;
    private List<ClassBean> pet_shipping;

    public List<ClassTwoBean> getFilter_price() {
        return filter_price;
    }

    public void setFilter_price(List<ClassTwoBean> filter_price) {
        this.filter_price = filter_price;
    }

    public List<ClassBean> getForum_category() {
        return forum_category;
    }

    public void setForum_category(List<ClassBean> forum_category) {
        this.forum_category = forum_category;
    }

    public List<ClassBean> getPet_adopt_info_type() {
        return pet_adopt_info_type;
    }

    public void setPet_adopt_info_type(List<ClassBean> pet_adopt_info_type) {
        this.pet_adopt_info_type = pet_adopt_info_type;
    }

    public List<ClassBean> getPet_adopt_way() {
        return pet_adopt_way;
    }

    public void setPet_adopt_way(List<ClassBean> pet_adopt_way) {
        this.pet_adopt_way = pet_adopt_way;
    }

    public List<DistrictBean> getCitycategory() {
        return citycategory;
    }

    public void setCitycategory(List<DistrictBean> citycategory) {
        this.citycategory = citycategory;
    }

    public List<ClassBean> getPet_type() {
        return pet_type;
    }

    public void setPet_type(List<ClassBean> pet_type) {
        this.pet_type = pet_type;
    }

    public List<ClassBean> getPet_grade() {
        return pet_grade;
    }

    public void setPet_grade(List<ClassBean> pet_grade) {
        this.pet_grade = pet_grade;
    }

    public List<ClassBean> getPet_sex() {
        return pet_sex;
    }

    public void setPet_sex(List<ClassBean> pet_sex) {
        this.pet_sex = pet_sex;
    }

    public List<ClassBean> getPet_age() {
        return pet_age;
    }

    public void setPet_age(List<ClassBean> pet_age) {
        this.pet_age = pet_age;
    }

    public List<ClassBean> getPet_yimiao() {
        return pet_yimiao;
    }

    public void setPet_yimiao(List<ClassBean> pet_yimiao) {
        this.pet_yimiao = pet_yimiao;
    }

    public List<ClassBean> getPet_quchong() {
        return pet_quchong;
    }

    public void setPet_quchong(List<ClassBean> pet_quchong) {
        this.pet_quchong = pet_quchong;
    }

    public List<ClassBean> getPet_shipping() {
        return pet_shipping;
    }

    public void setPet_shipping(List<ClassBean> pet_shipping) {
        this.pet_shipping = pet_shipping;
    }
}
