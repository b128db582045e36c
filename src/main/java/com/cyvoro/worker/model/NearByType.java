/*
 * Represents a nearby part or a part package in a category list; a status of "1" marks a package.
 * It serves the parts list through PartsViewHolderAdapter.PartsItemAction, whose getCount and
 * setCount hold a usage count as a string. A copy constructor duplicates another item, filling in
 * defaults for a missing status and count. getClassModel repackages the fields as a level-2
 * SkyClassModel, and getFirstUrl takes the first picture's address.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

import java.util.List;

/**
 * 附近配件model，用于展示类别
 *
 */
public class NearByType extends BaseListAddapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {

    private static final long serialVersionUID = -9172551838626653094L;
    public String id = "0";
    public String typeid;        //类别ID
    public String name;
    public String partversion;      // 配件适应机型
    public String price;            // 配件价格
    public String typename;         // 类别名称
    public String classname;        // 服务类别
    public String packageid;        // 套装的ID
    public String partid;           // 配件ID
    public String partnum;          // 尺寸
    public String inprice;          // 销售价(进销价)
    public String a_number;         // 编码
    public String count;            // 使用数量
    public String machinetype;
    public String brand;
    public String producttype;
    public String newnums;
    public String machineversion;
    public String status;           //用于区分是配件还是套装，1为套装，其它为配件
    public List<FinishOrderModel.OrderPic> piclist;


    public NearByType() {
    }


    /**
     * A null source leaves every field at its default, with id "0" and all others null. An empty
     * source status becomes "1", so a copy counts as a package unless the source says otherwise,
     * and an empty count becomes "1.00". The piclist reference is assigned directly, so the copy
     * shares the source's list.
     */
    public NearByType(NearByType nearByType) {
        if (nearByType != null) {
            id = nearByType.id;
            typeid = nearByType.typeid;
            name = nearByType.name;
            partversion = nearByType.partversion;
            machinetype = nearByType.machinetype;
            brand = nearByType.brand;
            producttype = nearByType.producttype;
            price = nearByType.price;
            typename = nearByType.typename;
            classname = nearByType.classname;
            packageid = nearByType.packageid;
            partid = nearByType.partid;
            partnum = nearByType.partnum;
            inprice = nearByType.inprice;
            a_number = nearByType.a_number;
            machineversion = nearByType.machineversion;
            status = TextUtils.isEmpty(nearByType.status) ? "1" : nearByType.status;
            count = TextUtils.isEmpty(nearByType.count) ? "1.00" : nearByType.count;
            piclist = nearByType.piclist;
        }
    }

    /**
     * Copies most fields into a new SkyClassModel and sets level 2. typeid, packageid, partid,
     * partnum, newnums, machineversion, status and piclist are not carried over.
     */
    public SkyClassModel getClassModel() {
        SkyClassModel model = new SkyClassModel();
        model.a_number = a_number;
        model.id = id;
        model.name = name;
        model.partversion = partversion;
        model.machinetype = machinetype;
        model.brand = brand;
        model.producttype = producttype;
        model.price = price;
        model.typename = typename;
        model.classname = classname;
        model.inprice = inprice;
        model.count = count;
        model.level = 2;
        return model;
    }

    /**
     * Uses only the first picture: its picurl if non-empty, else its url, which may itself be
     * null. A null or empty list gives "".
     */
    public String getFirstUrl() {
        if (piclist != null && piclist.size() > 0) {
            return !TextUtils.isEmpty(piclist.get(0).picurl) ? piclist.get(0).picurl : piclist.get(0).url;
        }
        return "";
    }


    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * An empty count is overwritten in place with "1" and kept, so reading changes state and later
     * calls return the stored "1".
     */
    @Override
    public String getCount() {
        if (TextUtils.isEmpty(this.count)) {
            this.count = "1";
        }
        return this.count;
    }

    /**
     * True only when status is exactly "1". Null, empty or any other value means a single part.
     */
    public boolean isPackage() {
        return !TextUtils.isEmpty(status) && "1".equals(status);
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String toString() {
        return "NearByType{" +
                "id='" + id + '\'' +
                ", typeid='" + typeid + '\'' +
                ", name='" + name + '\'' +
                ", partversion='" + partversion + '\'' +
                ", price='" + price + '\'' +
                ", typename='" + typename + '\'' +
                ", classname='" + classname + '\'' +
                ", count='" + count + '\'' +
                ", status='" + status + '\'' +
                ", packageid='" + packageid + '\'' +
                ", partid='" + partid + '\'' +
                ", partnum='" + partnum + '\'' +
                ", inprice='" + inprice + '\'' +
                ", a_number='" + a_number + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }
}
