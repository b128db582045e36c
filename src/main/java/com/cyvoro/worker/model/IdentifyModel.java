/*
 * Carries one on-site installation assessment record: order and applicant data, the region
 * hierarchy, machine, room and electrical measurements, review opinions and photos, held mostly as
 * strings. Three photo lists are kept. getPicListStr serializes either the inner and outer lists
 * together or the general list through HelpUtils, while getPicList filters the general list by
 * photo description. toString prints most but not all fields.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentifyModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -4832159438230008641L;

    /**
     * getId returns this string as is, so a null id yields null.
     */
    public String id;
    public String orderno;// |string|工单编号|
    public String factorynumber;// |string|工厂号|
    public String applyno;// |string|申请号|
    public int status;// |int|状态|
    public String username;// |string|用户名|
    public String mobile;// |string|联系电话|
    public String provincecode;// |string|省编码|
    public String provincename;// |string|省名称|
    public String citycode;// |string|市编码|
    public String cityname;// |string|市名称|
    public String districtcode;// |string|区县编码|
    public String districtname;// |string|区县名称|
    public String streetcode;// string|街道编码
    public String address;// |string|地址|
    public String sn;// |string|设备编码|
    public String mac;// |string|机身码|
    public String machineversion;// |string|设备型号|
    public String buydate;// |string|设备购机时间|
    public String roomdirection;// |string|房间朝向|
    public String area;// |string|房间面积|
    public String machinedirection;// |string|机器朝向（内机朝向）|
    public String height;// |string|安装高度|
    public String innerheight;// |string|内机高度|
    public String pipewidth;// |string|管宽|
    public String heightdiff;// |string|高低差|
    public String isfloor;// |string|楼层|
    public String roomstructure;// |string|房间结构|
    public String roomstructureother;// |string|房间结构描述|
    public String runmodel;// |string|运行模式|
    public String outtemperature;// |string|环境温度|
    public String ordertype;// |string|业务类型|
    public String reason1;// |string|类型原因|
    public String reason1other;// |string|类型原因描述|
    public String reason2;// |string|不安装原因|
    public String reason2other;// |string|不安装原因描述|
    public String installtype;// |string|安装方式|
    public String installtypeother;// |string|安装方式描述|
    public String voltage1;// |string|电压（启动前）|
    public String kpa1;// |string|kpa（启动前）|
    public String roomtemperature1;// |string|房间(室内)温度（启动前）|
    public String startvoltage;// |string|开机启动电压|
    public String roomtemperature2;// |string|房间(室内)温度（运行后）|
    public String windtemperature1;// |string|出风温度(启动前)|
    public String runvoltage;// |string|开机运行电压|
    public String machineisc;// |string|室内机电流|
    public String windtemperature2;// |string|出风温度(运行后)|
    public String kpa2;// |string|kpa（运行后）|
    public String compressorisc;// |string|压缩机电流|
    public String windtemperature3;// |string|出风温度差|
    public String runhz;// |string|运行频率|
    public String outerrace;// |string|室外机环境|
    public String result;// |string|报装结果|
    public String useridea;// |string|用户意见|
    public String organidea;// |string|机构意见|
    public String centidea;// |string|总部意见|
    public String addtime;// |string|添加时间|
    /**
     * No method here reads distance, and toString leaves it out.
     */
    public double distance;

    /**
     * getPicList filters piclist, while piclist0 and piclist1 are read only by getPicListStr when
     * type is -1.
     */
    public List<FinishOrderModel.OrderPic> piclist;
    public List<FinishOrderModel.OrderPic> piclist0;//内机
    public List<FinishOrderModel.OrderPic> piclist1;//外机

    /**
     * callstate and resultother are also left out of toString.
     */
    public int callstate;
    public String resultother;


    @Override
    public String getId() {
        return id;
    }

    /**
     * Type -1 concatenates piclist0 then piclist1, skipping whichever is null, and any other type
     * uses piclist alone. For example, type -1 with two inner photos and one outer photo passes
     * three photos, inner ones first. The list is a fresh copy, and an empty list is still handed
     * to HelpUtils.getPicListString.
     */
    public String getPicListStr(int type) {
        List<FinishOrderModel.OrderPic> picModels = new ArrayList<>();
        if (type == -1) {
            if (piclist0 != null)
                picModels.addAll(piclist0);
            if (piclist1 != null)
                picModels.addAll(piclist1);
        } else {
            if (piclist != null)
                picModels.addAll(piclist);
        }
        return HelpUtils.getPicListString(picModels);
    }

    /**
     * Returns a new list, which is empty rather than null when piclist is null or empty. Type 0
     * keeps photos whose picdesc contains "内机", type 1 keeps those containing "外机", and any other
     * type keeps nothing. A null or empty picdesc never matches, and a description containing both
     * substrings matches either type.
     */
    public List<FinishOrderModel.OrderPic> getPicList(int type) {

        List<FinishOrderModel.OrderPic> newList = new ArrayList<>();
        if (piclist != null && piclist.size() > 0) {
            for (FinishOrderModel.OrderPic model : piclist) {
                if (type == 0) {
                    if (!TextUtils.isEmpty(model.picdesc) && model.picdesc.contains("内机")) {
                        newList.add(model);
                    }
                } else if (type == 1) {
                    if (!TextUtils.isEmpty(model.picdesc) && model.picdesc.contains("外机")) {
                        newList.add(model);
                    }
                }
            }
        }
        return newList;
    }

    /**
     * Leaves out roomstructureother, reason1other, reason2other, installtypeother, resultother,
     * callstate and distance; status is quoted like the strings even though it is an int.
     */
    @Override
    public String toString() {
        return "IdentifyModel{" +
                "id='" + id + '\'' +
                ", orderno='" + orderno + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", applyno='" + applyno + '\'' +
                ", status='" + status + '\'' +
                ", username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", provincecode='" + provincecode + '\'' +
                ", provincename='" + provincename + '\'' +
                ", citycode='" + citycode + '\'' +
                ", cityname='" + cityname + '\'' +
                ", districtcode='" + districtcode + '\'' +
                ", districtname='" + districtname + '\'' +
                ", streetcode='" + streetcode + '\'' +
                ", address='" + address + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", buydate='" + buydate + '\'' +
                ", roomdirection='" + roomdirection + '\'' +
                ", area='" + area + '\'' +
                ", machinedirection='" + machinedirection + '\'' +
                ", height='" + height + '\'' +
                ", innerheight='" + innerheight + '\'' +
                ", pipewidth='" + pipewidth + '\'' +
                ", heightdiff='" + heightdiff + '\'' +
                ", isfloor='" + isfloor + '\'' +
                ", roomstructure='" + roomstructure + '\'' +
                ", runmodel='" + runmodel + '\'' +
                ", outtemperature='" + outtemperature + '\'' +
                ", ordertype='" + ordertype + '\'' +
                ", reason1='" + reason1 + '\'' +
                ", reason2='" + reason2 + '\'' +
                ", installtype='" + installtype + '\'' +
                ", voltage1='" + voltage1 + '\'' +
                ", kpa1='" + kpa1 + '\'' +
                ", roomtemperature1='" + roomtemperature1 + '\'' +
                ", startvoltage='" + startvoltage + '\'' +
                ", roomtemperature2='" + roomtemperature2 + '\'' +
                ", windtemperature1='" + windtemperature1 + '\'' +
                ", runvoltage='" + runvoltage + '\'' +
                ", machineisc='" + machineisc + '\'' +
                ", windtemperature2='" + windtemperature2 + '\'' +
                ", kpa2='" + kpa2 + '\'' +
                ", compressorisc='" + compressorisc + '\'' +
                ", windtemperature3='" + windtemperature3 + '\'' +
                ", runhz='" + runhz + '\'' +
                ", outerrace='" + outerrace + '\'' +
                ", result='" + result + '\'' +
                ", useridea='" + useridea + '\'' +
                ", organidea='" + organidea + '\'' +
                ", centidea='" + centidea + '\'' +
                ", addtime='" + addtime + '\'' +
                ", piclist=" + piclist +
                ", piclist0=" + piclist0 +
                ", piclist1=" + piclist1 +
                '}';
    }
}
