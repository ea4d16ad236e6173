/*
 * Describes a shop with avatar, name, district text, address, description and a nested TotalBean
 * of counts. The nested class maps a total sub-object of the same JSON. If that part is missing,
 * getTotal returns null, so callers must check it before reading sell or click.
 */
package com.qs.friendpet.bean;

/**
 * 店铺详情
 */
public class ShopDetailsBean {

    private String avatar;
    private String name;
    private String district_text;
    private String address;
    private String description;
    /**
     * Held by reference; the getter returns the same instance that was set.
     */
    private TotalBean total;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * 在售数、浏览数
     */
    public static class TotalBean {

        /**
         * Both counts are ints, 0 when unset.
         */
        private int sell;
        private int click;

        public int getSell() {
            return sell;
        }

        public void setSell(int sell) {
            this.sell = sell;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }
    }
}
