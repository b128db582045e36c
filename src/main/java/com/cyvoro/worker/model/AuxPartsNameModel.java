/*
 * Holds one spare-part record from the server's part JSON and presents it to list adapters as an
 * id/content item and to the parts view holder as an item with an editable quantity. The list id
 * and label come from the material code and model. getTypeModel exposes the label of an attached
 * PartsTypeModel. The quantity starts unset, and getCount fills in "1" the first time it finds it
 * empty.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

public class AuxPartsNameModel extends BaseListAddapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {
    /**
     * "applyprice": "23.00",   申请价
     * "favoritecontext": "JING-BV*081*JJ",
     * "invqty": "985.00",      安全库存数量
     * "materialcode": "11201001",
     * "materialname": "冰箱电脑板(显示屏)",
     * "materialmodel": "HD-3332",
     * "prodcategorycode": "080300", 产品系列
     * "refinvqty": "257.00", 可订货量
     * "uomcode": "PCS"   单位
     */
    private static final long serialVersionUID = -5341105527643344656L;
    public String applyPrice;
    public String favoriteContext;
    public String invQty;
    public String materialCode;
    public String materialName;
    public String matertialModel;
    public String prodCategoryCode;// 产品系列 这里无效
    public String refInvQty;
    public String uomCode;
    //地区价格类型对应产品系列
    public PartsTypeModel typeModel;
    public String count;
    public String sn;
    public String innermodel;

    /**
     * Returns the attached type model's content, or null when no type model is set, so callers get
     * null rather than an empty string.
     */
    public String getTypeModel() {
        if (typeModel == null) {
            return null;
        }
        return typeModel.getContent();
    }

    @Override
    public String getId() {
        // A null or empty material code gives "" instead of null.
        return TextUtils.isEmpty(materialCode) ? "" : materialCode;
    }

    @Override
    public String getContent() {
        // Builds "code-model" and adds the dash only when both parts exist. Code "11201001" with
        // model "HD-3332" gives "11201001-HD-3332". With no code it gives just "HD-3332", and with
        // neither it gives "".
        String content = "";
        if (!TextUtils.isEmpty(materialCode)) {
            content += materialCode;
        }
        if (!TextUtils.isEmpty(matertialModel)) {
            content += TextUtils.isEmpty(content) ? matertialModel : ("-" + matertialModel);
        }
        return content;
    }

    @Override
    public String toString() {
        return "AuxPartsNameModel{" +
                "applyPrice='" + applyPrice + '\'' +
                ", favoriteContext='" + favoriteContext + '\'' +
                ", invQty='" + invQty + '\'' +
                ", materialCode='" + materialCode + '\'' +
                ", materialName='" + materialName + '\'' +
                ", matertialModel='" + matertialModel + '\'' +
                ", prodCategoryCode='" + prodCategoryCode + '\'' +
                ", refInvQty='" + refInvQty + '\'' +
                ", uomCode='" + uomCode + '\'' +
                ", typeModel='" + typeModel + '\'' +
                ", count='" + count + '\'' +
                ", sn='" + sn + '\'' +
                ", innermodel='" + innermodel + '\'' +
                '}';
    }

    @Override
    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String getCount() {
        // Reading a null or empty count writes "1" back into the field, so a part with no quantity
        // counts as one, and the stored value changes on that first read.
        if (TextUtils.isEmpty(count)) count = "1";
        return count;
    }
}
