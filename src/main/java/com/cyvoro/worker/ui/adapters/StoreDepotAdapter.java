/*
 * Lists stock grouped by owner. Each row shows an owner name, and below it one inflated
 * recy_goods_child view per item in that owner's nested list. The type passed to the constructor
 * decides which count columns those child views show. Clicks on a whole row go to an
 * OnItemClickListener with action code 0; child views get no click handlers.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.response.GoodsResponseBase;

import java.util.List;

public class StoreDepotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GoodsResponseBase.ElementBean> allIllust;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Only 6, 7 and 8 change the child columns; any other value leaves each child as its layout
     * defines. The -1 default is always overwritten by the constructor.
     */
    private int mType = -1;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Holds the container for the child views and the text view with id order_no, which receives
     * the owner name.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {


        private LinearLayout mLinearLayout;
        private TextView mTextView;


        TagHolder(View view) {
            super(view);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
            mTextView = (TextView) view.findViewById(R.id.order_no);
        }


    }

    public StoreDepotAdapter(List<GoodsResponseBase.ElementBean> allIllust, Context context, int type) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.mType = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_goods_depot, parent, false);
        return new TagHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mTextView.setText(allIllust.get(position).getOwnername());
        // Clearing first is required because holders are recycled: without it a reused row would
        // keep the previous owner's children and append the new ones after them. An owner with an
        // empty list ends up with no children.
        tagHolder.mLinearLayout.removeAllViews();
        for (int i = 0; i < allIllust.get(position).getList().size(); i++) {
            // Each child is inflated with no parent, so layout attributes on the child layout's
            // root are not applied, and addView gives it the LinearLayout's default params.
            // Children are created fresh on every bind, so they always start from the layout's own
            // visibility.
            View view = mLayoutInflater.inflate(R.layout.recy_goods_child, null);
            TextView productType = (TextView) view.findViewById(R.id.goods_type);
            TextView productName = (TextView) view.findViewById(R.id.goods_name);
            TextView showName = (TextView) view.findViewById(R.id.username);
            TextView updateTime = (TextView) view.findViewById(R.id.time);
            TextView useNum = (TextView) view.findViewById(R.id.available);
            TextView occupyNum = (TextView) view.findViewById(R.id.zhanyong);
            TextView travelNum = (TextView) view.findViewById(R.id.zaitu);
            productType.setText(allIllust.get(position).getList().get(i).getProducttype());
            productName.setText(allIllust.get(position).getList().get(i).getPartname());
            showName.setText(allIllust.get(position).getList().get(i).getShowname());
            updateTime.setText(allIllust.get(position).getList().get(i).getLatesttime());
            // Types 6 and 8 hide the update time and show available, occupied and in-transit
            // counts. Type 7 shows only newnums with the label 数量; e.g. newnums 5 gives "数量：5",
            // while the occupied and in-transit texts are set but stay hidden.
            switch (mType) {
                case 6:
                    updateTime.setVisibility(View.GONE);
                    useNum.setVisibility(View.VISIBLE);
                    occupyNum.setVisibility(View.VISIBLE);
                    travelNum.setVisibility(View.VISIBLE);
                    useNum.setText("可用：" + allIllust.get(position).getList().get(i).getNewnums());
                    occupyNum.setText("占用：" + allIllust.get(position).getList().get(i).getOccupynums());
                    travelNum.setText("在途：" + allIllust.get(position).getList().get(i).getTravelnums());
                    break;
                case 7:
                    updateTime.setVisibility(View.GONE);
                    useNum.setVisibility(View.VISIBLE);
                    occupyNum.setVisibility(View.GONE);
                    travelNum.setVisibility(View.GONE);
                    useNum.setText("数量：" + allIllust.get(position).getList().get(i).getNewnums());
                    occupyNum.setText("占用：" + allIllust.get(position).getList().get(i).getOccupynums());
                    travelNum.setText("在途：" + allIllust.get(position).getList().get(i).getTravelnums());
                    break;
                case 8:
                    updateTime.setVisibility(View.GONE);
                    useNum.setVisibility(View.VISIBLE);
                    occupyNum.setVisibility(View.VISIBLE);
                    travelNum.setVisibility(View.VISIBLE);
                    useNum.setText("可用：" + allIllust.get(position).getList().get(i).getNewnums());
                    occupyNum.setText("占用：" + allIllust.get(position).getList().get(i).getOccupynums());
                    travelNum.setText("在途：" + allIllust.get(position).getList().get(i).getTravelnums());
                    break;
                default:
            }
            tagHolder.mLinearLayout.addView(view);
        }


        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 0));
        }

    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
