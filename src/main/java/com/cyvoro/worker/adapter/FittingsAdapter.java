/*
 * Shows database rows from a Cursor as a list with one text line per row. Binding moves the cursor
 * to the row's position and converts that row with AuxEEObj.getEEObj. updateResult swaps in a new
 * cursor and redraws the whole list.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.utils.LogUtils;

public class FittingsAdapter extends RecyclerView.Adapter<FittingsAdapter.CashViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private Cursor cursor;
    private Context context;

    private static final String TAG = LogUtils.makeLogTag(FittingsAdapter.class);

    public FittingsAdapter(Context context, Cursor cursor) {
        this.cursor = cursor;
        this.context = context;
    }

    @Override
    public FittingsAdapter.CashViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CashViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fittings_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(FittingsAdapter.CashViewHolder holder, final int position) {
        // Must come before getEEObj, which reads whichever row the cursor currently points at.
        cursor.moveToPosition(position);
        AuxEEObj auxEEObj = AuxEEObj.getEEObj(cursor);
        // When conversion yields null the text is left untouched, so a recycled holder keeps its
        // previous text.
        if (auxEEObj != null) {
            holder.fittingsTv.setText(auxEEObj.getFittingsContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null cursor counts as an empty list; each call also logs the count.
        int count = cursor == null ? 0 : cursor.getCount();
        LogUtils.LOGD(TAG,"getItemCount ="+count);
        return count;
    }

    /**
     * Rebinds every visible row against the new cursor; passing null empties the list.
     */
    public void updateResult(Cursor cursor) {
        this.cursor = cursor;
        this.notifyDataSetChanged();
    }
    public class CashViewHolder extends RecyclerView.ViewHolder{

        TextView fittingsTv;
        public CashViewHolder(View itemView) {
            super(itemView);
            fittingsTv = (TextView) itemView.findViewById(R.id.item_fittings_tv);
        }

    }
}
