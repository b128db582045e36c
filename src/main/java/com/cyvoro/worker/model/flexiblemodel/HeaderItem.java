package com.cyvoro.worker.model.flexiblemodel;

/**
 * A list section header with a title.
 */
public class HeaderItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
