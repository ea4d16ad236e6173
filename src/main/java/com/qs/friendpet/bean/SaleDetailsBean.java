/*
 * Holds the full detail of one entry as plain fields, including an image list, a nested shop
 * record and a collection flag, with getters and setters that store and return values unchanged.
 * Most values are text; click and has_collect are boxed Integer and may be null, while sell_status
 * is a primitive int that reads 0 when unset. The nested ShopInfoBean is a non-static inner class,
 * so an instance can only be created through an existing SaleDetailsBean, for example outer.new
 * ShopInfoBean().
 */
package com.qs.friendpet.bean;

import java.io.Serializable;
import java.util.List;

public class SaleDetailsBean {

    private String id;
    private String uid;
    private String title;
    private String description;
    /**
     * Price is text, so ordering or arithmetic needs parsing by the caller, and an empty or
     * non-numeric value is not rejected here.
     */
    private String price;
    private String refreshtime_text;
    private String type_text;
    private String breed_text;
    private String grade_text;
    private String sex_text;
    private String age_text;
    private String yimiao_text;
    private String quchong_text;
    private String shipping_text;
    private String promise;
    private String contact;
    /**
     * Both contact and mobile are free text, and neither is checked for format in this class.
     */
    private String mobile;
    private String district_text;
    /**
     * Integer, so an absent flag stays null and is distinct from 0; compare with equals or check
     * for null before unboxing, for instance Integer.valueOf(1).equals(getHas_collect()).
     */
    private Integer has_collect;  //是否收藏；1是0否
    private List<ListImgBean> img;
    private Integer click;
    /**
     * Nested record; it is null until setShop_info runs, so reading its fields needs a null check.
     */
    private ShopInfoBean shop_info;
    /**
     * Primitive int, so a never-set status reads 0, unlike the boxed fields above, which read
     * null.
     */
    private int sell_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRefreshtime_text() {
        return refreshtime_text;
    }

    public void setRefreshtime_text(String refreshtime_text) {
        this.refreshtime_text = refreshtime_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getBreed_text() {
        return breed_text;
    }

    public void setBreed_text(String breed_text) {
        this.breed_text = breed_text;
    }

    public String getGrade_text() {
        return grade_text;
    }

    public void setGrade_text(String grade_text) {
        this.grade_text = grade_text;
    }

    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public String getAge_text() {
        return age_text;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public String getYimiao_text() {
        return yimiao_text;
    }

    public void setYimiao_text(String yimiao_text) {
        this.yimiao_text = yimiao_text;
    }

    public String getQuchong_text() {
        return quchong_text;
    }

    public void setQuchong_text(String quchong_text) {
        this.quchong_text = quchong_text;
    }

    public String getShipping_text() {
        return shipping_text;
    }

    public void setShipping_text(String shipping_text) {
        this.shipping_text = shipping_text;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public Integer getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(Integer has_collect) {
        this.has_collect = has_collect;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public int getSell_status() {
        return sell_status;
    }

    public void setSell_status(int sell_status) {
        this.sell_status = sell_status;
    }

    /**
     * Inner rather than static, so each instance holds a reference to the SaleDetailsBean it was
     * created from, and creating one needs that outer instance.
     */
    public class ShopInfoBean implements Serializable {

        private String id;
        private String name;
        private String avatar;
        /**
         * Boxed like has_collect: null when unset, and unboxing null throws a
         * NullPointerException.
         */
        private Integer cert;
        /**
         * Separate from the outer district_text; the two are not kept in sync.
         */
        private String district_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getCert() {
            return cert;
        }

        public void setCert(Integer cert) {
            this.cert = cert;
        }

        public String getDistrict_text() {
            return district_text;
        }

        public void setDistrict_text(String district_text) {
            this.district_text = district_text;
        }
    }
}
