/*
 * Carries five totals, total_can, total_ing, total_check, total_remit and totalprice, each stored
 * as a decimal string such as 1.00 and exposed through plain accessors.
 */
package com.cyvoro.worker.model.response;

public class MainCashResponse {

    /**
     * total_can : 1.00
     * total_ing : 2.00
     * total_check : 2.00
     * total_remit : 6.00
     * totalprice : 3.00
     */

    private String total_can;
    /**
     * Because the totals are strings, arithmetic needs parsing first; new BigDecimal("2.00") keeps
     * both decimal places, while a null or blank value would throw.
     */
    private String total_ing;
    private String total_check;
    private String total_remit;
    private String totalprice;

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTotal_remit() {
        return total_remit;
    }

    public void setTotal_remit(String total_remit) {
        this.total_remit = total_remit;
    }

    public String getTotal_check() {
        return total_check;
    }

    public void setTotal_check(String total_check) {
        this.total_check = total_check;
    }

    public String getTotal_can() {
        return total_can;
    }

    public void setTotal_can(String total_can) {
        this.total_can = total_can;
    }

    public String getTotal_ing() {
        return total_ing;
    }

    public void setTotal_ing(String total_ing) {
        this.total_ing = total_ing;
    }
}
