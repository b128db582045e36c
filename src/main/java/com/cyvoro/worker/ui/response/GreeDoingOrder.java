package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the audit orders in progress: a title (the group's day or stage) and its orders.
 */
public class GreeDoingOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private List<GreeOrder> detail;

    public String getTitle() {
        return title;
    }

    public List<GreeOrder> getDetail() {
        return detail;
    }
}
