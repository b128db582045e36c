/*
 * Holds a three-level nested response. The top object carries ret and msg strings plus a list of
 * ElementBean. Each ElementBean carries an orderno string plus a list of ListBean, and each
 * ListBean is one flat record of over forty fields. No method does more than read or write one
 * field, so objects share no state and accessors can be called in any order. Lists are stored and
 * returned as the same reference the caller supplied, so a list changed after setElement or
 * setList shows through the getter, and a list that was never set reads as null.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class TempJson {
    /**
     * These are plain strings with no parsing or checking here; whatever is set is returned
     * unchanged, including null.
     */
    private String ret;
    private String msg;
    /**
     * This stays null until setElement is called, and the getter hands back this exact list rather
     * than a copy, so callers iterating it should check for null first.
     */
    private List<ElementBean> element;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ElementBean> getElement() {
        return element;
    }

    /**
     * Stores the caller's list by reference, so later adds or removes on that list show up in
     * getElement.
     */
    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    /**
     * Because this is a static nested class, instances need no enclosing TempJson, and outside
     * this file it is named TempJson.ElementBean.
     */
    public static class ElementBean {
        private String orderno;
        /**
         * This follows the same by-reference rule as element: it is null until setList, and
         * getList returns the stored list itself.
         */
        private List<ListBean> list;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This class is static and nested two levels deep, referenced as
         * TempJson.ElementBean.ListBean, and each instance is independent of the ElementBean whose
         * list holds it.
         */
        public static class ListBean {
            private String note;
            private String amount;
            private String purchasetype;
            /**
             * Fields typed Object, such as this one, accept a value of any type. Code reading them
             * has to check the runtime type or use toString, and calling toString on a field that
             * was never set throws NullPointerException because it reads null.
             */
            private Object purchasename;
            private Object purchaseid;
            private Object warehouse;
            private Object address;
            private Object username;
            private Object mobile;
            private String status;
            private String purchasefno;
            /**
             * Time values come in two types: applytime is a String while checktime and puttime are
             * Object. The same date handling cannot be applied to all three without a type check.
             */
            private String applytime;
            private String adminid;
            /**
             * id, adminid, ownerid, supplyid and aid are strings while purchaseid and organid are
             * Object. Ids from different fields only compare equal with equals when both hold the
             * same type, so the string "7" does not equal the Integer 7.
             */
            private String id;
            private Object brand;
            private Object machinetype;
            private Object anumber;
            private Object name;
            /**
             * totalprice is the one primitive field: it reads 0 until set and can never be null,
             * unlike price and amount, which are strings that read null until set. A caller
             * comparing it with price must parse price itself; for example "12.50" parses to 12.5,
             * while totalprice can only hold whole numbers such as 12.
             */
            private int totalprice;
            private String price;
            private String ownerid;
            private String ownername;
            private Object ownerorgan;
            private Object organid;
            private String partname;
            private Object partversion;
            private String supplyname;
            private String supplyid;
            private String aid;
            private String originname;
            private String producttype;
            private String showname;
            private String discount;
            private String type;
            /**
             * Flag-like fields such as isshow, isinventory and ispay are strings, not booleans, so
             * tests on them compare text, and no set of allowed values is enforced here.
             */
            private String isshow;
            private Object factorynumber;
            private Object uomcode;
            private String isinventory;
            private String ispay;
            private Object checkname;
            private Object checktime;
            private Object puttime;
            private Object typename;

            /**
             * The points value is stored as a string and is neither checked nor converted here, so
             * arithmetic on it needs parsing by the caller.
             */
            private String disfactor;//上浮/折扣点数
            /**
             * The 1 or 0 may arrive as any type because the field is typed Object rather than int.
             * A check such as equals(1) fails when the stored value is the string "1".
             */
            private Object ispic;//是否必须上传图片 1：是，0:否

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            /**
             * This field is declared among the methods rather than with the other fields. Its
             * placement does not change how it is stored or initialised, and it reads null until
             * setClassname is called.
             */
            private Object classname;

            public String getDisfactor() {
                return disfactor;
            }

            public void setDisfactor(String disfactor) {
                this.disfactor = disfactor;
            }

            public Object getIspic() {
                return ispic;
            }

            public void setIspic(Object ispic) {
                this.ispic = ispic;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPurchasetype() {
                return purchasetype;
            }

            public void setPurchasetype(String purchasetype) {
                this.purchasetype = purchasetype;
            }

            public Object getPurchasename() {
                return purchasename;
            }

            public void setPurchasename(Object purchasename) {
                this.purchasename = purchasename;
            }

            public Object getPurchaseid() {
                return purchaseid;
            }

            public void setPurchaseid(Object purchaseid) {
                this.purchaseid = purchaseid;
            }

            public Object getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(Object warehouse) {
                this.warehouse = warehouse;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPurchasefno() {
                return purchasefno;
            }

            public void setPurchasefno(String purchasefno) {
                this.purchasefno = purchasefno;
            }

            public String getApplytime() {
                return applytime;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public String getAdminid() {
                return adminid;
            }

            public void setAdminid(String adminid) {
                this.adminid = adminid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getBrand() {
                return brand;
            }

            public void setBrand(Object brand) {
                this.brand = brand;
            }

            public Object getMachinetype() {
                return machinetype;
            }

            public void setMachinetype(Object machinetype) {
                this.machinetype = machinetype;
            }

            public Object getAnumber() {
                return anumber;
            }

            public void setAnumber(Object anumber) {
                this.anumber = anumber;
            }

            /**
             * Returns the primitive, so it yields 0 both when the field was never set and when it
             * was set to 0, and the two cases cannot be told apart.
             */
            public int getTotalprice() {
                return totalprice;
            }

            /**
             * Takes an int, so a fractional total cannot be stored here and must be converted to
             * int by the caller first.
             */
            public void setTotalprice(int totalprice) {
                this.totalprice = totalprice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(String ownerid) {
                this.ownerid = ownerid;
            }

            public String getOwnername() {
                return ownername;
            }

            public void setOwnername(String ownername) {
                this.ownername = ownername;
            }

            public Object getOwnerorgan() {
                return ownerorgan;
            }

            public void setOwnerorgan(Object ownerorgan) {
                this.ownerorgan = ownerorgan;
            }

            public Object getOrganid() {
                return organid;
            }

            public void setOrganid(Object organid) {
                this.organid = organid;
            }

            public String getPartname() {
                return partname;
            }

            public void setPartname(String partname) {
                this.partname = partname;
            }

            public Object getPartversion() {
                return partversion;
            }

            public void setPartversion(Object partversion) {
                this.partversion = partversion;
            }

            public String getSupplyname() {
                return supplyname;
            }

            public void setSupplyname(String supplyname) {
                this.supplyname = supplyname;
            }

            public String getSupplyid() {
                return supplyid;
            }

            public void setSupplyid(String supplyid) {
                this.supplyid = supplyid;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getOriginname() {
                return originname;
            }

            public void setOriginname(String originname) {
                this.originname = originname;
            }

            public String getProducttype() {
                return producttype;
            }

            public void setProducttype(String producttype) {
                this.producttype = producttype;
            }

            public String getShowname() {
                return showname;
            }

            public void setShowname(String showname) {
                this.showname = showname;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIsshow() {
                return isshow;
            }

            public void setIsshow(String isshow) {
                this.isshow = isshow;
            }

            public Object getFactorynumber() {
                return factorynumber;
            }

            public void setFactorynumber(Object factorynumber) {
                this.factorynumber = factorynumber;
            }

            public Object getUomcode() {
                return uomcode;
            }

            public void setUomcode(Object uomcode) {
                this.uomcode = uomcode;
            }

            public String getIsinventory() {
                return isinventory;
            }

            public void setIsinventory(String isinventory) {
                this.isinventory = isinventory;
            }

            public String getIspay() {
                return ispay;
            }

            public void setIspay(String ispay) {
                this.ispay = ispay;
            }

            public Object getCheckname() {
                return checkname;
            }

            public void setCheckname(Object checkname) {
                this.checkname = checkname;
            }

            public Object getChecktime() {
                return checktime;
            }

            public void setChecktime(Object checktime) {
                this.checktime = checktime;
            }

            public Object getPuttime() {
                return puttime;
            }

            public void setPuttime(Object puttime) {
                this.puttime = puttime;
            }

            public Object getTypename() {
                return typename;
            }

            public void setTypename(Object typename) {
                this.typename = typename;
            }

            public Object getClassname() {
                return classname;
            }

            public void setClassname(Object classname) {
                this.classname = classname;
            }
        }
    }
}
