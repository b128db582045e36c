/*
 * Holds one region row from the server, with row id, region code and name. As a list item it is
 * keyed by region code and shows the region name.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 地区数据 ，{"number":285,"row_id":"1","district_code":"CN","district_name":"中国"}]
 */

public class PriceModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 472316161241204083L;
    public String row_id;
    public String district_code;
    public String district_name;

    /**
     * The code, not row_id, is returned, so two rows with the same code act as the same choice.
     */
    @Override
    public String getId() {
        return district_code;
    }

    /**
     * Can return null, since district_name is passed through without a check.
     */
    @Override
    public String getContent() {
        return district_name;
    }

    @Override
    public String toString() {
        return "PriceModel{" +
                "row_id='" + row_id + '\'' +
                ", district_code='" + district_code + '\'' +
                ", district_name='" + district_name + '\'' +
                '}';
    }
}
