/*
 * Holds one parts shipment record: part names, tracking number and carrier, receiver details,
 * verification state, a picture list and many routing and pricing strings. Most fields are strings
 * with getters and setters that only store and return them. getContent builds a multi-line shipped
 * notice from partname, trackno and amount. getMaintainModel copies a few fields into a new
 * MaintainModel. The nested Piclist holds one picture entry.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.io.Serializable;
import java.util.List;

public class TrackModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -1147859867160814531L;
    /**
     * partsname, partname, trackno and trackcompany start as the placeholder 暂无 and opername
     * starts empty, so they read that way until overwritten. Fields below with no initializer
     * start as null.
     */
    public String partsname = "暂无";//配件名字
    public String partname = "暂无";
    public String trackno = "暂无";
    public String opername = "";
    public String trackcompany = "暂无";
    public String tracknourl;
    public String amount;//配件数量
    public String treatment;//处理办法
    public String opertime;//配件日期
    public String price;//市场价
    public String note;//备注
    public String aid;//配件ID
    public String status;//状态-1：待发货；0：已发货；1：已确认收件
    /**
     * Stays null unless assigned; getPiclist hands out this same list reference.
     */
    public List<Piclist> piclist;
    /**
     * Record id, separate from aid. getId, setId and getMaintainModel all use this field.
     */
    public String id;
    public String order_username;//收货人姓名
    public String order_mobile;//收货人电话
    public String order_address;//收货人地址
    /**
     * Starts false and is read and written through isShowNewDialog and setShowNewDialog.
     */
    public boolean showNewDialog = false;

    /**
     * Fields from here down are private and reach other code only through the accessor pairs
     * below. Each getter returns the stored value unchanged and each setter overwrites it, with no
     * parsing or checks.
     */
    private String opertype;//操作类型：2终端收件；                              3维修完成；                              5门店退件；
    /**
     * This field is public even though it has a getter and setter, so direct access and the
     * accessors change the same int.
     */
    public int isverify;//是否验证码确认："0 无需确认"，"1 需要确认"，"2 生成验证码成功"，"3 验证码确认成功"
    private String username;//用户名称

    private String ip;//操作人ip
    private String sourceid;//发货方
    private String partanumber;
    private String destid;//收货方
    private String iscancel;//是否取消;
    private String orderno;//工单编号
    private String adminid;//责任人
    private String factorystatus;//是否是厂商订单
    private String latesttime;//最新的物流时间戳
    private String type;//状态：-1：所有物流；0：待收件；1：已收件；
    private String companyid;//公司ID
    private String applyno;//申请单号
    private String brand;//品牌
    private String machinetype;//设备型号
    private String partversion;//配件版本
    private String ownerid;// 设备所属
    private String sourcename;//来源这份
    private String destname;//到达地
    private String ownername;//申请方名称
    private String subname;//具体配件的名称
    private String classname;//品类名称
    private String producttype;//配件出租，还是出售 ，0：自修；1：出租；
    private String belong;//用于，代发odm 一般0
    private String supplystatus;//供货方的的状态0：不需设置，1：设置出货价，2：设置新配日期
    private String inprice;//入货价，最新入库价格
    private String outprice;//出货价
    private String oldaid;//老机出货寄件的订单ID,标识上一次订单的配件使用
    private String processid;//处置方式ID，

    /**
     * Builds a new MaintainModel on every call. trackno and trackcompany are copied, amount
     * becomes useCount, partname becomes stuffName and status becomes itemName; type is always 1.
     * The model's aid takes this record's id, not its aid field. Only references are copied, so
     * later setter calls here do not reach a model already built.
     */
    public MaintainModel getMaintainModel() {
        MaintainModel model = new MaintainModel();
        model.trackno = this.trackno;
        model.useCount = this.amount;
        model.stuffName = this.partname;
        model.trackcompany = this.trackcompany;
        model.aid = this.id;
        model.type = 1;
        model.itemName = this.status;
        return model;
    }

    @Override
    public String toString() {
        // Prints a logging subset; trackcompany, treatment and all the private routing and pricing
        // fields are left out.
        return "TrackModel{" +
                "id='" + id + '\'' +
                ", partsname='" + partsname + '\'' +
                ", partname='" + partname + '\'' +
                ", trackno='" + trackno + '\'' +
                ", opername='" + opername + '\'' +
                ", amount='" + amount + '\'' +
                ", opertime='" + opertime + '\'' +
                ", note='" + note + '\'' +
                ", aid='" + aid + '\'' +
                ", status='" + status + '\'' +
                ", piclist='" + piclist + '\'' +
                ", price='" + price + '\'' +
                ", order_username='" + order_username + '\'' +
                ", order_mobile='" + order_mobile + '\'' +
                ", order_address='" + order_address + '\'' +
                '}';
    }

    /**
     * One picture entry in the record's piclist. All its fields are raw strings, and its toString
     * labels itself PartsPicModel.
     */
    public static class Piclist implements Serializable {

        private static final long serialVersionUID = 6897271185269352424L;
        public String id;
        public String orderno;
        public String proid;
        public String type;
        public String url;
        public String add_time;

        @Override
        public String toString() {
            return "PartsPicModel{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", proid='" + proid + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    ", add_time='" + add_time + '\'' +
                    '}';
        }
    }

    /**
     * Each of partname, trackno and amount adds a labelled line only when it is non-null. Amount
     * adds an extra blank line, and the closing sentence is always added. Example: partname "A",
     * trackno "B" and amount null give 配件名：A, then 物流号：B, then the closing sentence with no blank
     * line between. Because of their placeholders, the first two lines appear unless those fields
     * were set to null.
     */
    @Override
    public String getContent() {
        StringBuilder sb = new StringBuilder("");
        if (partname != null) {
            sb.append("配件名：");
            sb.append(partname);
            sb.append('\n');
        }
        if (trackno != null) {
            sb.append("物流号：");
            sb.append(trackno);
            sb.append('\n');
        }
        if (amount != null) {
            sb.append("数    量：");
            sb.append(amount);
            sb.append('\n');
            sb.append('\n');
        }
        sb.append("已经发货，请注意查收");
        return sb.toString();
    }


    /**
     * statusname has no initializer, so this returns null until setStatusname is called.
     */
    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    private String statusname;

    /**
     * Returns the public id field, which may be null; aid is a separate value.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Overrides the base setter so the value lands in this class's own id field, the one getId and
     * getMaintainModel read.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }


    public int getIsverify() {
        return isverify;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    /**
     * partsname and partname are separate fields; getContent and getMaintainModel read only
     * partname.
     */
    public String getPartsname() {
        return partsname;
    }

    public void setPartsname(String partsname) {
        this.partsname = partsname;
    }

    public String getPartname() {
        return partname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    /**
     * Returns the 暂无 placeholder until a setter or direct write replaces it.
     */
    public String getTrackcompany() {
        return trackcompany;
    }

    public void setTrackcompany(String trackcompany) {
        this.trackcompany = trackcompany;
    }

    public String getTrackno() {
        return trackno;
    }

    public void setTrackno(String trackno) {
        this.trackno = trackno;
    }

    /**
     * amount is kept as text. getContent prints it as is and getMaintainModel copies it to
     * useCount, with no number check.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getOpertime() {
        return opertime;
    }

    public void setOpertime(String opertime) {
        this.opertime = opertime;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * The same string getMaintainModel copies into itemName.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_username() {
        return order_username;
    }

    public void setOrder_username(String order_username) {
        this.order_username = order_username;
    }

    public String getOrder_mobile() {
        return order_mobile;
    }

    public void setOrder_mobile(String order_mobile) {
        this.order_mobile = order_mobile;
    }

    public String getOrder_address() {
        return order_address;
    }

    public void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    /**
     * Returns the stored reference, not a copy, so changes through it show up in this record.
     */
    public List<Piclist> getPiclist() {
        return piclist;
    }

    /**
     * Stores the given list itself; later changes the caller makes to that list show through
     * getPiclist.
     */
    public void setPiclist(List<Piclist> piclist) {
        this.piclist = piclist;
    }

    public boolean isShowNewDialog() {
        return showNewDialog;
    }

    public void setShowNewDialog(boolean showNewDialog) {
        this.showNewDialog = showNewDialog;
    }

    public String getOpertype() {
        return opertype;
    }

    public void setOpertype(String opertype) {
        this.opertype = opertype;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }


    public String getPartanumber() {
        return partanumber;
    }

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    public String getDestid() {
        return destid;
    }

    public void setDestid(String destid) {
        this.destid = destid;
    }


    public String getIscancel() {
        return iscancel;
    }

    public void setIscancel(String iscancel) {
        this.iscancel = iscancel;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getFactorystatus() {
        return factorystatus;
    }

    public void setFactorystatus(String factorystatus) {
        this.factorystatus = factorystatus;
    }

    public String getLatesttime() {
        return latesttime;
    }

    public void setLatesttime(String latesttime) {
        this.latesttime = latesttime;
    }

    /**
     * This record-level type is separate from each Piclist entry's own type field.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getApplyno() {
        return applyno;
    }

    public void setApplyno(String applyno) {
        this.applyno = applyno;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public String getPartversion() {
        return partversion;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }


    public String getSourcename() {
        return sourcename;
    }

    public void setSourcename(String sourcename) {
        this.sourcename = sourcename;
    }

    public String getDestname() {
        return destname;
    }

    public void setDestname(String destname) {
        this.destname = destname;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }


    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getProducttype() {
        return producttype;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getSupplystatus() {
        return supplystatus;
    }

    public void setSupplystatus(String supplystatus) {
        this.supplystatus = supplystatus;
    }

    /**
     * Both prices are strings; nothing in this class parses or compares them.
     */
    public String getInprice() {
        return inprice;
    }

    public void setInprice(String inprice) {
        this.inprice = inprice;
    }

    public String getOutprice() {
        return outprice;
    }

    public void setOutprice(String outprice) {
        this.outprice = outprice;
    }

    public String getOldaid() {
        return oldaid;
    }

    public void setOldaid(String oldaid) {
        this.oldaid = oldaid;
    }

    public String getProcessid() {
        return processid;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    /**
     * Static accessor that returns the class's serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
