/*
 * Models a reply holding a status code ret, a message msg and a list of ElementBean records, each
 * carrying fees, review details, contact and address data, machine data, ticket fields and several
 * identifiers. Most values are held as String, four loosely shaped values are typed as Object, and
 * two booleans, isAdded and canclick, sit outside the documented keys. The outer class and
 * ElementBean both implement Serializable so a whole list can be passed or stored as one object.
 * No accessor checks or converts its input.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;
import java.util.List;

public class WorkOrderResponse implements Serializable {

    /**
     * ret is text; compare it with equals against the expected code instead of ==, so two equal
     * strings from different sources still match.
     */
    private String ret;
    private String msg;
    /**
     * element stays null until set, so check for null as well as for an empty list before
     * iterating; the setter keeps the given list reference, not a copy.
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

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    /**
     * Implements Serializable because the outer response serializes its list of these, and a
     * non-serializable element would make writing the outer object fail with
     * NotSerializableException.
     */
    public static class ElementBean implements Serializable {

        /**
         *
         * id : 主键
         * orderno : 订单号
         * service : 服务费
         * parts : 配件费
         * innerfee : 人力外出费
         * managefee : 管理费
         * totalfee : 总费用
         * verifyfee : 审核费用
         * realfee : 实际费用
         * checktype : 审核类型
         * checkname : 审核人
         * checktime : 审核时间
         * checkstatus : 审核状态
         * finishtime : 结单时间
         * repairtime : 维修时间
         * mobile : 手机号
         * username :
         * address : 地址
         * mastername :
         * ordername : 订单类型
         "machinebrand": "机器品牌",
         "machinetype": "机器种类",
         "factorynumber": "机器序列号",
         "guarantee": "保修类型",
         "originname": "服务来源",
         "ordertime": "下单时间",
         "processname": "处理人哟",
         "paytype":"付款类型",
         "note": "备注",
         "fid": "所属供应商",
         "mid": "所属师傅",
         "owerid": "ID用来做逻辑判断",
         "adminid": "",
         "subcompany": "所属公司",
         "agency": "所属大区",
         "isticket": "是否挂单",
         "ticketfee": "",
         "totalprice": "",
         "ticketname": "挂单名称",
         "tickettype": "挂单类型",
         "ticketno": "挂单编号",
         "ahcode": "添加方编号",
         "ahdepartcode": "添加方部门",
         "level": "工单级别",
         "genetime": "下单日期",
         "sn": "SN码"
         "innerorderno":"内单号"
         "materialclass":"配件分类"

         */

        private String id;
        private String orderno;
        /**
         * service, parts, innerfee, managefee, totalfee, verifyfee and realfee are all strings, so
         * any sum or comparison needs parsing first; new BigDecimal("10.50").add(new
         * BigDecimal("5")) gives 15.50, while a null or blank fee would throw.
         */
        private String service;
        private String parts;
        private String innerfee;
        private String managefee;
        private String totalfee;
        private String verifyfee;
        private String realfee;
        private String checktype;
        private String checkname;
        private String checktime;
        /**
         * checkstatus, like checktype, is plain text; nothing here restricts it to a fixed set of
         * values, so callers must handle unexpected ones.
         */
        private String checkstatus;
        private String finishtime;
        private String repairtime;
        private String mobile;
        private String username;
        private String address;
        /**
         * paystatus is not among the keys in the comment above, yet it is stored and exposed like
         * the others.
         */
        private String paystatus;
        private String mastername;
        private String ordername;
        private String machinebrand;
        private String machinetype;
        private String factorynumber;
        /**
         * guarantee is typed Object, so it holds whatever was stored for that key; read it with
         * instanceof checks before casting rather than assuming a String.
         */
        private Object guarantee;
        private String originname;
        private String ordertime;
        private String processname;
        private String paytype;
        /**
         * note is also typed Object; calling toString on it works for any non-null value but
         * throws NullPointerException when nothing was stored.
         */
        private Object note;
        private String fid;
        private String mid;
        private String owerid;
        private String adminid;
        private String subcompany;
        private String agency;
        private String isticket;
        private String ticketfee;
        private String totalprice;
        private String ticketname;
        private String tickettype;
        private String ticketno;
        private String ahcode;
        private String ahdepartcode;
        private String level;
        private String genetime;
        private String sn;
        /**
         * innerorderno and materialclass are typed Object like guarantee and note, so the same
         * instanceof checks apply before use.
         */
        private Object innerorderno;
        private Object materialclass;
        /**
         * isAdded and canclick start false and change only through their setters; nothing else in
         * this class sets them.
         */
        private boolean isAdded;
        private boolean canclick;

        /**
         * The accessor pair is named for a property called added while the field itself is
         * isAdded, so a serializer reading fields and one reading accessors would use different
         * names for it.
         */
        public boolean isAdded() {
            return isAdded;
        }

        public void setAdded(boolean added) {
            isAdded = added;
        }

        /**
         * Reports the stored canclick flag unchanged; nothing in this class derives it from other
         * fields.
         */
        public boolean isCanclick() {
            return canclick;
        }

        public void setCanclick(boolean canclick) {
            this.canclick = canclick;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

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

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getParts() {
            return parts;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public String getInnerfee() {
            return innerfee;
        }

        public void setInnerfee(String innerfee) {
            this.innerfee = innerfee;
        }

        public String getManagefee() {
            return managefee;
        }

        public void setManagefee(String managefee) {
            this.managefee = managefee;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public String getVerifyfee() {
            return verifyfee;
        }

        public void setVerifyfee(String verifyfee) {
            this.verifyfee = verifyfee;
        }

        public String getRealfee() {
            return realfee;
        }

        public void setRealfee(String realfee) {
            this.realfee = realfee;
        }

        public String getChecktype() {
            return checktype;
        }

        public void setChecktype(String checktype) {
            this.checktype = checktype;
        }

        public String getCheckname() {
            return checkname;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public void setRepairtime(String repairtime) {
            this.repairtime = repairtime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMastername() {
            return mastername;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        /**
         * machinebrand, machinetype and factorynumber are plain strings with no format checks.
         */
        public String getMachinebrand() {
            return machinebrand;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        /**
         * Returns the raw Object; callers that want text can use String.valueOf, which yields the
         * text null rather than throwing when nothing is stored.
         */
        public Object getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(Object guarantee) {
            this.guarantee = guarantee;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getProcessname() {
            return processname;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        /**
         * Returns whatever object was stored for note, untyped, so check its type before treating
         * it as text or any other type.
         */
        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * fid, mid, owerid and adminid are kept as text, so identifier comparisons must use
         * equals; a null here means the key was absent or set to null.
         */
        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getOwerid() {
            return owerid;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        public String getAgency() {
            return agency;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        /**
         * isticket is a String, not a boolean, so a check on it must compare text rather than test
         * it as a flag.
         */
        public String getIsticket() {
            return isticket;
        }

        public void setIsticket(String isticket) {
            this.isticket = isticket;
        }

        /**
         * ticketfee and totalprice are strings like the other fees and need the same parsing
         * before arithmetic.
         */
        public String getTicketfee() {
            return ticketfee;
        }

        public void setTicketfee(String ticketfee) {
            this.ticketfee = ticketfee;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getTicketname() {
            return ticketname;
        }

        public void setTicketname(String ticketname) {
            this.ticketname = ticketname;
        }

        public String getTickettype() {
            return tickettype;
        }

        public void setTickettype(String tickettype) {
            this.tickettype = tickettype;
        }

        public String getTicketno() {
            return ticketno;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        public String getAhcode() {
            return ahcode;
        }

        public void setAhcode(String ahcode) {
            this.ahcode = ahcode;
        }

        public String getAhdepartcode() {
            return ahdepartcode;
        }

        public void setAhdepartcode(String ahdepartcode) {
            this.ahdepartcode = ahdepartcode;
        }

        /**
         * level is text; sorting records by it compares characters, so 10 would sort before 9
         * unless it is parsed to a number first.
         */
        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * genetime, like ordertime, finishtime, repairtime and checktime, is a string with no
         * parsing here, so any date comparison needs a parser chosen by the caller.
         */
        public String getGenetime() {
            return genetime;
        }

        public void setGenetime(String genetime) {
            this.genetime = genetime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Returns the raw Object for innerorderno; String.valueOf on a null result gives the text
         * null, so test for null before display.
         */
        public Object getInnerorderno() {
            return innerorderno;
        }

        public void setInnerorderno(Object innerorderno) {
            this.innerorderno = innerorderno;
        }

        public Object getMaterialclass() {
            return materialclass;
        }

        /**
         * Stores any object for materialclass without a type check, so a later reader cannot
         * assume which type it holds.
         */
        public void setMaterialclass(Object materialclass) {
            this.materialclass = materialclass;
        }
    }
}
