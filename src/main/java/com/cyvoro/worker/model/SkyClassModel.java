/*
 * Holds one catalogue entry, such as a part, a part class or a fault class, that list adapters
 * show through getContent. An entry is filled field by field, or built from an order part or a
 * finish-form part. The level field chooses the text shown: 0 gives classname, 1 gives typename
 * and 2 or more gives name. A negative level, the default being -1, falls back through name,
 * typename, partname, partclass, faultName and classname in that order. Both parts constructors
 * set level to 2, so those entries show their name. Equality rests on a non-empty id other than
 * "0".
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

public class SkyClassModel extends BaseListAddapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {

    private static final long serialVersionUID = -3866959923280343489L;

    public String id;
    public String brand;
    public String machinetype;
    public String classname;
    public String a_number;
    public String typename;

    public String name;
    public String partclass;
    public String partname;
    public String count;

    public String model;
    public String price;
    public String inprice;
    public String price2;
    public String partversion;
    /**
     * -1 marks an entry with no list level, which sends getContent down its fallback chain instead
     * of a fixed field.
     */
    public int level = -1;

    public String spec;
    public String note;
    public String factory;
    public String date;
    public String parturl;
    public String ot_typename2;
    public String ot_classname2;
    public String producttype;

    /**
     * The JSON key is the Java keyword class, so this annotation maps it onto faultName; without
     * it Gson would look for a key named faultName instead.
     */
    @SerializedName("class")
    public String faultName;
    public String opertype;
    public String finishresult;

    public SkyClassModel (String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SkyClassModel() { }

    public SkyClassModel(OrderModel.Parts part) {
        this.id = part.partid;
        this.name = part.name;
        this.classname = part.classname;
        this.typename = part.typename;
        this.count = part.nums;
        this.level = 2;
    }

    /**
     * leave picks which side of the PartsInfo this entry describes: 0 takes partid and name, any
     * other value takes leaveid and leavename. Class, type, count, factory, date and note come
     * from the same PartsInfo either way.
     */
    public SkyClassModel(FinishModel.PartsInfo part, int leave) {
        this.id = part.id;

        // 0 for the new part, otherwise the returned part
        if (leave == 0) {
            this.id = part.partid;
            this.name = part.name;
        }
        else {
            this.id = part.leaveid;
            this.name = part.leavename;
        }

        this.classname = part.p_type;
        this.typename = part.type;
        this.count = part.nums;
        this.factory = part.pcbfactory;
        this.date = part.pcbperiod;
        this.note = part.note;
        this.level = 2;
    }

    /**
     * Returns classname unchanged, null included, so callers must handle a null result.
     */
    public String getBigclass() {
        String big = classname;
        if(HelpUtils.isSky()){
            big = classname;
        }else{
            big = classname;
        }
        return big;
    }

    public void setBigclass(String bigclass) {
        if(HelpUtils.isSky()){
            this.classname = bigclass;
        }else{
            this.classname = bigclass;
        }
    }

    /**
     * Returns typename, so an unset typename yields null, not the empty string.
     */
    public String getSmallclass() {
        String name ="";

        name = typename;

        return name;

    }

    public void setSmallclass(String smallclass) {
        if(HelpUtils.isSky()){
            this.typename = smallclass;
        }else{
            this.typename = smallclass;
        }
    }

    /**
     * Levels 0 and 1 can return null when their field is unset, and level 2 or more returns name
     * even when it is null. For example, with level -1, name null and typename "A", the result is
     * "A". When Common.isNiuentai() is true, name "X" with a_number "7" gives "X-7".
     */
    @Override
    public String getContent() {
        if (level == 0) {
            return getBigclass();
        }

        if (level == 1) {
            return getSmallclass();
        }

        if (level >= 2) {
            return name;
        }

        // Reached only for negative levels; a_number is appended as is, so an unset one prints as
        // null.
        if (!TextUtils.isEmpty(name)) {
            if (Common.isNiuentai()) {
                return name + "-" + a_number;
            }
            return name;
        } else if (!TextUtils.isEmpty(typename)) {
            return typename;
        } else if (!TextUtils.isEmpty(partname)) {
            return partname;
        } else if (!TextUtils.isEmpty(partclass)) {
            return partclass;
        } else if (!TextUtils.isEmpty(faultName)) {
            return faultName;
        } else if (!TextUtils.isEmpty(getBigclass())) {
            return getBigclass();
        }
        return "";
    }

    /**
     * Joins every non-empty field with no separator. typename and classname can each appear twice,
     * because getSmallclass and getBigclass read the same fields. For example, name "A", typename
     * "B" and classname "C" give "ABCB".
     */
    public String getFullContent() {
        String content = "";

        if (!TextUtils.isEmpty(name)) {
            content += name;
        }

        if (!TextUtils.isEmpty(typename)) {
            content += typename;
        }

        if (!TextUtils.isEmpty(partname)) {
            content += partname;
        }

        if (!TextUtils.isEmpty(getBigclass())) {
            content += getBigclass();
        }

        if (!TextUtils.isEmpty(getSmallclass())) {
            content += getSmallclass();
        }

        if (!TextUtils.isEmpty(partclass)) {
            content += partclass;
        }

        if (!TextUtils.isEmpty(partversion)) {
            content += partversion;
        }

        if (!TextUtils.isEmpty(faultName)) {
            content += faultName;
        }

        return content;
    }

    /**
     * Maps a null id to the empty string, so equals can call getId().equals without a null check.
     */
    @Override
    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Compares ids only when the inherited check fails and obj is also a SkyClassModel. An empty
     * or "0" id never matches, so two entries without a real id are not treated as the same entry.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = super.equals(obj);
        if (!ret && obj instanceof SkyClassModel) {
            if (TextUtils.isEmpty(getId()) || "0".equals(getId())) {
                ret = false;
            } else {
                ret = getId().equals(((SkyClassModel) obj).getId());
            }
        }
        return ret;
    }

    /**
     * Lets a caller ask for a level other than the stored one. Any argument other than 0 or 1
     * falls back to getContent(), which uses the stored level, not the argument.
     */
    public String getContent(int level) {
        if (level == 0) {
            return getBigclass();
        }

        if (level == 1) {
            return getSmallclass();
        }

        return getContent();
    }

    @Override
    public String toString() {
        return "SkyClassModel{" +
                "id='" + id + '\'' +
                ", brand='" + brand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", classname='" + classname + '\'' +
                ", a_number='" + a_number + '\'' +
                ", typename='" + typename + '\'' +
                ", faultName='" + faultName + '\'' +
                ", name='" + name + '\'' +
                ", partclass='" + partclass + '\'' +
                ", partname='" + partname + '\'' +
                ", count='" + count + '\'' +
                ", model='" + model + '\'' +
                ", price='" + price + '\'' +
                ", inprice='" + inprice + '\'' +
                ", price2='" + price2 + '\'' +
                ", level='" + level + '\'' +
                ", spec='" + spec + '\'' +
                ", note='" + note + '\'' +
                ", factory='" + factory + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    @Override
    public void setCount(String count) {

        this.count=count;
    }

    /**
     * An empty or null count is written back as "1" before it is returned, so this getter changes
     * state and later reads of the field see "1".
     */
    @Override
    public String getCount() {

        if(TextUtils.isEmpty(count)){

            count="1";
        }


        return count;
    }

    /**
     * Parses the price text through ExtensionsKt.getFloat each time; the raw string stays
     * unchanged.
     */
    public float getPrice() {
        return ExtensionsKt.getFloat(price);
    }

    /**
     * Exact match against two fixed literals, so extra spaces or any other spelling of classname
     * give false.
     */
    public boolean isScreen() {
        return "液晶屏".equals(classname) || "液晶屏玻璃".equals(classname);
    }
}
