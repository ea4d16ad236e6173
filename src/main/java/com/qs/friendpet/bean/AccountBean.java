/*
 * Holds one account record as plain fields with matching getters and setters and no logic of its
 * own; until a setter runs, the strings are null and the ints are 0.
 */
package com.qs.friendpet.bean;

/**
 * 提现账户
 */
public class AccountBean {

    private int id;
    private String name;
    private String bank;
    private String account;
    /**
     * Plain int, so an unset value reads 0.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
