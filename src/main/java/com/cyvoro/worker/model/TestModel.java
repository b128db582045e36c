/*
 * General list item that carries an id, content text, mark, colour, type, card fields, a name and
 * an optional click listener. It is read through the base item's getId and getContent. The
 * two-argument constructor passes colour 0 to the three-argument one.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class TestModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -7307347877110601609L;

    public TestModel() {
    }

    public TestModel(String mark, String content) {
        this(mark, content, 0);
    }

    public TestModel(String mark, String content, int color) {
        this.mark = mark;
        this.content = content;
        this.color = color;
    }

    public String id;

    public String content;

    public String mark;
    
    
    public int color;

    public int type;

    public String cardType;
    public String cardName;
    public String cardStart;
    public String cardEnd;

    @Override
    public String getId() {
        return id;
    }

    /**
     * Never returns null: null or empty content becomes an empty string, so callers can show the
     * result directly.
     */
    @Override
    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public View.OnClickListener clickListener;

    public String name;

    @Override
    public String toString() {
        // Only id, content and the four card fields are printed; mark, colour, type, name and the
        // listener are left out.
        return "TestModel{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardStart='" + cardStart + '\'' +
                ", cardEnd='" + cardEnd + '\'' +
                '}';
    }
}
