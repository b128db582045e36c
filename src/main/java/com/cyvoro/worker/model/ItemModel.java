/*
 * A generic list row that pairs a mark label with content text. It also carries an optional id,
 * colors, layout type, an editable flag, a click listener and an attached model of type T. The two
 * shorter string constructors chain into the five-argument form, which also stores itemId from the
 * IdNameItem base. getId and getContent feed the list adapter, and null content reads as an empty
 * string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class ItemModel<T extends BaseListAddapter.IdNameItem> extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = -7307347877110601608L;
    public String id;
    public String name;
    public String type;
    public int color;
    public int bgcolor;
    public int laytype;
    public String mark;
    public String content;
    public boolean isEditable;
    public View.OnClickListener clickListener;
    public T contentmodel;

    public ItemModel() {
    }

    public ItemModel(String mark, String content) {
        // Passes empty ids and color 0, so id is "" here rather than null.
        this(mark, content, "", "", 0);
    }

    public ItemModel(String mark, String content, String id, String itemId) {
        this(mark, content, id, itemId, 0);
    }

    /**
     * Unlike the chained constructors, this one leaves id and itemId unset, so getId returns null.
     */
    public ItemModel(String mark, String content, int color) {
        this.mark = mark;
        this.content = content;
        this.color = color;
    }


    public ItemModel(String mark, String content, String id, String itemId, int color) {
        this.mark = mark;
        this.content = content;
        this.id = id;
        // itemId is a field inherited from BaseListAddapter.IdNameItem, not declared in this
        // class.
        this.itemId = itemId;
        this.color = color;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        // Masks null and empty content as "", so the adapter never receives null from this item.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    @Override
    public String toString() {
        return "ItemModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", color=" + color +
                ", laytype=" + laytype +
                ", mark='" + mark + '\'' +
                ", content='" + content + '\'' +
                ", isEditable=" + isEditable +
                '}';
    }
}
