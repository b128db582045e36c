/*
 * Spinner adapter over a plain string array that draws each entry in a custom TextView with one of
 * two colour schemes, picked by the dark flag given at construction. It meets ThemedSpinnerAdapter
 * by passing the drop-down theme getter and setter to a Helper built from the same context. There
 * is no getDropDownView override, so BaseAdapter's default draws drop-down rows through getView
 * too.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.cyvoro.worker.R;

public class SupportSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {
    private Context context;
    private String[] items;

    /**
     * Must not be null once set from the constructor, because getView unboxes it in its if test.
     */
    private Boolean mIsDark = false;

    private final ThemedSpinnerAdapter.Helper mDropDownHelper;

    public SupportSpinnerAdapter(Context context, String[] objects, Boolean mode) {
        mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);

        this.context = context;
        this.items = objects;
        mIsDark = mode;
    }

    @Override
    public int getCount() {
        // A null array gives zero entries, so getItem and getView are never asked for a position.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is only meaningful for the array as it currently
        // stands.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as-is, and a row is inflated only when none is offered.
        if (convertView == null) {
            LayoutInflater inflator = LayoutInflater.from(context);
            convertView = inflator.inflate(R.layout.custom_textview_to_spinner, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textView1);
        textView.setText(items[position]);

        // Both branches set text and background colour, so a recycled row never keeps colours from
        // the other scheme.
        if (mIsDark) {
            textView.setTextColor(context.getResources().getColor(R.color.gray));
            textView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.black_font));
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {
        mDropDownHelper.setDropDownViewTheme(theme);
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return mDropDownHelper.getDropDownViewTheme();
    }
}
