package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * A row of the in-progress audit list: a title row or an order.
 */
public class GreeOrderHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private int detailSize;
    private GreeOrder greeOrder;

    /**
     * A title row when greeOrder is null, otherwise an order row of the group titled title.
     */
    public GreeOrderHolder(String title, int detailSize, GreeOrder greeOrder) {
        this.title = title;
        this.detailSize = detailSize;
        this.greeOrder = greeOrder;
    }

    public String getTitle() {
        return title;
    }

    public int getDetailSize() {
        return detailSize;
    }

    public GreeOrder getGreeOrder() {
        return greeOrder;
    }
}
