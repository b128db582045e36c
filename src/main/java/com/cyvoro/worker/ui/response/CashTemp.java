/*
 * Holds an id, price and count totals, and a nested CashDetailBean carrying the detail record.
 * Every field is public and also has a getter and setter, except isSky, which has neither. Nothing
 * is computed or checked, so values leave exactly as they were set.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

/**
 File description:
    生成申请单获取 生成的单的状态
 */

public class CashTemp {
    /**
     * Fields are public, so code can read or write them without the accessors, which add no checks
     * of their own.
     */
    public  String id;
    /**
     * Totals are kept as String, so any arithmetic needs parsing, and whoever reads them must
     * handle null or empty values.
     */
    public  String totalprice;
    public  String totalcount;
    /**
     * Null until set; getCash_detail returns it as stored, so callers must check it before reading
     * detail fields.
     */
    public  CashDetailBean cash_detail;
    /**
     * Has no getter or setter and stays false unless assigned directly.
     */
    public  boolean isSky;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CashDetailBean getCash_detail() {
        return cash_detail;
    }

    public void setCash_detail(CashDetailBean cash_detail) {
        this.cash_detail = cash_detail;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Static nested, so it can be created without a CashTemp; it has one public field and one
     * accessor pair per value.
     */
    public static  class  CashDetailBean{

        public  String id;
        public  String orderno;
        public  String organname;
        public  String applyman;
        public  String applymobile;
        public  String applytime;
        public  String organ;
        public  String ticketno;
        public  String expressno;
        public  String expresscompany;
        /**
         * Up to three images are held as separate strings alongside the piclist list further down,
         * and the class does not keep the two in step.
         */
        public  String pic1;
        public  String pic2;
        public  String pic3;
        public  String note;
        /**
         * Stored as free text; no set of allowed values is checked here.
         */
        public  String status;
        /**
         * Typed Object, so any assigned value is stored as is and readers must check its runtime
         * type before use.
         */
        public  Object reason;
        public  String adminid;
        /**
         * Prices and tax are strings like the outer totals; realprice is stored, not derived from
         * price or tax.
         */
        public  String ticketprice;
        public  String price;
        public  String checkman;
        public  String checktime;
        public  String cashname;
        public  String datetype;
        /**
         * Both date bounds are Object, unlike applytime and checktime, which are String, so their
         * type depends on what is assigned.
         */
        public  Object datestart;
        public  Object dateend;
        public  String cashtype;
        public  String owerid;
        public  String tax;
        public  String tax_code;
        public  String lifnr;
        public  String ticketcode;
        public  String agencyid;
        public  String agencycode;
        public  String realprice;
        public  String remark;
        /**
         * Null until set; the getter returns the stored list itself, so changes made through it
         * affect this object.
         */
        public  List<FinishOrderModel.OrderPic> piclist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrganname() {
            return organname;
        }

        public void setOrganname(String organname) {
            this.organname = organname;
        }

        public String getApplyman() {
            return applyman;
        }

        public void setApplyman(String applyman) {
            this.applyman = applyman;
        }

        public String getApplymobile() {
            return applymobile;
        }

        public void setApplymobile(String applymobile) {
            this.applymobile = applymobile;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public String getTicketno() {
            return ticketno;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        public String getExpressno() {
            return expressno;
        }

        public void setExpressno(String expressno) {
            this.expressno = expressno;
        }

        public String getExpresscompany() {
            return expresscompany;
        }

        public void setExpresscompany(String expresscompany) {
            this.expresscompany = expresscompany;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public String getTicketprice() {
            return ticketprice;
        }

        public void setTicketprice(String ticketprice) {
            this.ticketprice = ticketprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCheckman() {
            return checkman;
        }

        public void setCheckman(String checkman) {
            this.checkman = checkman;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCashname() {
            return cashname;
        }

        public void setCashname(String cashname) {
            this.cashname = cashname;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public Object getDatestart() {
            return datestart;
        }

        public void setDatestart(Object datestart) {
            this.datestart = datestart;
        }

        public Object getDateend() {
            return dateend;
        }

        public void setDateend(Object dateend) {
            this.dateend = dateend;
        }

        public String getCashtype() {
            return cashtype;
        }

        public void setCashtype(String cashtype) {
            this.cashtype = cashtype;
        }

        public String getOwerid() {
            return owerid;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTax_code() {
            return tax_code;
        }

        public void setTax_code(String tax_code) {
            this.tax_code = tax_code;
        }

        public String getLifnr() {
            return lifnr;
        }

        public void setLifnr(String lifnr) {
            this.lifnr = lifnr;
        }

        public String getTicketcode() {
            return ticketcode;
        }

        public void setTicketcode(String ticketcode) {
            this.ticketcode = ticketcode;
        }

        public String getAgencyid() {
            return agencyid;
        }

        public void setAgencyid(String agencyid) {
            this.agencyid = agencyid;
        }

        public String getAgencycode() {
            return agencycode;
        }

        public void setAgencycode(String agencycode) {
            this.agencycode = agencycode;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<FinishOrderModel.OrderPic> getPiclist() {
            return piclist;
        }

        public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
            this.piclist = piclist;
        }
    }
}
