/*
 * Describes a machine model by brand, type, second-level class and version, and renders it for a
 * brand/type/version picker. getContent joins the non-empty parts. getPreviewName and
 * getDisplayName each pick one part by a class-level string. getVersion trims the version at its
 * first separator, and isShowMac tests the type. ChipsModel is a nested list item holding one chip
 * string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

/**
 * 机器型号Model，用于展示机器型号列表
 *
 */
public class MachineTypeModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 869080004225394621L;
    public String id;
    public String brand;  //品牌
    public String type;   //类型
    public String version;//型号版本
    public String buydate; //购买日期
    public String madedate;//出厂日期
    public String secondclass;//家电二级分类信息
    public String materialversion;//物料相关的机型
    public String sn;
    public String machinespec;
    public String orderno;
    public List<ChipsModel> movement;

    public MachineTypeModel() {
    }

    @Override
    public String getContent() {
        // Brand and type are joined with no separator. secondclass and version each get a "-" only
        // when something comes before them. E.g. brand "A", type "B", secondclass empty and
        // version "V1" give "AB-V1"; all fields empty give "".
        String content = "";
        if (!TextUtils.isEmpty(brand)) {
            content += brand;
        }
        if (!TextUtils.isEmpty(type)) {
            content += type;
        }
        if (!TextUtils.isEmpty(secondclass)) {
            if (!TextUtils.isEmpty(content)) {
                content += "-";
            }
            content += secondclass;
        }

        if (!TextUtils.isEmpty(version)) {
            if (!TextUtils.isEmpty(content)) {
                content += "-";
            }
            content += version;
        }
        return content;
    }

    /**
     * Level "2" previews the brand and level "3" the type, one step behind getDisplayName, which
     * shows brand at "1" and type at "2". Any other level, including "1" and null, gives "".
     */
    public String getPreviewName(String classType) {
        String name = "";
        if ("2".equals(classType)) {
            if (!TextUtils.isEmpty(brand)) {
                name = brand;
            }
        } else if ("3".equals(classType)) {
            if (!TextUtils.isEmpty(type)) {
                name = type;
            }
        }
        return name;
    }

    /**
     * Level "1" gives the brand, "2" the type and "3" the trimmed version from getVersion. An
     * unmatched level or an empty chosen field gives "".
     */
    public String getDisplayName(String classType) {
        String name = "";
        if ("1".equals(classType)) {
            if (!TextUtils.isEmpty(brand)) {
                name = brand;
            }
        } else if ("2".equals(classType)) {
            if (!TextUtils.isEmpty(type)) {
                name = type;
            }
        } else if ("3".equals(classType)) {
            if (!TextUtils.isEmpty(getVersion())) {
                name = getVersion();
            }
        }
        return name;
    }

    /**
     * Cuts before the first space. Only if there is none does it cut before the first "|", and
     * only then before the first ",". E.g. "X1|big size" has a space at index 6 and gives
     * "X1|big", while "X1,Y" gives "X1". A separator at index 0 gives "".
     */
    public String getVersion() {
        if (TextUtils.isEmpty(version)) {
            return "";
        } else {
            int positon = version.indexOf(" ");
            if (positon == -1) {
                positon = version.indexOf("|");
            }
            if (positon == -1) {
                positon = version.indexOf(",");
            }
            if (positon != -1) {
                return version.substring(0, positon);
            } else {
                return version;
            }
        }
    }

    public String getMachineType() {
        return type;
    }

    /**
     * True only for a non-empty type that contains the air-conditioner word or that HelpUtils.isTv
     * accepts.
     */
    public boolean isShowMac() {
        return !TextUtils.isEmpty(getMachineType()) && (getMachineType().contains("空调") || HelpUtils.isTv(getMachineType()));
    }

    @Override
    public String toString() {
        return "MachineTypeModel{" +
                "id='" + id + '\'' +
                ", brand='" + brand + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", sn='" + sn + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", isServer='" + isServer + '\'' +
                '}';
    }

    public static class ChipsModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -6946606897046240743L;

        public String id;
        public String chip;  //芯片

        public ChipsModel() {
        }

        @Override
        public String getContent() {
            // Shows an empty chip as "" rather than null.
            return TextUtils.isEmpty(chip) ? "" : chip;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "ChipsModel{" +
                    "id='" + id + '\'' +
                    ", chip='" + chip + '\'' +
                    '}';
        }
    }
}
