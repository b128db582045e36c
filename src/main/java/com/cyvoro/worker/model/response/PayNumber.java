/*
 * Holds three strings, businessno, money and unionpayorderno, each null until set and read or
 * written only through plain getters and setters.
 */
package com.cyvoro.worker.model.response;

public class PayNumber {

    private String businessno;
    /**
     * money is text, so parse it before any arithmetic.
     */
    private String money;
    private String unionpayorderno;

    public String getBusinessno() {
        return businessno;
    }

    public void setBusinessno(String businessno) {
        this.businessno = businessno;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUnionpayorderno() {
        return unionpayorderno;
    }

    public void setUnionpayorderno(String unionpayorderno) {
        this.unionpayorderno = unionpayorderno;
    }
}
