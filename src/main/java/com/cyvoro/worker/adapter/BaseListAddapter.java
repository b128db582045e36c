package com.cyvoro.worker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Spinner/list adapter over IdNameItem rows; each row shows the item's content.
 */
public class BaseListAddapter<T extends BaseListAddapter.IdNameItem> extends BaseAdapter {

    private List<T> mDatas;
    private Context mContext;
    private boolean mDark;

    public BaseListAddapter(List<T> datas, Context context) {
        this(datas, context, false);
    }

    /**
     * dark shows the rows in gray on a transparent background instead of black on white.
     */
    public BaseListAddapter(List<T> datas, Context context, boolean dark) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mContext = context;
        this.mDark = dark;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public void clearDatas() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindText(int position, View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(getContent(position));
        if (mDark) {
            textView.setTextColor(Color.GRAY);
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    /**
     * The text shown for a row: the item's content.
     */
    protected CharSequence getContent(int itemPosition) {
        T item = getItem(itemPosition);
        return item == null ? "" : item.getContent();
    }

    /**
     * A row with an id and a shown text (itemId / itemName). isServer marks rows that came from the
     * server. Models override getId()/getContent() to expose their own fields.
     */
    public static class IdNameItem implements Serializable {
        private static final long serialVersionUID = 1L;

        public String itemId;
        public String itemName;
        public boolean isServer;

        public IdNameItem() {
        }

        public IdNameItem(String id, String name) {
            this(id, name, false);
        }

        public IdNameItem(String id, String name, boolean isServer) {
            this.itemId = id;
            this.itemName = name;
            this.isServer = isServer;
        }

        public String getId() {
            return itemId;
        }

        public void setId(String id) {
            this.itemId = id;
        }

        public String getContent() {
            return itemName;
        }

        public void setContent(String content) {
            this.itemName = content;
        }

        /** Whether a list may offer to delete this row: only rows not (yet) known to the server. */
        public boolean canDelete() {
            return !isServer;
        }

        /**
         * Local database row id; -1 when the item has no row.
         */
        public long getRowId() {
            return -1;
        }

        @Override
        public String toString() {
            return getContent() == null ? "" : getContent();
        }
    }
}
