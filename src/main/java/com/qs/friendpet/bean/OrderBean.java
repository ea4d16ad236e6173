/*
 * Holds one order for display: ids and number, int type and status codes, status texts, shop and
 * item details, money amounts, delivery and payment data, two timestamps, an address and a log
 * list. It implements Serializable, so every non-transient field, including address_info and each
 * element of service_log, must hold a serializable object or writing it fails with
 * NotSerializableException. OrderLogBean is serializable as shown. Nested objects and lists are
 * held by reference: the getters hand out the same instances, so a caller changing them changes
 * this order too.
 */
package com.qs.friendpet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OrderBean implements Serializable {

    private String id;
    private String number;
    private String info_id;
    /**
     * The four int codes below default to 0 when unset; nothing here maps them to meanings or
     * checks their range.
     */
    private int list_type;
    private int adopt_type;
    private int order_type;
    private int trade_status;
    /**
     * Two text forms of the status kept alongside the numeric trade_status; nothing here keeps the
     * three consistent.
     */
    private String trade_status_cn;
    private String trade_status_text;
    private String shop_name;
    private String title;
    private String img;
    /**
     * price, amount, deposit and freight are strings, so any sum or comparison needs parsing
     * first, and a null or empty value must be handled then.
     */
    private String price;
    private String amount;
    private String deposit;
    private String freight;
    /**
     * An int code, 0 when unset.
     */
    private int delivery_method;
    private String pay_type;
    /**
     * trade_create and trade_payment are longs with no unit conversion here; 0 means the value was
     * never set.
     */
    private long trade_create;
    private long trade_payment;
    /**
     * Null when the source has no address.
     */
    private AddressBean address_info;
    /**
     * Log entries in the order they were set; null when absent, so check before iterating.
     */
    private List<OrderLogBean> service_log;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public int getAdopt_type() {
        return adopt_type;
    }

    public void setAdopt_type(int adopt_type) {
        this.adopt_type = adopt_type;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
    }

    public String getTrade_status_cn() {
        return trade_status_cn;
    }

    public void setTrade_status_cn(String trade_status_cn) {
        this.trade_status_cn = trade_status_cn;
    }

    public String getTrade_status_text() {
        return trade_status_text;
    }

    public void setTrade_status_text(String trade_status_text) {
        this.trade_status_text = trade_status_text;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public long getTrade_create() {
        return trade_create;
    }

    public void setTrade_create(long trade_create) {
        this.trade_create = trade_create;
    }

    public long getTrade_payment() {
        return trade_payment;
    }

    public void setTrade_payment(long trade_payment) {
        this.trade_payment = trade_payment;
    }

    public AddressBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressBean address_info) {
        this.address_info = address_info;
    }

    public List<OrderLogBean> getService_log() {
        return service_log;
    }

    public void setService_log(List<OrderLogBean> service_log) {
        this.service_log = service_log;
    }
}
