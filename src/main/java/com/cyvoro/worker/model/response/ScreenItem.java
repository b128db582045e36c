/*
 * Adapts an id and name pair to the adapter's IdNameItem type. getContent returns the name, so the
 * name is what the list shows as the item's content.
 */
package com.cyvoro.worker.model.response;

import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * A screen model to pick from.
 */
public class ScreenItem extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return name;
    }
}
