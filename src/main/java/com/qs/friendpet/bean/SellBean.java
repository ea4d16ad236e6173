/*
 * Holds one entry as mutable fields with getters and setters that neither validate nor copy. It
 * carries more per-item attributes than BuyingBean, such as grade, sex, age and shipping text, a
 * count and a shop name, plus two primitive int codes, type and sell_status. Text fields and boxed
 * Integer fields stay null until set, while the two int codes read 0.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class SellBean {

    /**
     * The info_id and id values are separate strings, and nothing here links them.
     */
    private String info_id;
    private String addtime_text;
    private String description;
    private String id;
    private String title;
    /**
     * Kept as text, so any sorting or arithmetic must parse it, and the class accepts empty or
     * non-numeric values.
     */
    private String price;
    private String refreshtime_text;
    /**
     * This field and the int type below are set independently, so nothing here keeps the text and
     * the code consistent.
     */
    private String type_text;
    private String breed_text;
    private String grade_text;
    private String sex_text;
    private String age_text;
    private String yimiao_text;
    private String quchong_text;
    /**
     * Boxed Integer: it is null when absent, so guard before unboxing for arithmetic such as num +
     * 1.
     */
    private Integer num;
    private String shipping_text;
    /**
     * getImg returns the same list given to setImg, so edits through either reference affect this
     * bean.
     */
    private List<ListImgBean> img;
    /**
     * Only a shop name is kept here, unlike SaleDetailsBean, which nests a whole shop record.
     */
    private String shop_name;
    private Integer click;
    private String district_text;
    /**
     * Primitive int that defaults to 0 when never set, so that 0 cannot be told apart from an
     * explicit zero code.
     */
    private int type;
    /**
     * It has the same int type and name as the sell_status in SaleDetailsBean, so a value can be
     * copied across directly.
     */
    private int sell_status;

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getAddtime_text() {
        return addtime_text;
    }

    public void setAddtime_text(String addtime_text) {
        this.addtime_text = addtime_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getShipping_text() {
        return shipping_text;
    }

    public void setShipping_text(String shipping_text) {
        this.shipping_text = shipping_text;
    }

    public List<ListImgBean> getImg() {
        return img;
    }

    public void setImg(List<ListImgBean> img) {
        this.img = img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSell_status() {
        return sell_status;
    }

    public void setSell_status(int sell_status) {
        this.sell_status = sell_status;
    }

}
