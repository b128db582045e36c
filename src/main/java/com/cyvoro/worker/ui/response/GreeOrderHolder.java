package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class GreeOrderHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private int detailSize;
    private GreeOrder greeOrder;

    public GreeOrderHolder() {
    }

    /** A section title row (greeOrder null) or an order row. */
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
