/*
 * Gathers the data for the "my" page into one object: a member profile, counts in stat, an
 * auth_status int and the latest order. Each part has its own nested static class, so one JSON
 * object with member, stat and order sub-objects maps onto this tree. Any sub-object absent from
 * the source stays null, so readers must null-check member, stat and order before calling their
 * getters. The nested classes have no link back to the outer object and hold only their own
 * fields.
 */
package com.qs.friendpet.bean;

/**
 * 我的
 */
public class MyIndexBean {

    private MemberBean member;
    private StatBean stat;
    /**
     * An int code with no range check here; unset it reads 0.
     */
    private int auth_status;
    private OrderInfoBean order;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public StatBean getStat() {
        return stat;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public OrderInfoBean getOrder() {
        return order;
    }

    public void setOrder(OrderInfoBean order) {
        this.order = order;
    }

    /**
     * 会员
     */
    public static class MemberBean {

        /**
         * Profile fields are plain strings; nothing here checks the format of mobile or openid.
         */
        private String avatar;
        private String nickname;
        private String mobile;
        private String openid;
        /**
         * An int balance; unset it reads 0, which is indistinguishable from a real zero.
         */
        private int point;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /**
     * 收藏、足迹数
     */
    public static class StatBean {

        /**
         * Both counts are ints that default to 0 when the source omits them.
         */
        private int collect;
        private int history;

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getHistory() {
            return history;
        }

        public void setHistory(int history) {
            this.history = history;
        }
    }

    /**
     * 最新订单
     */
    public static class OrderInfoBean {

        /**
         * The order id is a string, so it is passed on as-is without numeric parsing.
         */
        private String id;
        private String info_img;
        private String info_title;
        /**
         * A display text for the trade status; no numeric status is kept in this class.
         */
        private String trade_status_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfo_img() {
            return info_img;
        }

        public void setInfo_img(String info_img) {
            this.info_img = info_img;
        }

        public String getInfo_title() {
            return info_title;
        }

        public void setInfo_title(String info_title) {
            this.info_title = info_title;
        }

        public String getTrade_status_text() {
            return trade_status_text;
        }

        public void setTrade_status_text(String trade_status_text) {
            this.trade_status_text = trade_status_text;
        }
    }
}
