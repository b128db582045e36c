package com.cyvoro.worker.widget.tablefixheaders.adapters;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cells of a {@link com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders}. Rows and columns are
 * counted without the headers: row -1 is the header row, column -1 the fixed first column, and
 * (-1, -1) the corner cell.
 */
public abstract class BaseTableAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /** The view of one cell; convertView is not reused and is always null. */
    public abstract View getView(int row, int column, View convertView, ViewGroup parent);

    /** Width in pixels of a column (-1 for the fixed column). */
    public abstract int getWidth(int column);

    /** Height in pixels of a row (-1 for the header row). */
    public abstract int getHeight(int row);

    public abstract int getItemViewType(int row, int column);

    public abstract int getViewTypeCount();

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /** The table builds its cells again. */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
