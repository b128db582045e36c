/*
 * Holds one field-service work order as Gson fills it from JSON, and turns its raw string and
 * integer codes into flags and display text. A few fields drive most decisions. servicemode picks
 * the on-site, in-shop or screen-repair behaviour; status and the isrepair, ischangescreen and
 * ispreclaim codes give progress text; companyid and originname pick the client; ordername gives
 * the job kind; and viewflag gives the viewer's role. Many getters return fallbacks instead of raw
 * values, such as the current time for a missing date or the order number for a missing factory
 * number. Nested types carry extended warranties, parts, settlement codes, nearby repair points
 * and extra machines, and several methods copy fields into other models for editing or finishing
 * an order. Equality and getId both rest on the order number.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends the list-item base so an order can be shown in list adapters; getId and getContent
 * override the base item's id and text.
 */
public class OrderModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -4730818017049083620L;

    /**
     * Set to an empty string at construction, so these three fields start as "" rather than null.
     */
    public String mIdentificationResult = "";
    public String mFailedTreatmentMeasures = "";
    public String mNopassreason = "";

    /**
     * Has a capitalised name and no SerializedName, so Gson maps it to a JSON key spelled exactly
     * "Insurancereport".
     */
    private String Insurancereport;

    public String getDailysupport() {
        return dailysupport;
    }

    public void setDailysupport(String dailysupport) {
        this.dailysupport = dailysupport;
    }

    public String getCharges() {

        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    private String dailysupport;
    private String charges;
    private String create_mobile;
    private String create_organ;

    public String getCreate_mobile() {
        return create_mobile;
    }

    public void setCreate_mobile(String create_mobile) {
        this.create_mobile = create_mobile;
    }

    public String getCreate_organ() {
        return create_organ;
    }

    public void setCreate_organ(String create_organ) {
        this.create_organ = create_organ;
    }

    private boolean isProject;

    public boolean isProject() {
        return isProject;
    }

    public void setProject(boolean project) {
        isProject = project;
    }

    private int isorderextend;

    public int getIsorderextend() {
        return isorderextend;
    }

    public void setIsorderextend(int isorderextend) {
        this.isorderextend = isorderextend;
    }


    private String secondclass;  //二级分类
    public String getSecondclass() {
        return secondclass;
    }

    public void setSecondclass(String secondclass) {
        this.secondclass = secondclass;
    }


    private String workcard;  //工单卡

    public String getWorkcard() {
        return workcard;
    }

    public void setWorkcard(String workcard) {
        this.workcard = workcard;
    }

    public String getInsurancereport() {
        return Insurancereport;
    }

    public void setInsurancereport(String insurancereport) {
        Insurancereport = insurancereport;
    }


    private String ischeck;  //审核

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }



    private String autoAccept;

    public String getAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(String autoAccept) {
        this.autoAccept = autoAccept;
    }



    private String version;  //版本
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }



    private String iscancel; // 是否取消
    public String getIscancel() {
        return iscancel;
    }

    public void setIscancel(String iscancel) {
        this.iscancel = iscancel;
    }

    private String orderno;


    /**
     * Starts as an empty list, so getMoremachine returns non-null until setMoremachine or
     * deserialization replaces it.
     */
    private List<MachineMore> moremachine = new ArrayList<>();

    public List<MachineMore> getMoremachine() {
        return moremachine;
    }

    public void setMoremachine(List<MachineMore> moremachine) {
        this.moremachine = moremachine;
    }

    private String machineamount; //几台机器内  数量
