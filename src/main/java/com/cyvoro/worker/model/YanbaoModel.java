/*
 * List item whose displayed text is extendid, not name, so an item with a null extendid shows no
 * text.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class YanbaoModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 5450655118261756749L;
    public String id;
    public String name;
    public String price;
    public String year;
    public String extendid;

    @Override
    public String getContent() {
        return extendid;
    }
}
