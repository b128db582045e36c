/*
 * Holds one finished-service record for a machine and turns it into a FinishOrderModel through
 * getModel. For Gson, the @SerializedName keys map servtype, servmethod and traftype onto
 * differently named fields. getModel copies the scalar fields and wraps the flat purchase and
 * product fields into nested objects. It also turns RepairInfo rows into FixDetailModel and
 * PartsInfo rows into SkyPartsModel, and links the result back to this object through currMachine.
 * The three MaintainModel lists are passed by reference after their entries are retagged, so the
 * built model and this record share them. equals matches either through the superclass or by appid
 * plus mid.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.response.CertainTemp;

import java.util.ArrayList;
import java.util.List;

public class FinishModel extends FinishOrderModel.MachineId {

    private static final long serialVersionUID = 5790303083454162016L;
    public String existchange;//是否为返修件
    /**
     * Row id that getModel passes to FinishOrderModel.setRowId; it stays -1 when nothing has
     * assigned one.
     */
    public long _id = -1;

    public List<FinishOrderModel.OrderPic> piclist;//照片

    /**
     * These start as empty lists, so getModel passes null for them only if they were later set to
     * null; getModel writes type -3, -4 and -5 onto the entries of Other, Assistproject and
     * Accessory respectively.
     */
    public List<MaintainModel> Other = new ArrayList<>();
    public List<MaintainModel> Assistproject = new ArrayList<>();
    public List<MaintainModel> Accessory = new ArrayList<>();

    public String mid;//设备编号
    public String orderno;//订单编号
    public String mac;//mac地址
    /**
     * May be null; when set it supplies brand, version, machinetype and secondclass to getModel
     * and the display text returned by getMachineVersion.
     */
    public MachineModel machineversion;//设备型号
    public String buydate;//购机时间
    public String buyprice;//购机费用
    public String addresstype;//购机类型
    /**
     * When non-null, its buyid, buycode and buyaddress take precedence over the flat fields of the
     * same names when getModel builds buyOrgModel.
     */
    public BuyAddress buyname;//购机商

    public String ticketno;//小票号
    public String powernum;//功率说明
    public String finishtime;//完工时间
    public String innermadedate;//内机出厂日期
    public String outtermadedate;//外机出厂日期
    public String flag;

    public String innerprodcode;
    public String innerprodmodel;
    public String outterprodcode;
    public String outterprodmodel;
    public String productcode;//产品代码
    public String repairresult;//维修结果
    public String installorgid;
    public String installorgcode;
    public String installorgname;
    public String installdate;
    /**
     * These flat purchase-org fields are the fallback for buyOrgModel when buyname is null, and
     * they are always copied into machineModel's sale org fields.
     */
    public String buyaddress;//购机商名称
    public String buycode;//购机商代码
    public String buyid;//购机商ID
    public String recordurl;
    public CertainTemp hw_thmsg;

    public int isactive;
    /**
     * getModel parses this to an int and turns a result of 0 into 1 before storing it as both
     * yanbaoType and servtype.
     */
    @SerializedName("servtype")
    public String guarantee;
    @SerializedName("servmethod")
    public String servMethod;
    @SerializedName("traftype")
    public String trafType;
    public int tracktype;

    /**
     * Each element's id must parse as an int, because getModel converts it with Integer.valueOf.
     */
    public List<RepairInfo> repairinfo;
    public List<PartsInfo> partsinfo;
    public String servdesc;//服务描述
    public String kilometer2;

    public int state;//状态
    public String lat;
    public String lng;

    public String servicemode;
    public String result;//维修结果
    public String phenomenon;//故障现象
    public String part;//故障部位
    public String reason;//发生原因
    public String repairtype;//维修方式
    public String treatment;//故障处理
    public String travelprice;//出差费
    public int isbatch;//是否批次
    public int iscompensate;
    public String flawlevel;//缺陷等级
    public int buypricezoom;//购机费因素
    public String compensatefee;
    public String waterquality;//水质
    public String watergage;//水电仪表
    public String chip;//内部芯片
    public int isself;
    public String insureno;//保单编号
    public String serviceno;//保修编号
    public String componentid;

    public String innerfee;
    public String warrantyfee;
    public String partsfee;
    public String payprice;
    public String totalprice;
    public String factoryprice;

    /**
     * getModel copies this list into a new ArrayList, so adding or removing entries there leaves
     * this list unchanged, although the Parts objects themselves are shared.
     */
    public List<OrderModel.Parts> parts;//零配件

    /**
     * Returns an empty string when no model is set, otherwise the brand, type and version text
     * built by MachineModel.getContent.
     */
    public String getMachineVersion() {
        if (machineversion == null) {
            return "";
        }
        return machineversion.getContent();
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Builds a fresh FinishOrderModel on every call, and it also changes this object, because the
     * type fields in the three MaintainModel lists are overwritten in place.
     */
    public FinishOrderModel getModel() {
        FinishOrderModel mModel = new FinishOrderModel();
        mModel.setRowId(_id);
        // This back reference is what equals inspects later, when a FinishOrderModel is compared
        // against a FinishModel.
        mModel.currMachine = this;
        mModel.setId(id);
        mModel.mid = mid;
        mModel.flag = flag;
        mModel.appid = appid;
        mModel.setMtype(0);

        mModel.lat = lat;
        mModel.lng = lng;
        // Entries of Other get type -3; both branches assign the same reference, so a null or
        // empty list reaches mModel unchanged.
        if (Other != null && Other.size() != 0) {
            for (int i = 0; i < Other.size(); i++) {
                Other.get(i).type = -3;
            }
            mModel.Other = Other;
        } else {
            mModel.Other = Other;
        }
        // Same pattern with type -4; the list object itself is shared with mModel, not copied.
        if (Assistproject != null && Assistproject.size() != 0) {
            for (int i = 0; i < Assistproject.size(); i++) {

                Assistproject.get(i).type = -4;
            }
            mModel.Assistproject = Assistproject;
        } else {
            mModel.Assistproject = Assistproject;
        }

        // Same pattern with type -5 for Accessory.
        if (Accessory != null && Accessory.size() != 0) {
            for (int i = 0; i < Accessory.size(); i++) {

                Accessory.get(i).type = -5;
            }
            mModel.Accessory = Accessory;
        } else {
            mModel.Accessory = Accessory;
        }
        mModel.setState(state);
        mModel.setMachineNo(sn);
        mModel.setOrderNo(orderno);
        mModel.setMacNo(mac);
        mModel.orderPics = piclist;
        mModel.existchange = existchange;
        mModel.cardstatus = cardstatus;
        mModel.repairresult = repairresult;
        mModel.recordurl = recordurl;
        // The value is set only when present, so otherwise the new model keeps its own default
        // hw_thmsg.
        if (hw_thmsg != null) {
            mModel.hw_thmsg = hw_thmsg;
        }

        mModel.setMachineDate(buydate);
        mModel.setMachinePrice(buyprice);
        // Only the item id is filled from addresstype; the item's name is left at whatever
        // IdNameItem starts with.
        BaseListAddapter.IdNameItem addressModel = new BaseListAddapter.IdNameItem();
        addressModel.itemId = addresstype;
        mModel.buyAddressType = addressModel;
        // For example, with buyname holding buycode "B1" and the flat buycode "B2", buyOrgModel
        // gets "B1"; "B2" is used only when buyname is null.
        if (buyname != null) {
            mModel.buyOrgModel = new FinishOrderModel.BuyOrgModel(buyname.buyid, buyname.buycode, buyname.buyaddress);
        } else {
            mModel.buyOrgModel = new FinishOrderModel.BuyOrgModel(buyid, buycode, buyaddress);
        }

        mModel.setTicketNo(ticketno);
        // powernum is the only value this record passes to the constructor; prodModel is
        // overwritten from machineversion.version below when a model is present.
        FinishOrderModel.MachineModel machineModel = new FinishOrderModel.MachineModel("", powernum, "");
        if (machineversion != null) {
            mModel.setBrand(machineversion.brand);
            mModel.setVersion(machineversion.version);
            mModel.setType(machineversion.machinetype);
            mModel.secondclass = machineversion.secondclass;
            machineModel.prodModel = machineversion.version;
        }

        // These assignments are unconditional, so machineModel carries the manufacture dates,
        // product codes and install org data even when machineversion is null.
        machineModel.manuI = innermadedate;
        machineModel.manuO = outtermadedate;
        machineModel.innerProdCode = innerprodcode;
        machineModel.innerProdModel = innerprodmodel;
        machineModel.outterProdCode = outterprodcode;
        machineModel.outterProdModel = outterprodmodel;
        machineModel.prodCode = productcode;
        machineModel.installOrgId = installorgid;
        machineModel.installOrgCode = installorgcode;
        machineModel.installOrgName = installorgname;
        machineModel.installDate = installdate;
        // Unlike buyOrgModel, the sale org fields ignore buyname and always take the flat
        // buyaddress, buycode and buyid.
        machineModel.saleOrgName = buyaddress;
        machineModel.saleOrgCode = buycode;
        machineModel.saleOrgId = buyid;
        mModel.machineModel = machineModel;

        mModel.setIsActive(isactive);
        // For example, a guarantee that getInt turns into 3 is stored as 3, while one that it
        // turns into 0 is stored as 1.
        int yanbao = ExtensionsKt.getInt(guarantee);
        if (yanbao == 0)
            yanbao = 1;
        mModel.yanbaoType = yanbao;//保修类型
        mModel.servtype = yanbao;
        mModel.fixType = servMethod;//维修方式
        mModel.traficType = trafType;//路途方式
        mModel.tracktype = tracktype;//追踪类型
        mModel.finishtime = finishtime;

        // Rows are converted only when the list is non-empty; otherwise mModel.repairinfo keeps
        // its default.
        if (repairinfo != null && repairinfo.size() > 0) {//故障件
            List<FixDetailModel> fixDetailModels = new ArrayList<>();
            for (FinishModel.RepairInfo info : repairinfo) {
                FixDetailModel fixModel = new FixDetailModel(info);
                // Integer.valueOf throws NumberFormatException for a null or non-numeric id such
                // as "12a", which aborts the whole getModel call.
                fixModel.id = Integer.valueOf(info.id);
                fixModel.isServer = true;
                fixDetailModels.add(fixModel);
            }
            mModel.repairinfo = fixDetailModels;
        }
        // As with repairinfo, a null or empty partsinfo leaves mModel.partsinfo at its default.
        if (partsinfo != null && partsinfo.size() > 0) {//更换件
            List<SkyPartsModel> pModels = new ArrayList<>();
            for (FinishModel.PartsInfo info : partsinfo) {
                SkyPartsModel model = new SkyPartsModel(info);
                pModels.add(model);
            }
            mModel.partsinfo = pModels;
        }

        mModel.setNote(servdesc);
        mModel.kilometer = kilometer2;
        mModel.isServer = isServer;
        mModel.warrantyfee = warrantyfee;
        mModel.innerfee = innerfee;
        mModel.partsfee = partsfee;
        mModel.payprice = payprice;
        mModel.iscompensate = iscompensate;
        mModel.innermadedate = innermadedate;

        mModel.servicemode = servicemode;
        mModel.result = result;
        mModel.machinetype = machinetype;
        mModel.phenomenon = phenomenon;
        mModel.part = part;
        mModel.reason = reason;
        mModel.repairtype = repairtype;
        mModel.treatment = treatment;
        mModel.isbatch = isbatch;
        mModel.flawlevel = flawlevel;
        mModel.buypricezoom = buypricezoom;
        mModel.compensatefee = compensatefee;
        mModel.waterquality = waterquality;
        mModel.watergage = watergage;
        mModel.chip = chip;
        mModel.isself = isself;
        mModel.insureno = insureno;
        mModel.serviceno = serviceno;
        mModel.componentid = componentid;
        mModel.travelprice = travelprice;
        mModel.version = version;

        // A null parts list becomes an empty list, so mModel.parts is non-null after every call.
        if (parts != null) {
            mModel.parts = new ArrayList<>(parts);
        } else {
            mModel.parts = new ArrayList<>();
        }

        return mModel;
    }

    /**
     * The superclass result is checked first, and a true result there ends the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        boolean flag = super.equals(obj);
        FinishOrderModel model;
        // A FinishOrderModel whose currMachine is set matches only when this mid is non-empty,
        // appid is not -1, appid equals currMachine.appid, and mid equals the FinishOrderModel's
        // own mid rather than currMachine's.
        if (!flag && obj instanceof FinishOrderModel) {
            model = (FinishOrderModel) obj;
            if (model.currMachine != null)
                return !TextUtils.isEmpty(mid) && appid != -1 && appid == model.currMachine.appid && mid.equals(model.mid);
        }
        // Otherwise only another FinishModel can match, by equal appid and a non-null, equal mid;
        // unlike the branch above, this rule also accepts an appid of -1 or an empty mid.
        if (!flag) {
            if (!(obj instanceof FinishModel)) {
                return false;
            }
            if (appid == ((FinishModel) obj).appid) {
                return mid != null && mid.equals(((FinishModel) obj).mid);
            }
            return false;
        }
        return true;
    }

    /**
     * Leaves out the three MaintainModel lists, hw_thmsg and some other fields, so identical
     * output does not imply identical state.
     */
    @Override
    public String toString() {
        return "FinishModel{" +
                "_id=" + _id +
                ", mid='" + mid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", piclist=" + piclist +
                ", mac='" + mac + '\'' +
                ", machineversion=" + machineversion +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", addresstype='" + addresstype + '\'' +
                ", buyname=" + buyname +
                ", ticketno='" + ticketno + '\'' +
                ", powernum='" + powernum + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", outtermadedate='" + outtermadedate + '\'' +
                ", flag='" + flag + '\'' +
                ", innerprodcode='" + innerprodcode + '\'' +
                ", innerprodmodel='" + innerprodmodel + '\'' +
                ", outterprodcode='" + outterprodcode + '\'' +
                ", outterprodmodel='" + outterprodmodel + '\'' +
                ", productcode='" + productcode + '\'' +
                ", repairresult='" + repairresult + '\'' +
                ", installorgid='" + installorgid + '\'' +
                ", installorgcode='" + installorgcode + '\'' +
                ", installorgname='" + installorgname + '\'' +
                ", installdate='" + installdate + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", buycode='" + buycode + '\'' +
                ", buyid='" + buyid + '\'' +
                ", recordurl='" + recordurl + '\'' +
                ", isactive=" + isactive +
                ", guarantee='" + guarantee + '\'' +
                ", servMethod='" + servMethod + '\'' +
                ", trafType='" + trafType + '\'' +
                ", tracktype=" + tracktype +
                ", repairinfo=" + repairinfo +
                ", partsinfo=" + partsinfo +
                ", servdesc='" + servdesc + '\'' +
                ", kilometer2='" + kilometer2 + '\'' +
                ", state=" + state +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", travelprice='" + travelprice + '\'' +
                ", isbatch=" + isbatch +
                ", iscompensate=" + iscompensate +
                ", flawlevel='" + flawlevel + '\'' +
                ", buypricezoom=" + buypricezoom +
                ", compensatefee='" + compensatefee + '\'' +
                ", waterquality='" + waterquality + '\'' +
                ", watergage='" + watergage + '\'' +
                ", chip='" + chip + '\'' +
                ", isself=" + isself +
                ", warrantyfee='" + warrantyfee + '\'' +
                ", innerfee='" + innerfee + '\'' +
                ", partsfee='" + partsfee + '\'' +
                ", payprice='" + payprice + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", factoryprice='" + factoryprice + '\'' +
                ", insureno='" + insureno + '\'' +
                ", serviceno='" + serviceno + '\'' +
                ", componentid='" + componentid + '\'' +
                ", parts=" + parts +
                '}';
    }

    /**
     * getContent joins brand and machinetype with no separator and adds version after a dash only
     * if something comes before it. For example, brand "X", type "Y" and version "V" give "XY-V",
     * while version alone gives "V".
     */
    public static class MachineModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 3686453411835152036L;

        public String brand;
        public String version;
        public String machinetype;
        public String secondclass;

        @Override
        public String getContent() {
            String str = "";
            str += TextUtils.isEmpty(brand) ? "" : brand;
            str += TextUtils.isEmpty(machinetype) ? "" : machinetype;
            str += !TextUtils.isEmpty(version) ? (TextUtils.isEmpty(str) ? version : ("-" + version)) : "";
            return str;
        }

    }

    /**
     * Nested purchase-org record whose three fields getModel reads in preference to FinishModel's
     * flat buyid, buycode and buyaddress.
     */
    public static class BuyAddress extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 3686453411835152036L;

        public String buyid;
        public String buycode;
        public String buyaddress;

    }

    /**
     * One fault row. FixDetailModel's constructor reads its phenomenon, cause, repair, provider
     * and old and new material fields, and getModel parses id as an int. getModel does not read
     * faultpart, treatment or fid.
     */
    public static class RepairInfo extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 3686453411835152036L;

        public String faultpart;
        public String causedesc;
        public String causecode;
        public String phenomenondesc;
        public String phenomenoncode;
        public String repaircode;
        public String repairdesc;
        public String mtlprovidercode;//物料供应商
        public String oldmaterialcode;//旧料
        public String oldmaterialdesc;
        public String newmaterialcode;//新料
        public String newmaterialdesc;
        public String treatment;//故障处理
        public String fid;
        public String id;


    }

    /**
     * getModel passes each instance whole to the SkyPartsModel constructor.
     */
    public static class PartsInfo extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 3686453411835152037L;

        public String newsn;
        public String oldsn;
        public String id;
        public String machineid;
        public String leaveid;
        public String leavename;
        public String nums;
        public String totalprice;
        public String origin;
        public String pcbfactory;
        public String pcbperiod;
        public String note;

        public String p_type;//物料类型
        public String name;//物料名称
        public String isdiff;
        public int isleave;
        public String orderno;
        public String smallclass;
        public String bigclass;
        public String type;
        public String partid;

    }
}
