/*
 * Describes one parts type row: row id, type code, description, parent row id and a count kept as
 * a string. It serves both as a list item, showing the description keyed by row id, and as a
 * PartsViewHolderAdapter.PartsItemAction whose count the holder can read and change.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

public class PartsTypeModel extends BaseListAddapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {

    private static final long serialVersionUID = 3097673854624508367L;
    public String row_id;
    public String type_code;
    public String type_desc;
    public String par_row_id;
    public String count;

    public PartsTypeModel() {
        super();
    }

    /**
     * Copies the five fields from another instance; a null source gives a model with every field
     * null rather than an exception.
     */
    public PartsTypeModel(PartsTypeModel bean) {
        super();
        if(bean == null) {
            return;
        }
        this.row_id = bean.row_id;
        this.type_code = bean.type_code;
        this.type_desc = bean.type_desc;
        this.par_row_id = bean.par_row_id;
        this.count = bean.count;
    }

    /**
     * An empty row_id, or a null one, comes back as an empty string.
     */
    @Override
    public String getId() {
        return TextUtils.isEmpty(row_id) ? "" : row_id;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(type_desc) ? "" : type_desc;
    }

    @Override
    public String toString() {
        return "PartsTypeModel{" +
                "row_id='" + row_id + '\'' +
                ", type_code='" + type_code + '\'' +
                ", type_desc='" + type_desc + '\'' +
                ", par_row_id='" + par_row_id + '\'' +
                ", count='" + count + '\'' +
                '}';
    }

    /**
     * Stores the count exactly as given, with no parsing, so a non-number string is kept as is.
     */
    @Override
    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String getCount() {
        return count;
    }
}
