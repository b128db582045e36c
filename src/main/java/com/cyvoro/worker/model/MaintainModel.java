/*
 * Holds one repair line, and type decides its kind. Type 0 is a machine entry shown with its fault
 * reason or quantity; any other type is a part entry shown with total price and count. String
 * fields start as "", so the display helpers see empty strings rather than null by default.
 * getMachineModel repackages the machine fields as a MachineTypeModel, getTrackNo joins courier
 * and tracking number, and equals falls back to comparing ids.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.Locale;

/**
 * 维修信息model，机器、配件都在这
 *
 */
public class MaintainModel extends BaseListAddapter.IdNameItem {

    public String id = "";
    public String name = "";
    public int type = 0;
    public int state = 0;
    public int isverify = 0;
    /**
     * -1 marks a record with no local row id; getRowId returns the value unchanged.
     */
    public long rowId = -1;
    /**
     * The JSON key treatment is mapped onto dealName through Gson.
     */
    @SerializedName("treatment")
    public String dealName = "";              // 预估处理方式
    public String stuffSource = "";           // 回收配件类别
    public String stuffType = "";             // 配件分类
    public String errorPlace = "";            // 出错地点
    public String stuffName = "";             // 配件名称
    public String aid = "";                   // 配件ID
    public String useCount = "";              // 使用数量
    public String backName = "";              // 是否回退
    public int isCheck = 0;                     // 是否质量保证
    public String nums = "";
    public String machineNo = "";    // 机型
    public String macNo = "";        // MAC地址
    public String classname = "";    // 维修类型（收费，三包等）
    public String machineName = "";
    public String reason = "";                // 故障原因
    public int isNeixiu = 0;               // 配件属性
    public float price = 0;
    public float totalPrice = 0;
    /**
     * getContent formats this lowercase totalprice field for part entries; totalPrice above is a
     * separate field.
     */
    public float totalprice = 0;
    public String note = "";
    public String orderNo = "";               //订单号
    public String trackcompany = "";
    public String trackno = "";
    public String time = "";
    public boolean isAdded = false;

    /*机器型号*/
    public String machinebrand = "";
    public String machinetype = "";
    public String machineversion = "";
    public String machineId = "";

    /**
     * Builds a new MachineTypeModel from the four machine* fields only; its other fields, such as
     * sn and secondclass, stay null.
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel model = new MachineTypeModel();
        model.brand = machinebrand;
        model.type = machinetype;
        model.version = machineversion;
        model.id = machineId;
        return model;
    }

    public MaintainModel() {
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        // A null id reads as "", which equals relies on to avoid calling equals on null.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public long getRowId() {
        return rowId;
    }

    @Override
    public String getContent() {
        // For type 0, machineName wins over name and reason wins over nums, giving e.g.
        // "Fan--noise"; with everything empty the result is "--". For other types, stuffName wins
        // over name and useCount wins over nums. totalprice is printed with two decimals in the
        // default locale; e.g. stuffName "Belt", totalprice 12.5 and useCount "2" give
        // "Belt--12.50元--2个".
        String content = "";
        if (type == 0) {
            content = !TextUtils.isEmpty(name) ? name : content;
            content = !TextUtils.isEmpty(machineName) ? machineName : content;
            // 有故障原因时显示故障原因，否则显示数量
            String detail = !TextUtils.isEmpty(nums) ? nums : "";
            detail = !TextUtils.isEmpty(reason) ? reason : detail;
            content = String.format("%s--%s", content, detail);
        } else {
            content = !TextUtils.isEmpty(name) ? name : content;
            content = !TextUtils.isEmpty(stuffName) ? stuffName : content;
            String count = !TextUtils.isEmpty(nums) ? nums : "";
            count = !TextUtils.isEmpty(useCount) ? useCount : count;
            content = String.format(Locale.getDefault(), "%s--%.2f元--%s个", content, totalprice, count);
        }
        return content;
    }

    /**
     * Joins the two values as company:number. When only one is non-empty, that value is returned
     * alone, and when both are empty the result is "".
     */
    public String getTrackNo() {
        String name = "";
        if (!TextUtils.isEmpty(trackcompany)) {
            name += trackcompany;
        }
        if (!TextUtils.isEmpty(trackno)) {
            if (!TextUtils.isEmpty(name)) {
                name = name + ":" + trackno;
            } else {
                name = trackno;
            }
        }
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = super.equals(obj);
        if (equal) {
            return true;
        } else {
            if (obj instanceof MaintainModel) {
                if (!TextUtils.isEmpty(getId())) {
                    return getId().equals(((MaintainModel) obj).getId());
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MaintainModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", rowId=" + rowId +
                ", dealName='" + dealName + '\'' +
                ", stuffSource='" + stuffSource + '\'' +
                ", stuffType='" + stuffType + '\'' +
                ", errorPlace='" + errorPlace + '\'' +
                ", stuffName='" + stuffName + '\'' +
                ", aid='" + aid + '\'' +
                ", useCount='" + useCount + '\'' +
                ", backName='" + backName + '\'' +
                ", isCheck=" + isCheck +
                ", machineNo='" + machineNo + '\'' +
                ", macNo='" + macNo + '\'' +
                ", machineName='" + machineName + '\'' +
                ", reason='" + reason + '\'' +
                ", isNeixiu=" + isNeixiu +
                ", price=" + price +
                ", totalPrice=" + totalPrice +
                ", note='" + note + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", trackno='" + trackno + '\'' +
                ", time='" + time + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", machineId='" + machineId + '\'' +
                '}';
    }

}