public String getMachineamount() {
    return machineamount;
}

    public void setMachineamount(String machineamount) {
        this.machineamount = machineamount;
    }

    private String ordername; // 工单类型
    public String userid;
    private int shelf;  // 必备字段
    public String mobile; // 档口电话
    private String contactmobile; // 联系电话
    private String orderdate; // 上门时间
    public String address; // 商家地址
    public String address2; // 下单用户的地址
    private String repairtime; // 维修时间
    /**
     * Integer progress code read by needRefresh (1, 2, 14), by hasFinished (9 and above except 14
     * and 16) and by getOutFix (below 9 for failed bookings).
     */
    private int status; // 工单状态
    public String orderstatus; // 工单状态 成功 失败
    public String machinemadedate;

    public String username; //用户名
    private String mastername;
    private String price; // 工单金额
    private String repairname;
    private String paytype;
    private String machinebrand;  // 品牌
    private String machinetype;
    private String machineversion;
    private String lng;
    private String lat;
    private String remark; // 备注
    private String factorynumber;  // 订单编号
    private String originname; // 订单来源
    private String guarantee; // 收费工单的 保修时间
    private String solution; // 解决方案
    private String signpic; // 签字图片
    private String machineid;// 产品型号
    private String description;// 故障描述
    private String macno; // mac号
    private String sn; //s/n 号
    public String ordertime; // 创建时间
    private double distance;
    private int callstate;
    /**
     * When true, needChange returns false whatever the screen and repair codes say.
     */
    public boolean isSelfFix;

    public String buydate; // 购买时间
    public String buyprice; // 购买金额
    public String ticketno; // 小票编号
    public String buyaddress; // 购买地址
    public String type; // 派单规则
    public String isremind; // 是否提醒
    public String iscomplain; // 是否投诉

    public String aipeople;

    public String number;
    public String ischangetime; // 是否延迟
    public String logistatus; // 物流状态
    public AskPriceModel askprice;// 报价
    public String askpricestatus; // 报价状态 0 未报价 1报价中 2 报价通过 3报价不通过

    public String trackno; // 物流编号
    public String trackcompany;//合作物流
    public String logisticsno2;//实际物流
    public String logisticscompany;//实际物流公司

    public String logisticsno;
    public String logisticstype;
    /**
     * Gson fills piclists from the JSON key "piclist"; the three annotations below map
     * "order_parts", "order_insurance" and "finishinfo" to their fields in the same way.
     */
    @SerializedName("piclist")
    public List<FinishOrderModel.OrderPic> piclists;
    @SerializedName("order_parts")
    public List<Parts> parts;
    @SerializedName("order_insurance")
    public List<Yanbao> yanbaos;
    @SerializedName("finishinfo")
    public List<FinishOrderModel.MachineId> machineIds;


    public String province;
    public String city;
    public String county;
    public String town;
    public String note;  //备注
    /**
     * Read from the JSON key "isactive" into an int.
     */
    @SerializedName("isactive")
    public int isActive;
    public String companyid;
    /**
     * Matched exactly against three strings by isInner, isOrder and isOutter. Any other value,
     * including null, makes all three false, which sends getOutFix, getAddress and getOrdertime
     * down their default paths.
     */
    public String servicemode;
    /**
     * isVip is true only for 1.
     */
    public int isvip;
    public String isbrokenscreen;

    /**
     * True only when the order passes isOks, counts as an install-type order by isInstall, and
     * matches the isTmall origin.
     */
    public boolean needCheckTmall() {
        return isOks() && isInstall() && isTmall();
    }

    /**
     * Same test as getCheckState: true only while ischangescreen is "1", the code for a pending
     * screen-change review.
     */
    public boolean needCheck(){
        return "1".equals(ischangescreen);
    }

    /**
     * Requires an isSky order; after that, any one of a broken screen, isrepair "2" or
     * checknotrepair is enough, unless isSelfFix is set. Example: isSky true, isbrokenscreen "0",
     * isrepair "2" and isSelfFix false give true.
     */
    public boolean needChange() {
        return isSky() && (isBroken() || "2".equals(isrepair) || checknotrepair) && !isSelfFix;
    }

    /**
     * Returns null, not an empty string, for every ischangescreen value other than "1", so callers
     * must handle null.
     */
    public String getCheckState() {
        if ("1".equals(ischangescreen)) {
            return "审核";
        } else return null;
    }

    /**
     * True only for isrepair "1" or "2"; the codes 3 to 6 that getOutFix renders do not count
     * here.
     */
    public boolean hasOutFix() {

        return "2".equals(isrepair) || "1".equals(isrepair);
    }

    /**
     * For in-shop or screen-repair orders, joins the isrepair text and the ischangescreen text
     * with no separator; for example, isrepair "1" with ischangescreen "2" gives "外修已修复申请换屏审核通过".
     * On-site orders only get text for a failed booking, and every other case returns "".
     */
    public String getOutFix() {

        String outFix = "";
        if (isInner() || isOutter()) {
            if ("2".equals(isrepair)) {
                outFix += "外修未修复";
            } else if ("1".equals(isrepair)) {
                outFix += "外修已修复";
            } else if ("3".equals(isrepair)) {
                outFix += "老化中";
            } else if ("4".equals(isrepair)) {
                outFix += "待料中";
            } else if ("5".equals(isrepair)) {
                outFix += "内修确认已修复";
            } else if ("6".equals(isrepair)) {
                outFix += "内修确认未修复";
            }

            // Checked independently of isrepair, so either part can be empty; isrepair "0" with
            // ischangescreen "3" yields only the rejection text.
            if ("1".equals(ischangescreen)) {
                outFix += "申请换屏审核中";
            } else if ("2".equals(ischangescreen)) {
                outFix += "申请换屏审核通过";
            } else if ("3".equals(ischangescreen)) {
                outFix += "申请换屏审核不通过";
            }
        } else if (isOrder()) {
            // A failed booking is reported only while status is below 9 and ischangetime is "3";
            // at 9 or above, the on-site branch leaves outFix empty.
            if (status < 9 && "3".equals(ischangetime)) {

                outFix = "预约失败";
                if (!TextUtils.isEmpty(remark)) {
                    // The split marker is the full-width colon, but the text appended below uses
                    // an ASCII colon. The result is therefore "预约失败:" followed by whatever
                    // HelpUtils.getLastContent returns for the remark; an empty result leaves just
                    // "预约失败".
                    String temp = "：";
                    String last = HelpUtils.getLastContent(remark, temp);
                    if (!TextUtils.isEmpty(last)) {
                        outFix += ":" + last;
                    }
                }
            }
        }
        return outFix;
    }

    /**
     * Nested object whose distance is kept as a string, not a number.
     */
    private KiloInfo kilometerinfo; // 百里内的维修点

    public KiloInfo getKilometerinfo() {
        return kilometerinfo;
    }

    public void setKilometerinfo(KiloInfo kilometerinfo) {
        this.kilometerinfo = kilometerinfo;
    }




    /**
     * Serializable holder with two text fields; neither the distance nor the organ is converted or
     * checked here.
     */
    public static class KiloInfo implements Serializable {
        private String distance;
        private String organ; //百里内的供应点

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }


        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }
    }

    public String machinetype2; // 产品分类
    public String finishtime; // 维修完成时间
    public String isrepair; // 是否外修 0 内修   1 外修已修复 2 外修未修复  3 老化中 4 待料中  5 内修确认已修复  6 内修确认未修复
    public String ischangescreen; // 是否换屏 0 未申请     1 已申请待审核  2 审核通过  3 审核不通过
    public String storagetime; // 入库时间
    public String adminid; // 对应客服
    public String processid; // 是否竣单 status =9 的时候  1是已完结  2是待完结

    public int isjd; //是否交单  1是已交单 0是未交单
    public String exchangeno; // 是否已退货  有值则是以退货 否则是没退货




    public List<TrackModel> applys; // 工单物流  支持多个

    public List<TrackModel> inventoryList; //  库存列表

    public List<OrderModel.Parts> partsinfo;

    /**
     * Settlement codes consulted by hasPayUrl, showCode and setFinal; the field may be null, which
     * all three treat as false.
     */
    private List<PayCode> payCodeList; //结算码数据列表

    public String standard;
    public PayModel payurl;
    public int istmall;

    public String trailertype; //  回件方式 1=快递  2=自送
    public String trailerreason; // 回件原因
    public String reason; // 失败原因
    public String viewflag;

    public String ispreclaim; //0:未预索赔 1:已预索赔 2:否预索赔
    public String isbadscreen; // 屏损
    public String innerstatusname; // 内修状态
    public String isarrive; // 是否到货
    public String innertype; // 内修类型
    public List<SkyExchangeModel> exchanges;

    private String amount;
    private Object buyorderno;
    private String processname;
    public int hasjd; //是否交单 1是交单
    public String resultcode;
    public String servicemastername;
    public String servicemastermobile;
    private String serviceno;
    private Object salesno;
    private Object nodeid;
    private String totalprice;

    private String service_hour;//派单时间范围
    private String order_master_mobile;//经理电话
    private String order_master;//经理姓名
    private String amount1;
    private String amount2;


    public String preacceptdate; //开卡起始时间
    private Object buyordertype;
    private String ins_code; // 延保单号
    private String ins_fee;// 延保手续费
    public String phenomenon; //家电故障现象
    public String part; //家电故障部位
    public String treatment; //家电处理措施
    public String fault; //故障现象
    public String addtime; //派单时间



    public int secnums;

    private String manageid;
    private String managename;
    private String managemobile;
    public String cityid;  // 分省级 市级 县级
    public String provinceid;
    public String countyid;
    public String townid;
    public List<SkyTrackModel> tracks;

    private String expecttime;//预约选择时间

    private Object checkstatus;

    public String  createname;

    public String dkorder_master;
    public String dkorder_mastermobile; //经理电话
    public String isbatch;

    private String arrivetime;
    /**
     * One of the three triggers in needChange, alongside a broken screen and isrepair "2".
     */
    public boolean checknotrepair;
    private Object device;
    public String helpprice;
    public String id;
    public String innermastermobile;
    public String innermastername;
    public boolean isgoodscreen;
    public String isreturnrepair;
    private String masterid;
    private String mastermobile;
    public String organ;
    private String repairresult;
    public String repairtype;
    public String result;
    private Object roomarea;
    private Object roomnum;
    private Object roomtype;
    public String screenno;
    public String screenversion;
    public String source;
    public String streetno;

    /**
     * Covers a subset of the fields only. moremachine, kilometerinfo, payCodeList and many later
     * fields are left out, and nested lists print through their own toString.
     */
    @Override
    public String toString() {
        return "OrderModel{" +
                "orderno='" + orderno + '\'' +
                ", ordername='" + ordername + '\'' +
                ", userid='" + userid + '\'' +
                ", shelf=" + shelf +
                ", mobile='" + mobile + '\'' +
                ", contactmobile='" + contactmobile + '\'' +
                ", orderdate='" + orderdate + '\'' +
                ", address='" + address + '\'' +
                ", address2='" + address2 + '\'' +
                ", repairtime='" + repairtime + '\'' +
                ", status=" + status +
                '\'' +
                ", orderstatus=" + orderstatus +
                '\'' +
                ", username='" + username + '\'' +
                ", mastername='" + mastername + '\'' +
                ", price='" + price + '\'' +
                ", repairname='" + repairname + '\'' +
                ", paytype='" + paytype + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", remark='" + remark + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", originname='" + originname + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", solution='" + solution + '\'' +
                ", signpic='" + signpic + '\'' +
                ", machineid='" + machineid + '\'' +
                ", description='" + description + '\'' +
                ", macno='" + macno + '\'' +
                ", sn='" + sn + '\'' +
                ", ordertime='" + ordertime + '\'' +
                ", distance=" + distance +
                ", callstate=" + callstate +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", ticketno='" + ticketno + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", type='" + type + '\'' +
                ", isremind='" + isremind + '\'' +
                ", iscomplain='" + iscomplain + '\'' +
                ", number='" + number + '\'' +
                ", ischangetime='" + ischangetime + '\'' +
                ", logistatus='" + logistatus + '\'' +
                ", askprice=" + askprice +
                ", askpricestatus='" + askpricestatus + '\'' +
                ", trackno='" + trackno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", logisticsno='" + logisticsno + '\'' +
                ", logisticsno2='" + logisticsno2 + '\'' +
                ", logisticscompany='" + logisticscompany + '\'' +
                ", piclists=" + piclists +
                ", parts=" + parts +
                ", yanbaos=" + yanbaos +
                ", machineIds=" + machineIds +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", note='" + note + '\'' +
                ", isActive='" + isActive + '\'' +
                ", companyid='" + companyid + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", isbrokenscreen='" + isbrokenscreen + '\'' +
                ", isbadscreen='" + isbadscreen + '\'' +
                ", ispreclaim='" + ispreclaim + '\'' +
                ", innerstatusname='" + innerstatusname + '\'' +
                ", isarrive='" + isarrive + '\'' +
                ", innertype='" + innertype + '\'' +
                ", machinetype2='" + machinetype2 + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", isrepair='" + isrepair + '\'' +
                ", ischangescreen='" + ischangescreen + '\'' +
                ", storagetime='" + storagetime + '\'' +
                ", adminid='" + adminid + '\'' +
                ", processid='" + processid + '\'' +
                ", isjd='" + isjd + '\'' +
                ", exchangeno='" + exchangeno + '\'' +
                ", standard='" + standard + '\'' +
                ", payurl='" + payurl + '\'' +
                ", istmall='" + istmall + '\'' +
                '}';
    }


    /**
     * Concatenates the order numbers with no separator, so orders numbered "A1" and "B2" give
     * "A1B2". A null list gives "", and an order whose orderno is null adds the text "null",
     * because the raw field is read rather than getOrderno.
     */
    public static String dumpOrder(List<OrderModel> orders) {
        StringBuilder builder = new StringBuilder();
        if (orders == null)
            return "";
        for (OrderModel o : orders) {
            builder.append(o.orderno);
        }
        return builder.toString();
    }

    /**
     * Joins each part's toString with no separator; a null list gives "".
     */
    public static String dump1(List<Parts> parts) {
        StringBuilder builder = new StringBuilder();
        if (parts == null)
            return "";
        for (Parts o : parts) {
            builder.append(o.toString());
        }
        return builder.toString();
    }

    /**
     * Same as dump1, for extended-warranty entries.
     */
    public static String dump2(List<Yanbao> yanbao) {
        StringBuilder builder = new StringBuilder();
        if (yanbao == null)
            return "";
        for (Yanbao o : yanbao) {
            builder.append(o.toString());
        }
        return builder.toString();
    }

    /**
     * One extended-warranty entry attached to the order through the "order_insurance" key.
     */
    public static class Yanbao extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -6899185141976320168L;

        public String id;
        public String orderno;
        public String insuranceno;
        public String iprice;
        public String yearflag;  // 保险年限 0是无限
        public String ibuydate;
        public String mbuydate;
        public String mprice;
        public String ticketno;
        public String machineno;
        public String machineid;
        public String username;
        public String mobile;
        public String address;
        public String idcard;
        public String eid;
        public String insurancename;

        /**
         * Shows the warranty as name, price and term, with the name falling back from
         * insurancename to insuranceno to "无". Example: insurancename empty, insuranceno "A1",
         * iprice "99" and yearflag "0" give "A1--99元--无限期年". A null iprice prints as "null".
         */
        @Override
        public String getContent() {
            String ret;
            String insuranceName = TextUtils.isEmpty(insurancename)?TextUtils.isEmpty(insuranceno)?"无":insuranceno:insurancename;
            ret = String.format("%s--%s元--%s年", insuranceName, iprice, "0".equals(yearflag) ? "无限期" : yearflag);
            return ret;
        }

        @Override
        public String toString() {
            return "Yanbao{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", insuranceno='" + insuranceno + '\'' +
                    ", iprice='" + iprice + '\'' +
                    ", yearflag='" + yearflag + '\'' +
                    ", ibuydate='" + ibuydate + '\'' +
                    ", mbuydate='" + mbuydate + '\'' +
                    ", mprice='" + mprice + '\'' +
                    ", ticketno='" + ticketno + '\'' +
                    ", machineno='" + machineno + '\'' +
                    ", machineid='" + machineid + '\'' +
                    ", username='" + username + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", address='" + address + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", eid='" + eid + '\'' +
                    '}';
        }
    }

    /**
     * One part or service line of the order, filled from "order_parts" or from partsinfo; values
     * that look numeric, such as nums and totalprice, stay strings.
     */
    public static class Parts extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 4414019480104152401L;

        /**
         * id : 2
         * orderno : 201712120002
         * processtype : 加氟1
         * partid :
         * type : 1
         * name : 加氟1
         * nums : 2
         * totalprice : 234
         * classname : 加氟
         * typename : 服务
         * machineid :
         * origin :
         * isleave :
         * inprice:
         */
        public int id;
        public String orderno;
        public String processtype;
        public String partid;

        public String type;
        public String name;
        public String nums;
        public String totalprice;
        public String classname;
        public String typename;


        public String machineid;
        public String origin;
        public int isleave;
        public String inprice;
        public String leaveid; // 结算码对应id
        public String leavename;

        /**
         * Renders the line as "name-nums个-totalprice元"; null values print as "null".
         */
        @Override
        public String getContent() {
            return String.format(Locale.getDefault(),"%s-%s个-%s元", name, nums, totalprice);
        }

        /**
         * Copies the line into a new MaintainModel. totalprice must be null or number text,
         * because Float.parseFloat throws NumberFormatException on anything else, including "".
         */
        public MaintainModel getMaintainModel() {
            MaintainModel model = new MaintainModel();
            model.dealName = processtype;
            // A null price becomes 0 instead of throwing.
            if (totalprice != null) {
                model.totalPrice = Float.parseFloat(totalprice);
            } else
                model.totalPrice = 0;
            model.useCount = nums;
            model.stuffType = type;
            model.stuffName = name;
            model.aid = partid;
            model.orderNo = orderno;
            return model;
        }

        /**
         * Builds a new SkyPartsModel from this line on every call; getSkyParts relies on this for
         * each element.
         */
        public SkyPartsModel getSkyModel() {
            return new SkyPartsModel(this);
        }

        @Override
        public String toString() {
            return "Parts{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", processtype='" + processtype + '\'' +
                    ", partid='" + partid + '\'' +
                    ", type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", nums='" + nums + '\'' +
                    ", totalprice='" + totalprice + '\'' +
                    ", classname='" + classname + '\'' +
                    ", typename='" + typename + '\'' +
                    ", machineid='" + machineid + '\'' +
                    ", origin='" + origin + '\'' +
                    ", isleave='" + isleave + '\'' +
                    ", inprice='" + inprice + '\'' +
                    '}';
        }
    }

    /**
     * One settlement code; of its fields, the order's payment checks read only onlinepay.
     */
    public static class PayCode implements Serializable {

        private String barcode;  //二维码串,用于生成结算二维码
        private String ischange; //扫码后是否要给三级传工单号 0空不传 1需要传
        private String onlinepay; //是否是在线支付 0 空不付 其他的需要支付
        private String payCode; //线下支付的代码
        private String payType; //线下支付的名称

        public String getOnlinepay() {
            return onlinepay;
        }

        public void setOnlinepay(String onlinepay) {
            this.onlinepay = onlinepay;
        }

        public String getIschange() {
            return ischange;
        }

        public void setIschange(String ischange) {
            this.ischange = ischange;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }

    /**
     * Returns the stored list itself, possibly null; changes made to it affect hasPayUrl, showCode
     * and setFinal.
     */
    public List<PayCode> getPayCodeList() {
        return payCodeList;
    }

    /**
     * True as soon as one code has onlinepay exactly "1". Null or empty lists give false, as do
     * values such as "2" or " 1".
     */
    public boolean hasPayUrl(){
        if(payCodeList == null || payCodeList.size() == 0){
            return  false;
        }else {
            for (PayCode pc:payCodeList) {
                if("1".equals(pc.getOnlinepay())){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Constant false for every order.
     */
    public boolean isRecycle(){
        return false;
    }

    /**
     * Same test as hasPayUrl: true only if some code's onlinepay equals "1".
     */
    public boolean showCode(){
        if(payCodeList == null || payCodeList.size() == 0){
            return  false;
        }else {
            for (PayCode pc:payCodeList) {
                if("1".equals(pc.getOnlinepay())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the two exact-"1" checks, this accepts any code whose onlinepay, converted by
     * ExtensionsKt.getInt, is above zero.
     */
    public boolean setFinal(){
        if(payCodeList == null || payCodeList.size() == 0){
            return  false;
        }else {
            for (PayCode pc:payCodeList) {
                if(ExtensionsKt.getInt(pc.getOnlinepay())>0){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Constant false for every order.
     */
    public boolean isHuaweiVip(){
        return false;
    }

    /**
     * True when type is non-empty and equals one of the dispatch_type entries. A null or empty
     * array, or an empty type, gives false, and matching is exact and case-sensitive.
     */
    public boolean rightContains(String type){
        if(dispatch_type == null || dispatch_type.length == 0){
            return  false;
        }else{
            if(TextUtils.isEmpty(type))
                return false;
            boolean ret = false;
            // The loop visits every entry even after a match; the result depends only on whether
            // any match exists, so duplicate entries change nothing.
            for (String a:dispatch_type) {
                if(type.equals(a))
                    ret = true;
            }
            return ret;
        }
    }

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getDispatch_type() {

        return dispatch_type;
    }

    public void setDispatch_type(String[] dispatch_type) {
        this.dispatch_type = dispatch_type;
    }

    /**
     * Joins dispatch_flag with a comma after every entry, trailing comma included, so ["a", "b"]
     * gives "a,b,". A null or empty array gives "".
     */
    public String getDispatch_flag2(){
        String ret = "";
        if(dispatch_flag != null && dispatch_flag.length != 0){
            for (String flag:dispatch_flag) {
                ret+=flag+",";
            }
        }
        return ret;
    }

    /**
     * dispatch_type is read by rightContains; dispatch_flag is read only through
     * getDispatch_flag2.
     */
    private String[]  dispatch_type;   // 派单类型  用于显示转派单
    private String[] dispatch_flag;   //定义标志    父子单显示用


    /**
     * True only for viewflag "2".
     */
    public boolean isRoleDepot() {

        if (!TextUtils.isEmpty(viewflag)) {
            if ("2".equals(viewflag))
                return true;
        }

        return false;
    }

    /**
     * viewflag "4", "7" or "8". isRoleClaim accepts only "4" and "7", so every claim role is also
     * an inner role, while "8" is inner only.
     */
    public boolean isRoleInner() {
        if (!TextUtils.isEmpty(viewflag)) {
            if ("4".equals(viewflag) || "7".equals(viewflag) || "8".equals(viewflag)) {
                return true;
            }
        }

        return false;

    }

    /**
     * True only for viewflag "6".
     */
    public boolean isRoleDriver() {
        if (!TextUtils.isEmpty(viewflag)) {
            if ("6".equals(viewflag))
                return true;
        }

        return false;

    }

    public boolean isRoleClaim() {
        if (!TextUtils.isEmpty(viewflag)) {
            if ("4".equals(viewflag) || "7".equals(viewflag)) {
                return true;
            }
        }
        return false;
    }


    /**
     * True for status 1, 2 or 14.
     */
    public boolean needRefresh() {
        return status == 1 || status == 14 || status == 2;
    }

    /**
     * Always returns a new, non-null list of fresh SkyPartsModel objects in partsinfo order, and
     * null or empty partsinfo gives an empty list. One log line is written per part.
     */
    public List<SkyPartsModel> getSkyParts() {
        List<SkyPartsModel> temp = new ArrayList<>();
        if (partsinfo == null)
            return temp;
        else if (partsinfo.size() == 0)
            return temp;
        for (int i = 0; i < partsinfo.size(); i++) {
            temp.add(partsinfo.get(i).getSkyModel());
            Common.showLog("这里添加了一个机器");
        }

        return temp;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderModel; it holds one
     * additional machine listed under moremachine.
     */
    public class MachineMore implements Serializable {

        private String id;
        private String orderno;
        private String machinebrand;
        private String machinetype;
        private String machineversion;
        private String amount;
        private String secondclass;
        private String price;
        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Builds a one-line label. Brand and type are joined with no separator, then secondclass
         * and machineversion each add a "-" only if something comes before them. Example: brand
         * "A", type "B", empty secondclass, version "V1", amount "2" and sn "X" give "AB-V1(2台)",
         * then a line break and "sn号：X".
         */
        public String getContent() {
            String ret = "";
            if(!TextUtils.isEmpty(machinebrand)){
                ret += machinebrand;
            }
            if(!TextUtils.isEmpty(machinetype)){
                ret += machinetype;
            }
            if(!TextUtils.isEmpty(secondclass)){
                if(!TextUtils.isEmpty(ret))
                    ret += "-";
                ret += secondclass;
            }
            if(!TextUtils.isEmpty(machineversion)){
                if(!TextUtils.isEmpty(ret))
                    ret += "-";
                ret += machineversion;
            }
            // Amount and sn are appended without a dash even when nothing comes before them, so
            // amount "2" alone gives "(2台)".
            if(!TextUtils.isEmpty(amount)){
                ret +="("+amount+"台"+")";
            }
            if(!TextUtils.isEmpty(sn)){
                ret +="\nsn号："+sn;
            }
            Common.showLog("get con tent "+ret);
            return ret;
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

        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSecondclass() {
            return secondclass;
        }

        public void setSecondclass(String secondclass) {
            this.secondclass = secondclass;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Prefers machinetype2 over machinetype and never returns null; with both empty the result is
     * "". getMachineModel reads the two fields itself, in the opposite order.
     */
    public String getMachinetype() {
        if (!TextUtils.isEmpty(machinetype2)) {
            return machinetype2;
        }
        return TextUtils.isEmpty(machinetype) ? "" : machinetype;
    }

    /**
     * Writes machinetype only, so if machinetype2 is set, getMachinetype keeps returning
     * machinetype2.
     */
    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public String getMachineversion() {
        return machineversion;
    }

    public void setMachineversion(String machineversion) {
        this.machineversion = machineversion;
    }

    /**
     * Delegates to HelpUtils.isTv with the combined type from getMachinetype.
     */
    public boolean isTv() {
        return HelpUtils.isTv(getMachinetype());
    }

    /**
     * Also requires getMachinebrand to equal exactly one of the two brand strings listed.
     */
    public boolean isSkyTv() {
        return isTv() && ("创维".equals(getMachinebrand()) || "酷开".equals(getMachinebrand()));
    }

    /**
     * The result is a07: the type is non-empty and either contains "空调" or is a TV while
     * HelpUtils.isSky() is false. The other values are only written to the log.
     */
    public boolean isShowMac() {

        boolean a01 =!TextUtils.isEmpty(getMachinetype());
        // getMachinetype returns "" instead of null, so this contains call does not throw even
        // when a01 is false.
        boolean a02 =getMachinetype().contains("空调");
        boolean a03 =isTv();
        boolean a04 =!HelpUtils.isSky();
        boolean a05 =a01 && (a02 || (a03 && a04));

        boolean a06 = HelpUtils.isSky();
        // a07 repeats the a05 test with fresh calls; a05 is only written to the log.
        boolean a07 =!TextUtils.isEmpty(getMachinetype()) && (getMachinetype().contains("空调") || (isTv() && !HelpUtils.isSky()));
        boolean a08 = a07;


        Common.showLog("a " + a01);
        Common.showLog("b " + a02);
        Common.showLog("c " + a03);
        Common.showLog("d " + a04);
        Common.showLog("e " + a05);
        Common.showLog("f " + a08);
        Common.showLog("g " + a06);
        return a08;
    }

    public boolean isVip() {
        return isvip == 1;
    }

    /**
     * type 1 builds the text from the actual carrier fields (logisticscompany, logisticsno2,
     * logisticstype); any other value uses the planned ones (trackcompany, trackno, trailertype).
     * Example: type 0, trackcompany "X", trackno "123" and trailertype "1" give "快递X:123".
     */
    public String getLogisticsStr(int type) {
        String ret = "";
        String companyStr;
        if (type == 1) {
            companyStr =logisticscompany;
        } else companyStr =trackcompany;
        ret += TextUtils.isEmpty(companyStr) ? "" : companyStr;
        // The colon follows only a non-empty company, so a number with no company gives just
        // "123".
        ret += TextUtils.isEmpty(ret) ? "" : ":";

        String transportStr;
        if(type == 1){
            transportStr = logisticsno2;
        }else transportStr = trackno;

        ret +=TextUtils.isEmpty(transportStr)?"":transportStr;

        // Default prefix, used when the mode code is non-empty but is neither "1" nor "2".
        String transportWay ="公司派车";
        // A prefix is added only for type 0 or 1 with a non-empty mode field; type 2, or an empty
        // mode, leaves the text unprefixed. "2" means "自送" here but "自取" for type 1.
        if(type == 0 && !TextUtils.isEmpty(trailertype)){

           if("1".equals(trailertype)){
               transportWay ="快递";
           }else if("2".equals(trailertype)){
               transportWay ="自送";
           }
            ret = transportWay +ret;
        }else if(type == 1 && !TextUtils.isEmpty(logisticstype)){
            if("1".equals(logisticstype)){
                transportWay ="快递";
            }else if("2".equals(logisticstype)){
                transportWay ="自取";
            }
            ret = transportWay +ret;
        }

        return ret;
    }

    /**
     * In-shop orders prefer storagetime when it is set and not a zeroed "0000" date, and otherwise
     * use ordertime. For other orders, an empty or zeroed ordertime is dropped. Any empty result
     * becomes the current time in "yyyy-MM-dd HH:mm" format.
     */
    public String getOrdertime() {
        String ret = ordertime;
        // In this branch ordertime is returned even if it starts with "0000", since only
        // storagetime is checked.
        if (isInner()) {
            if (!TextUtils.isEmpty(storagetime) && !storagetime.startsWith("0000")) {
                ret = storagetime;
            }
        } else {
            if (TextUtils.isEmpty(ordertime) || ordertime.startsWith("0000"))
                ret = "";
        }
        return TextUtils.isEmpty(ret) ? DateUtil.getCurDateStr("yyyy-MM-dd HH:mm") : ret;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    /**
     * Uses latesttime unless it is empty or starts with "0000", then ordertime, then the current
     * time; ordertime is not checked for the zero prefix here.
     */
    public String getLasttime() {
        String ret = latesttime; //取最近的一次 时间
        if(TextUtils.isEmpty(latesttime) || latesttime.startsWith("0000")){
            ret = ordertime;
        }
        return TextUtils.isEmpty(ret) ? DateUtil.getCurDateStr("yyyy-MM-dd HH:mm") : ret;
    }
    /**
     * Picks one labelled time for in-shop lists, trying finishtime, storagetime, arrivetime and
     * repairtime in that order and skipping empty or zero-prefixed values. itemId holds the label
     * and itemName the value.
     */
    public BaseListAddapter.IdNameItem getInnerTime() {
        BaseListAddapter.IdNameItem item = new BaseListAddapter.IdNameItem();

        if (!TextUtils.isEmpty(finishtime) && !finishtime.startsWith("0000")) {
            item.itemId = "完单时间:";
            item.itemName = finishtime;
        } else if (!TextUtils.isEmpty(storagetime) && !storagetime.startsWith("0000")) {
            item.itemId = "入库时间:";
            item.itemName = storagetime;
        } else
        if (!TextUtils.isEmpty(arrivetime) && !arrivetime.startsWith("0000")) {
            item.itemId = "上门时间:";
            item.itemName = arrivetime;
        }else if (!TextUtils.isEmpty(repairtime) && !repairtime.startsWith("0000")) {
            item.itemId = "处理时间:";
            item.itemName = repairtime;
        }else {
                // The last resort reuses the repair-time label with the raw ordertime, which may
                // be null or zero-prefixed.
                item.itemId = "处理时间:";
                item.itemName = ordertime;
            }

        return  item;
    }

    /**
     * An empty or zero-prefixed finishtime becomes the current time, formatted with seconds,
     * unlike in getOrdertime.
     */
    public String getFinishtime() {
        String ret = "";
        if (!TextUtils.isEmpty(finishtime) && !finishtime.startsWith("0000")) {
            ret = finishtime;
        }
        return TextUtils.isEmpty(ret) ? DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss") : ret;
    }

    // 最后跟进时间
    private String latesttime;

    /**
     * True only for isarrive "1".
     */
    public boolean hasArrive() {
        return "1".equals(isarrive);
    }

    /**
     * Only isbrokenscreen "1" counts; getScreenState separately tells "0" apart from unknown
     * values.
     */
    public boolean isBroken() {
        return "1".equals(isbrokenscreen);
    }
    /**
     * True when innertype equals one of three board labels; getAddress uses this to blank the
     * in-shop address line.
     */
    public boolean isBoard() {

        if (!TextUtils.isEmpty(innertype)) {
            if ("用户板".equals(innertype) || "电路板".equals(innertype) || "内修板".equals(innertype)) {
                return true;
            }
        }

        return false;
    }
    /*    0 未预索赔
            1 已预索赔
            2 否预索赔
            */
    public String getClaimStatus() {
        // "1" and "2" get their own labels; null, "0" and every other value fall through to the
        // not-yet-claimed text.
        if (!"1".equals(ispreclaim)) {
            if ("2".equals(ispreclaim))
                return "否预索赔";
        } else {
            return "已预索赔";
        }
        return "未预索赔";


    }

    /**
     * All five conditions must hold: isSky, innertype "用户机", a TV by isTv, an unbroken screen, and
     * ispreclaim neither "1" nor "2".
     */
    public boolean needClaim() {
        return isSky() && "用户机".equals(innertype) && isTv() && !isBroken() && !hasClaim();


    }
    /**
     * Never null.
     */
    public String getMaterialversion() {
        return TextUtils.isEmpty(materialversion) ? "" : materialversion;
    }
    public String materialversion;

    /**
     * Treats both claimed ("1") and declined ("2") as decided; only "0", null or other values
     * leave the claim open.
     */
    public boolean hasClaim() {

        return  "1".equals(ispreclaim) || "2".equals(ispreclaim);//已预索赔||否预索赔
    }

    /**
     * type 0 gives province, 1 city, 2 county and 3 town; empty fields and any other type give "".
     */
    public String getPlace(int type) {
        String ret = "";
        if (type == 0) {
            if (!TextUtils.isEmpty(province)) {
                ret = province;
            }
        } else if (type == 1) {
            if (!TextUtils.isEmpty(city)) {
                ret = city;
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(county)) {
                ret = county;

            }
        } else if (type == 3) {
            if (!TextUtils.isEmpty(town)) {
                ret = town;
            }
        }
        return ret;
    }

    /**
     * Status 9 and above counts as finished, except 14 and 16. So 9 and 15 give true, while 14 and
     * 8 give false.
     */
    public boolean hasFinished() {
        return status >= 9 && status != 14 && status != 16;
    }

    /**
     * Produces "拖机-" or "拆件-" plus innerstatusname, the prefix depending on whether innertype is
     * "用户机". An empty innertype gives just the status name, and an empty innerstatusname gives ""
     * whatever innertype holds. Example: "用户机" with status name "X" gives "拖机-X".
     */
    public String getInnerState() {
        String ret = "";
        String temp = "";
        if (!TextUtils.isEmpty(innerstatusname)) {
            if (!TextUtils.isEmpty(innertype)) {
                if ("用户机".equals(innertype)) {
                    temp = "拖机";
                } else {
                    temp = "拆件";
                }
            }
            // The dash is added only after a non-empty prefix.
            temp += TextUtils.isEmpty(temp) ? "" : "-";

            ret = temp;
            ret += TextUtils.isEmpty(innerstatusname) ? "" : innerstatusname;
        }
        return ret;
    }




    /**
     * Requires Common.isSkyworth() and an originname exactly equal to the source string listed.
     */
    public boolean isYunmi() {
        return Common.isSkyworth() && "云米".equals(originname);
    }



    public boolean isOks() {
        // the result is always false; the checks have no effect
        if (!"奥克斯系统".equals(originname)) {
            "2".equals(companyid);
        }
        return false;
    }

    /**
     * Exact match; isSelfAdd also accepts this origin, since the string contains "自录单".
     */
    public boolean isMingqi() {
        return "名气自录单".equals(originname);
    }

    /**
     * Substring test, so any origin containing "自录单" counts.
     */
    public boolean isSelfAdd() {
        return !TextUtils.isEmpty(originname) && originname.contains("自录单");
    }


    /**
     * True for companyid "1", or for any companyid whose ExtensionsKt.getFloat value exceeds 5000.
     */
    public boolean isWangdian() {
        return "1".equals(companyid) || ExtensionsKt.getFloat(companyid) > 5000;
    }

    /**
     * True unless companyid is "768" or isWangdian holds. needChange, needClaim, isDriver,
     * isSaleOrder and getAddress all depend on it.
     */
    public boolean isSky() {
        return !"768".equals(companyid) && !isWangdian();
    }

    /**
     * True when originname exactly equals the source string listed.
     */
    public boolean isTmall() {
        return "京东服务家".equals(originname);
    }

    /**
     * isInner, isOrder and isOutter each need a different exact servicemode string, so at most one
     * of them is true.
     */
    public boolean isInner() {
        return "内修".equals(servicemode);
    }

    public boolean isOrder() {
        return "上门".equals(servicemode);
    }

    public boolean isOutter() {
        return "修屏".equals(servicemode);
    }

    /**
     * Requires isSky plus an ordername equal to one of the two haulage labels.
     */
    public boolean isDriver() {

        return isSky() && ("拉货".equals(ordername) || "送货".equals(ordername));
    }
    /**
     * Requires isSky plus an ordername equal to one of three labels; isPraise checks one of those
     * labels without the isSky condition.
     */
    public boolean isSaleOrder(){
        return isSky() && ("销售".equals(ordername) || "咨询".equals(ordername)|| "表扬".equals(ordername));
    }
    public boolean isPraise(){
        return "表扬".equals(ordername);
    }

    /**
     * Needs isOks, isjd equal to 1 and ordername "鉴定"; isEnsure checks only the name.
     */
    public boolean isIdentify() {

        return isOks() && isjd == 1 && "鉴定".equals(ordername);
    }

    /**
     * An empty or null ordername counts as an install. Otherwise a substring match on three
     * keywords decides, so "安装" and "回收" both qualify.
     */
    public boolean isInstall() {
        return TextUtils.isEmpty(ordername) ? true : ordername.contains("装") || ordername.contains("回收") || ordername.contains("清洗");
    }

    /**
     * An empty ordername is not a repair, the opposite default to isInstall; a name containing
     * both "维修" and "装" satisfies both methods.
     */
    public boolean isFix() {
        if (TextUtils.isEmpty(ordername))
            return false;
        return ordername.contains("维修") || ordername.contains("保养");
    }


    /**
     * Never-null view of ordername; getOrdername returns the raw field.
     */
    public String getOrdertype() {
        return TextUtils.isEmpty(ordername) ? "" : ordername;
    }

    /**
     * Writes ordername, the same field setOrdername writes, and logs the value.
     */
    public void setOrdertype(String ordertype) {
        Common.showLog("这里执行了 设置 order type 为 " + ordertype);
        this.ordername = ordertype;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }




    public String getMachineid() {
        return machineid;
    }

    public void setMachineid(String machineid) {
        this.machineid = machineid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * getMac and setMac read and write the macno field.
     */
    public String getMac() {
        return macno;
    }

    public void setMac(String mac) {
        this.macno = mac;
    }

    /**
     * Never null.
     */
    public String getSn() {
        return TextUtils.isEmpty(sn) ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }



    /**
     * Copies the fault and repair fields into a new FinishOrderModel. partsinfo is converted
     * through getSkyParts, so the finish model gets new SkyPartsModel objects, and each field is
     * also logged.
     */
    public FinishOrderModel getFinishModel() {
        FinishOrderModel model = new FinishOrderModel();
        model.phenomenon = phenomenon;
        model.reason = reason;
        model.part = part;
        model.treatment = treatment;
        model.partsinfo = getSkyParts();
        model.repairtype = repairtype;//维修方式
        Common.showLog("0000"+phenomenon);
        Common.showLog("1111"+reason);
        Common.showLog("2222"+part);
        Common.showLog("3333"+treatment);
        Common.showLog("4444"+partsinfo);
        Common.showLog("5555"+repairtype);
        return model;
    }

    /**
     * Same as getMachineModel(true).
     */
    public MachineTypeModel getMachineModel() {
        return getMachineModel(true);
    }

    /**
     * Fills brand, type, class, version and id. sn, materialversion and isServer are set only for
     * in-shop or screen-repair orders; other orders leave them at MachineTypeModel's defaults.
     */
    public MachineTypeModel getMachineModel(boolean isServer) {
        MachineTypeModel model = new MachineTypeModel();
        // When isOks holds, an empty brand and an empty type get fixed defaults.
        if (isOks()) {
            model.brand = TextUtils.isEmpty(machinebrand) ? "奥克斯" : machinebrand;
            model.type = TextUtils.isEmpty(machinetype) ? "空调" : machinetype;
        } else {
            model.brand = machinebrand;
            // Reads machinetype before machinetype2, the reverse of getMachinetype, and never sets
            // a null type.
            model.type = TextUtils.isEmpty(machinetype) ? (TextUtils.isEmpty(machinetype2) ? "" : machinetype2) : machinetype;
        }
        model.secondclass = secondclass;
        model.version = machineversion;
        model.id = machineid;
        if (isInner() || isOutter()) {
            model.sn = sn;
            model.materialversion = materialversion;
            model.isServer = isServer;
        }
        return model;
    }

    /**
     * A null model is ignored. Only brand, type and version are written back, so secondclass and
     * machineid keep their old values.
     */
    public void setMachineModel(MachineTypeModel model) {
        if (model != null) {
            machinebrand = model.brand;
            machinetype = model.type;
            machineversion = model.version;
        }
    }

    /**
     * Falls back to the raw orderno, which may be null.
     */
    public String getFactorynumber() {
        return TextUtils.isEmpty(factorynumber) ? orderno : factorynumber;
    }

    public void setFactorynumber(String factorynumber) {
        this.factorynumber = factorynumber;
    }

    /**
     * Backed by the guarantee field.
     */
    public String getYanbao() {
        return guarantee;
    }

    public void setYanbao(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSignpic() {
        return signpic;
    }

    public void setSignpic(String signpic) {
        this.signpic = signpic;
    }

    public String getOriginname() {
        return originname;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public int getCallstate() {
        return callstate;
    }

    public void setCallstate(int callstate) {
        this.callstate = callstate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public int getShelf() {
        return shelf;
    }

    /**
     * Never null; getId and equals depend on this.
     */
    public String getOrderno() {
        return TextUtils.isEmpty(orderno) ? "" : orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    /**
     * Prefers innermastermobile, then servicemastermobile, then the mobile field; getIdentifyModel
     * and getContent read mobile directly.
     */
    public String getMobile() {
        String temp = mobile;
        if (!TextUtils.isEmpty(innermastermobile)) {
            temp = innermastermobile;
        }else if(!TextUtils.isEmpty(servicemastermobile)){
            temp = servicemastermobile;
        }
        return temp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    /**
     * Never null.
     */
    public String getTrackReason() {
        return TextUtils.isEmpty(trailerreason) ? "" : trailerreason;
    }

    /**
     * Prefixes the fault text with a label; an empty fault gives "".
     */
    public String getOutterFault() {
        return TextUtils.isEmpty(fault) ? "" : "故障现象: "+fault;
    }



    /**
     * Returns "是" for any non-empty value other than "0", such as "1" or "2"; null, "" and "0"
     * give "否".
     */
    public String getReRepairStr(){

        return !TextUtils.isEmpty(isreturnrepair)&&!"0".equals(isreturnrepair)?"是":"否";
    }
    /**
     * Three-way result: "1", "0", or anything else including null.
     */
    public String getScreenState() {
        String tip = "";
        if ("1".equals(isbrokenscreen)) {
            tip = "是";
        } else if ("0".equals(isbrokenscreen)) {
            tip = "否";
        } else {
            tip = "空";
        }
        return tip;
    }



    /**
     * In-shop orders show "" for boards or, when isSky holds, a summary line instead of the
     * address. Screen-repair orders show the fault text, and others show the address or "".
     * Example: an in-shop, isSky, non-board order with isbrokenscreen "1", ispreclaim "2" and
     * isreturnrepair "0" gives "是否屏碎: 是 | 否预索赔 | 是否返修: 否".
     */
    public String getAddress() {
        String ret = TextUtils.isEmpty(address) ? "" : address;
        // The board check comes first, so a board order returns "" even when isSky holds.
        if (isInner()) {
            if(isBoard()){
                ret = "";
            }else if(isSky()){
                ret ="是否屏碎: "+getScreenState()+" | "+getClaimStatus()+" | "+ "是否返修: " + getReRepairStr();
            }
        } else if (isOutter()) {
            ret = getOutterFault();
        }

        return ret;
    }

    /**
     * Joins county, town and street address without separators, skipping empty parts.
     */
    public String getMidAddress() {
        String ret = "";
        if (!TextUtils.isEmpty(county)) {
            ret += county;
        }
        if (!TextUtils.isEmpty(town)) {
            ret += town;
        }
        if (!TextUtils.isEmpty(address)) {
            ret += address;
        }

        return ret;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Builds the full address from province down to street, without separators and skipping empty
     * parts.
     */
    public String getLongAddress() {
        String ret = "";
        if (!TextUtils.isEmpty(province)) {
            ret += province;

        }
        if (!TextUtils.isEmpty(city)) {
            ret += city;

        }
        if (!TextUtils.isEmpty(county)) {
            ret += county;

        }
        if (!TextUtils.isEmpty(town)) {
            ret += town;
        }
        if (!TextUtils.isEmpty(address)) {
            ret += address;
        }

        return ret;
    }

    public String getRepairtime() {
        return repairtime;
    }

    public void setRepairtime(String repairtime) {
        this.repairtime = repairtime;
    }

    /**
     * Prefers innermastername, then servicemastername, then username; skyUserName returns the raw
     * field.
     */
    public String getUsername() {

        return !TextUtils.isEmpty(innermastername) ? innermastername : (!TextUtils.isEmpty(servicemastername) ? servicemastername :username);
    }

    public  String skyUserName(){
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    /**
     * An empty price shows as "0.00"; any other string is returned unchecked.
     */
    public String getPrice() {
        return TextUtils.isEmpty(price) ? "0.00" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRepairname() {
        return repairname;
    }

    public void setRepairname(String repairname) {
        this.repairname = repairname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * factorynumber is copied raw, without getFactorynumber's orderno fallback, and username and
     * mobile are the raw fields rather than the preferring getters.
     */
    public IdentifyModel getIdentifyModel() {
        IdentifyModel model = new IdentifyModel();
        model.orderno = getOrderno();

        model.factorynumber = factorynumber;

        model.username = username;
        model.mobile = mobile;
        model.address = address;

        model.sn = sn;
        model.mac = macno;
        model.machineversion = machineversion;

        model.buydate = buydate;
        // Both directions are preset to "东".
        model.roomdirection = "东";
        model.machinedirection = "东";

        return model;
    }

    /**
     * No-argument constructor; Gson uses one when it exists.
     */
    public OrderModel() {
    }

    /**
     * Sets only the order number, which is enough for equals and getId to work.
     */
    public OrderModel(String orderno) {
        this.orderno = orderno;
    }


    /**
     * Adds a labelled line for username, mobile and address when each is non-null; an empty value
     * still gets its label. Then a message is chosen by itemName: empty or "1" gives the
     * reassignment notice, "3" the rejection notice, and other values nothing.
     */
    @Override
    public String getContent() {
        StringBuilder builder = new StringBuilder("");
        if (username != null) {
            builder.append("用户名：").append(username).append('\n');
        }
        if (mobile != null) {
            builder.append("电    话：").append(mobile).append('\n');
        }
        if (address != null) {
            builder.append("地    址：").append(address).append("\n\n");
        }
        if (TextUtils.isEmpty(itemName) || itemName.equals("1")) {
            builder.append("已经改派其他工程师，请知悉。");
        } else if (itemName.equals("3")) {
            builder.append("已经驳回，请重新录入信息并提交。");
        }

        return builder.toString();
    }

    /**
     * An order with an empty order number equals nothing, even when super.equals holds. Otherwise
     * a match by super.equals, or equal order numbers on another OrderModel, is enough; for
     * example, two orders both numbered "A1" are equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean b = super.equals(o);
        // The instanceof test guards the cast below. The cast runs only when b is false, which at
        // this point means o is an OrderModel.
        if (b || o instanceof OrderModel) {
            if (TextUtils.isEmpty(getOrderno()))
                return false;
            else return b || getOrderno().equals(((OrderModel) o).getOrderno());
        } else return false;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }



    /**
     * Checks the name only; see isIdentify for the stricter check.
     */
    public boolean isEnsure() {
        return "鉴定".equals(ordername);
    }

    /**
     * The list id is the order number, never null.
     */
    @Override
    public String getId() {
        return getOrderno();
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getProcessname() {
        return processname;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public Object getBuyorderno() {
        return buyorderno;
    }

    public void setBuyorderno(Object buyorderno) {
        this.buyorderno = buyorderno;
    }

    public Object getBuyordertype() {
        return buyordertype;
    }

    public void setBuyordertype(Object buyordertype) {
        this.buyordertype = buyordertype;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }

    public Object getNodeid() {
        return nodeid;
    }

    public void setNodeid(Object nodeid) {
        this.nodeid = nodeid;
    }

    public Object getSalesno() {
        return salesno;
    }

    public void setSalesno(Object salesno) {
        this.salesno = salesno;
    }

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public Object getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(Object checkstatus) {
        this.checkstatus = checkstatus;
    }

    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }

    public Object getRoomtype() {
        return roomtype;
    }

    public void setRoomtype(Object roomtype) {
        this.roomtype = roomtype;
    }

    public Object getRoomnum() {
        return roomnum;
    }

    public void setRoomnum(Object roomnum) {
        this.roomnum = roomnum;
    }

    public Object getRoomarea() {
        return roomarea;
    }

    public void setRoomarea(Object roomarea) {
        this.roomarea = roomarea;
    }

    public Object getManageid() {
        return manageid;
    }

    public void setManageid(String manageid) {
        this.manageid = manageid;
    }

    public String getManagename() {
        return managename;
    }

    public void setManagename(String managename) {
        this.managename = managename;
    }

    public String getExpecttime() {
        return expecttime;
    }

    public void setExpecttime(String expecttime) {
        this.expecttime = expecttime;
    }

    public String getManagemobile() {
        return managemobile;
    }

    public void setManagemobile(String managemobile) {
        this.managemobile = managemobile;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getAmount2() {
        return amount2;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public String getService_hour() {
        return service_hour;
    }

    public void setService_hour(String service_hour) {
        this.service_hour = service_hour;
    }

    public String getOrder_master() {
        return order_master;
    }

    public void setOrder_master(String order_master) {
        this.order_master = order_master;
    }

    public String getOrder_master_mobile() {
        return order_master_mobile;
    }

    public void setOrder_master_mobile(String order_master_mobile) {
        this.order_master_mobile = order_master_mobile;
    }

    public String getIns_code() {
        return ins_code;
    }

    public void setIns_code(String ins_code) {
        this.ins_code = ins_code;
    }

    public String getIns_fee() {
        return ins_fee;
    }

    public void setIns_fee(String ins_fee) {
        this.ins_fee = ins_fee;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    private String statusName ;

    /**
     * Delegates to payurl; without one, returns a new empty list.
     */
    public List<BaseListAddapter.IdNameItem> showPayType() {
        if (payurl != null) {
            return payurl.getPayUrls();
        }
        return new ArrayList<>();
    }




}
