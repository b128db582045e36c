/*
 * Pairs a new part with the part it replaces. classModel describes the new part and returnModel
 * the returned one, both SkyClassModel entries built from the same order or finish-form part. The
 * constructors mark the record as coming from the server. getPartsModel writes it back into an
 * OrderModel.Parts. getContent builds the list label from the new part's name, count and unit
 * price times count.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

import java.util.Locale;

public class SkyPartsModel extends BaseListAddapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {
    private static final long serialVersionUID = -3866959923280343489L;

    public int id = 0;
    public SkyClassModel classModel;
    public SkyClassModel returnModel;
    public String count;
    public String price;
    public String origin;
    public String dealtype;
    public String guarantee; //1有，0无
    public String newsn;
    public String oldsn;

    public int isleave;//0保修1出保

    public String newScreenName;
    public String oldScreenName;

    public SkyPartsModel() { }

    /**
     * Both models come from the same OrderModel.Parts, so the returned part starts as a mirror of
     * the new one.
     */
    public SkyPartsModel(OrderModel.Parts part) {
        this.id = part.id;
        this.isServer = true;
        this.classModel = new SkyClassModel(part);
        this.returnModel = new SkyClassModel(part);
        this.count = part.nums;
        this.origin = part.origin;
        this.price = part.totalprice;
        this.isleave = part.isleave;
    }

    /**
     * An empty id becomes 0, while a non-numeric id makes Integer.valueOf throw
     * NumberFormatException. The second argument, 0 or 1, splits the same PartsInfo into the new
     * and the returned part.
     */
    public SkyPartsModel(FinishModel.PartsInfo part) {
        this.id = TextUtils.isEmpty(part.id) ? 0 : Integer.valueOf(part.id);
        this.isServer = true;
        this.classModel = new SkyClassModel(part, 0);
        this.returnModel = new SkyClassModel(part, 1);
        this.count = part.nums;
        this.origin = part.origin;
        this.price = part.totalprice;
        this.newsn = part.newsn;
        this.oldsn = part.oldsn;
        this.isleave = part.isleave;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    /**
     * totalprice is first copied from price and then, when classModel exists, recomputed from the
     * unit price; returnModel supplies only the leave id and name.
     */
    public OrderModel.Parts getPartsModel() {
        OrderModel.Parts part = new OrderModel.Parts();
        part.id = id;
        part.origin = origin;
        part.nums = count;
        part.isleave = isleave;
        part.totalprice = price;
        if (classModel != null) {
            part.type = classModel.typename;
            part.name = classModel.name;
            part.classname = classModel.classname;
            part.typename = classModel.typename;
            part.partid = classModel.id;
            // Locale.US keeps a dot as the decimal separator, and getCount turns an empty count
            // into "1". For example, unit price 12.5 and count "2" give "25.00", and an empty
            // count gives "12.50".
            part.totalprice = String.format(Locale.US, "%.2f", classModel.getPrice() * ExtensionsKt.getFloat(getCount()));
        }
        if (returnModel != null) {
            part.leaveid = returnModel.getId();
            part.leavename = returnModel.name;
        }
        return part;
    }

    /**
     * Truncates the new part's label to 10 characters. For example, a label "ABCDEFGHIJKL", count
     * "3" and unit price 2 give "ABCDEFGHIJ-3", a unit suffix, "-6.00" and a currency suffix. The
     * default locale may print a comma instead of the dot.
     */
    @Override
    public String getContent() {
        if (classModel == null || TextUtils.isEmpty(classModel.getContent())) {
            return "";
        }

        String partName = classModel.getContent();

        if (partName.length() > 10) {
            partName = partName.substring(0, 10);
        }

        // Two origin values, a text literal and "3", leave the price out of the label; any other
        // origin, null included, shows it.
        if ("拆机".equals(origin) || "3".equals(origin)) {
            return String.format(Locale.getDefault(),"%s-%s个", partName, getCount());
        } else {
            return String.format(Locale.getDefault(),"%s-%s个-%.2f元", partName, getCount(),classModel.getPrice() * ExtensionsKt.getFloat(getCount()));
        }
    }

    /**
     * Returns "0" for an unset price, whereas getPartsModel copies the raw field.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }

        return price;
    }

    public String getReturnVersion() {
        return returnModel == null ? "" : returnModel.getContent();
    }

    public String getPartsVersion() {
        return classModel == null ? "" : classModel.getContent();
    }

    /**
     * Gives the catalogue id of the new part, which differs from this record's own numeric id
     * returned by getId.
     */
    public String getPartId() {
        return classModel != null ? classModel.getId() : "";
    }

    @Override
    public String getId() {
        return ""+id;
    }

    /**
     * The text id is converted through ExtensionsKt.getInt to fit the int field.
     */
    @Override
    public void setId(String id) {
        this.id = ExtensionsKt.getInt(id);
    }

    @Override
    public void setCount(String count) {

        this.count = count;
    }

    @Override
    public String getCount() {

        if(TextUtils.isEmpty(count)){

            count="1";
        }


        return count;
    }

    /**
     * Follows the same rule as SkyClassModel.equals, applied to this record's id. getId formats an
     * int, so it is never empty, and an unset record reads "0" and never matches another.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = super.equals(obj);
        if (!ret && obj instanceof SkyPartsModel) {
            if (TextUtils.isEmpty(getId()) || "0".equals(getId())) {
                ret = false;
            } else {
                ret = getId().equals(((SkyPartsModel) obj).getId());
            }
        }
        return ret;
    }

    @Override
    public String toString() {
        return "SkyPartsModel{" +
                "id=" + id +
                ", classModel=" + classModel +
                ", returnModel=" + returnModel +
                ", count='" + count + '\'' +
                ", price='" + price + '\'' +
                ", origin='" + origin + '\'' +
                ", dealtype='" + dealtype + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", newsn='" + newsn + '\'' +
                ", oldsn='" + oldsn + '\'' +
                ", isleave=" + isleave +
                '}';
    }
}
