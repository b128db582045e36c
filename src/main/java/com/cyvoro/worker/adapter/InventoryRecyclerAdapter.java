/*
 * Lists inventory records, one row per InventoryModel, showing the part name and its new, inferior
 * and occupied counts. onBindViewHolder stores the model on the holder and fills the text views
 * through bindView. It then installs a click handler on the row that forwards to the
 * OnItemClickListener. That listener is looked up when the click happens, so it can be set before
 * or after rows are bound.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class InventoryRecyclerAdapter extends RecyclerView.Adapter<InventoryRecyclerAdapter.ViewHolder> {

    /**
     * Kept as passed in; a null list shows zero rows.
     */
    private final List<InventoryModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private OnItemClickListener mOnItemClickListener;

    public InventoryRecyclerAdapter(Context context, List<InventoryModel> items,
            DispatchFragment.OnListFragmentInteractionListener listener, int type) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public InventoryRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InventoryRecyclerAdapter.ViewHolder holder, final int position) {
        // Lets the holder carry the model it currently displays.
        holder.mItem = mValues.get(position);
        bindView(holder, position);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (mOnItemClickListener != null) {
                    Common.showLog("InventoryRecyclerAdapter mOnItemClickListener");
                    // Reports the position the row was bound at, with 0 as the third argument.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });

    }

    /**
     * Reads the model again by position and copies the part name and the three counts into the
     * row.
     */
    private void bindView(InventoryRecyclerAdapter.ViewHolder holder, int position) {
        InventoryModel m = mValues.get(position);
        holder.name.setText(m.partname);
        holder.goodNumber.setText(m.newnums);
        holder.badNumber.setText(m.inferiornums);
        holder.zhanyong.setText(m.occupynums);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Looks up the row's text views once when the row is inflated; mView is the same view passed
     * to the superclass.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView name, goodNumber, badNumber, zhanyong;
        public TextView isGood;
        public InventoryModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            name = (TextView) view.findViewById(R.id.iname_tv);
            goodNumber = (TextView) view.findViewById(R.id.igood_tv);
            badNumber = (TextView) view.findViewById(R.id.ibad_tv);
            zhanyong=view.findViewById(R.id.zhanyong);
        }
    }

    /**
     * Returns whatever listener was last set, or null if none.
     */
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Replacing the listener affects already-bound rows too, since handlers read this field when
     * clicked.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
