/*
 * Represents one repair-detail row made of six slots: fault, cause, repair code and material
 * provider as FixItemModel, and old and new material as FixPartsModel. The RepairInfo constructor
 * fills all six from server fields. getContent shows only the fault slot's text, and isExist
 * reports by position which slots are filled. Both nested types render as a code and a name joined
 * by a dash.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

public class FixDetailModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 4430272476449091511L;

    public FixItemModel faultItem;
    public FixItemModel reasonItem;
    public FixItemModel fixcodeItem;
    public FixPartsModel fixupItem;//新料
    public FixPartsModel fixdownItem;//旧料
    public FixItemModel providerItem;//物料供应商
    /**
     * getModel sets this from RepairInfo.id; getId returns it as a decimal string, which is "0"
     * when it was never set.
     */
    public int id = 0;

    public FixDetailModel() {
    }

    /**
     * Each description becomes the item's name and each code its code, with no material id. The
     * provider uses the one-argument constructor, so the supplier code goes into name while code
     * stays empty. All six slots are non-null afterwards.
     */
    public FixDetailModel(FinishModel.RepairInfo repairInfo) {
        faultItem = new FixItemModel(repairInfo.phenomenondesc, repairInfo.phenomenoncode, null);
        reasonItem = new FixItemModel(repairInfo.causedesc, repairInfo.causecode, null);
        fixcodeItem = new FixItemModel(repairInfo.repairdesc, repairInfo.repaircode, null);
        providerItem = new FixItemModel(repairInfo.mtlprovidercode);
        fixdownItem = new FixPartsModel(repairInfo.oldmaterialcode, repairInfo.oldmaterialdesc);
        fixupItem = new FixPartsModel(repairInfo.newmaterialcode, repairInfo.newmaterialdesc);
    }

    @Override
    public String getId() {
        return "" + id;
    }

    @Override
    public String toString() {
        return "FixDetailModel{" +
                "id=" + id +
                ", isServer=" + isServer +
                ", faultItem=" + faultItem +
                ", reasonItem=" + reasonItem +
                ", fixcodeItem=" + fixcodeItem +
                ", fixupItem=" + fixupItem +
                ", fixdownItem=" + fixdownItem +
                ", providerItem=" + providerItem +
                '}';
    }

    @Override
    public String getContent() {
        return faultItem == null ? "" : faultItem.getContent();
    }

    /**
     * Positions map as 0 fault, 1 reason, 2 fix code, 3 old material, 4 new material and 5
     * provider; any other position returns false.
     */
    public boolean isExist(int position) {
        if (position == 0) {
            return faultItem != null;
        } else if (position == 1) {
            return reasonItem != null;
        } else if (position == 2) {
            return fixcodeItem != null;
        } else if (position == 3) {
            return fixdownItem != null;
        } else if (position == 4) {
            return fixupItem != null;
        } else if (position == 5) {
            return providerItem != null;
        }
        return false;
    }

    public static class FixItemModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -1979557239821136557L;


        /**
         * The three-argument constructor replaces name even with null, so "未知" remains only when
         * name is never assigned.
         */
        public String name = "未知";
        public String type = "-1";
        public String code = "";
        public String id = "-1";
        public String row_id = "-1";
        @SerializedName("material_type_id")
        public String materialId = null;

        public FixItemModel() {
        }

        public FixItemModel(String name) {
            this.name = name;
        }

        public FixItemModel(String name, String code, String materialId) {
            this.name = name;
            this.code = code;
            this.materialId = materialId;
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * Puts the code first and adds the name after a dash only if the code is non-empty. For
         * example, code "E1" with name "N" gives "E1-N", an empty code gives "N", and both empty
         * give "".
         */
        @Override
        public String getContent() {
            String str = "";
            str += TextUtils.isEmpty(code) ? "" : code;
            str += !TextUtils.isEmpty(name) ? (TextUtils.isEmpty(str) ? name : ("-" + name)) : "";
            return str;
        }


        @Override
        public String toString() {
            return "FixItemModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", code='" + code + '\'' +
                    ", row_id='" + row_id + '\'' +
                    ", materialId='" + materialId + '\'' +
                    '}';
        }
    }

    public static class FixPartsModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -1979557239821136557L;

        public FixPartsModel() {
        }

        public FixPartsModel(String code, String partsName) {
            this.code = code;
            this.partsName = partsName;
        }

        /**
         * Gson reads these fields by the annotated keys, so the annotation values, not the field
         * names, must match the payload.
         */
        @SerializedName("invQty")
        public String storage;//库存量
        @SerializedName("servDtlMatCode")
        public String code;//物料代码
        @SerializedName("servDtlMatId")
        public int id;//物料id
        @SerializedName("servDtlMatModel")
        public String partsModel;//物料型号
        @SerializedName("servDtlMatName")
        public String partsName;//物料名称
        @SerializedName("settlePrice")
        public String price;

        @Override
        public String toString() {
            return "FixPartsModel{" +
                    "storage='" + storage + '\'' +
                    ", code='" + code + '\'' +
                    ", id='" + id + '\'' +
                    ", partsModel='" + partsModel + '\'' +
                    ", partsName='" + partsName + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }

        /**
         * Uses the same code-dash-name format as FixItemModel, with partsName as the name.
         */
        @Override
        public String getContent() {
            String str = "";
            str += TextUtils.isEmpty(code) ? "" : code;
            str += !TextUtils.isEmpty(partsName) ? (TextUtils.isEmpty(str) ? partsName : ("-" + partsName)) : "";
            return str;
        }
    }
}
