/*
 * Bundles a goods list with five string fields, purchase type and source among them, into one
 * Serializable object. It has plain getters and setters, with no validation and no derived values.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.response.PartResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 File description:
        添加采购所传的对象
 */


public class AddbuyModel implements Serializable {
    private List<PartResponse.ElementBean> goods ;
    private String caigouType;      //采购类型
    private String caigouFrom;      //采购来源
    private String supplyname;
    private String discount;
    private String disfactor;

    public AddbuyModel(){
        // Starting with an empty list means getGoods returns a usable list right after
        // construction, so callers can add items at once. Only setGoods can make it null or swap
        // in a list that the caller still holds.
        goods =new ArrayList<>();
    }

    public List<PartResponse.ElementBean> getGoods() {
        return goods;
    }

    public void setGoods(List<PartResponse.ElementBean> goods) {
        this.goods = goods;
    }

    public String getCaigouType() {
        return caigouType;
    }

    public void setCaigouType(String caigouType) {
        this.caigouType = caigouType;
    }

    public String getCaigouFrom() {
        return caigouFrom;
    }

    public void setCaigouFrom(String caigouFrom) {
        this.caigouFrom = caigouFrom;
    }

    public String getSupplyname() {
        return supplyname;
    }

    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDisfactor() {
        return disfactor;
    }

    public void setDisfactor(String disfactor) {
        this.disfactor = disfactor;
    }
}
