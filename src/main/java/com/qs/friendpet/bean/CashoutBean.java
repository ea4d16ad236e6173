/*
 * Plain Serializable holder for one cash-out record, whose fields are set and read back unchanged
 * with no validation or arithmetic.
 */
package com.qs.friendpet.bean;

import java.io.Serializable;

/**
 * 提现订单实体
 */
public class CashoutBean implements Serializable {

    private int id;
    private String number;
    /**
     * The payment, rate, charge and withdrawable amounts are all text, and nothing here relates
     * them, so any sum or rate calculation must parse these strings elsewhere.
     */
    private String trade_payment;
    private String service_rate;
    private String service_charge_price;
    private String can_withdraw_price;
    /**
     * Primitive int, so a bean whose status was never set reads 0 rather than null, and that 0
     * cannot be told apart from an explicit zero.
     */
    private int cashout_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTrade_payment() {
        return trade_payment;
    }

    public void setTrade_payment(String trade_payment) {
        this.trade_payment = trade_payment;
    }

    public String getService_rate() {
        return service_rate;
    }

    public void setService_rate(String service_rate) {
        this.service_rate = service_rate;
    }

    public String getService_charge_price() {
        return service_charge_price;
    }

    public void setService_charge_price(String service_charge_price) {
        this.service_charge_price = service_charge_price;
    }

    public String getCan_withdraw_price() {
        return can_withdraw_price;
    }

    public void setCan_withdraw_price(String can_withdraw_price) {
        this.can_withdraw_price = can_withdraw_price;
    }

    public int getCashout_status() {
        return cashout_status;
    }

    public void setCashout_status(int cashout_status) {
        this.cashout_status = cashout_status;
    }
}
