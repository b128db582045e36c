/*
 * Holds the filter choices for a list in a Serializable object, so a filter can be put in an
 * Intent or Bundle. The list fields are created empty and have getters only, so callers fill them
 * in place. The single-value fields have setters and stay null until they are set.
 */
package com.cyvoro.worker.ui.fragments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter shared by the goods, parts and sale lists.
 */
public class Filter implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * None of these lists is ever null, and each getter returns the live list, so an edit made by
     * a caller stays in the filter.
     */
    private List<String> brandList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> getSecondclassList = new ArrayList<>();
    private String productType;
    private String partType;
    private String showImage;
    private List<String> orderName = new ArrayList<>();

    public List<String> getBrandList() {
        return brandList;
    }

    public List<String> getTypeList() {
        return typeList;
    }

    public List<String> getGetSecondclassList() {
        return getSecondclassList;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    /**
     * The value is a String, not a boolean, and it is null until set.
     */
    public String isShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public List<String> getOrderName() {
        return orderName;
    }
}
