/*
 * Lists goods orders. Each row shows an order number and one inflated child view per part, with
 * image, type, name, applicant and time. The mType passed at construction picks which action
 * buttons, status label and selection box appear. Button taps go to the item click listener with
 * the row position and an action code. In type 4, rows can be ticked independently: the selected
 * flag is stored on each ElementBean, and each change goes to the OnCheckedListener as addOne or
 * deleteOne. After the type branch, the status label takes the first part's status name when one
 * is present.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.response.GoodsResponseBase;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Order entries are held by reference, so type 4 writes the selected flags straight into these
     * objects.
     */
    private List<GoodsResponseBase.ElementBean> allIllust;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckedListener<GoodsResponseBase.ElementBean> mOnCheckedListener;
    /**
     * Fixed for the adapter's life and only read in onBindViewHolder.
     */
    private int mType = -1;

    public OnCheckedListener<GoodsResponseBase.ElementBean> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<GoodsResponseBase.ElementBean> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    public static class TagHolder extends RecyclerView.ViewHolder{
        /**
         * This is a TextView despite its name, used as the status label whose text comes from the
         * first part's status name.
         */
        private TextView mCheckBox;
        private CheckBox checkThis;
        private TextView mTextView;
        private LinearLayout mLinearLayout;
        private TextView send;
        private TextView receive;

        TagHolder(View view) {
            super(view);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
            mCheckBox = (TextView) view.findViewById(R.id.check_box);
            checkThis = (CheckBox) view.findViewById(R.id.check_this);
            mTextView = (TextView) view.findViewById(R.id.order_no);
            send = (TextView) view.findViewById(R.id.send);
            receive = (TextView) view.findViewById(R.id.receive);
        }
    }

    public GoodsAdapter(List<GoodsResponseBase.ElementBean> allIllust, Context context, int type){
        mContext=context;
        mLayoutInflater=LayoutInflater.from(mContext);
        this.allIllust=allIllust;
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=mLayoutInflater.inflate(R.layout.recy_goods_item,parent,false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final TagHolder viewHolder = (TagHolder) holder;
        viewHolder.mTextView.setText(allIllust.get(position).getOrderno());
        // A recycled holder still has the previous order's part views. They are cleared before the
        // loop adds this order's parts; without this step, rows would keep growing.
        viewHolder.mLinearLayout.removeAllViews();

        for(int size = 0;size<allIllust.get(position).getList().size();size++)
        {
            // With a null parent the child's root layout attributes are not applied, and addView
            // gives it the LinearLayout's default params.
            View view = mLayoutInflater.inflate(R.layout.recy_goods_child,null);
            ImageView imageView = view.findViewById(R.id.title_image);
            // A null or empty URL falls back to the bundled default part image; either way Glide
            // loads into the freshly inflated ImageView.
            if(TextUtils.isEmpty(allIllust.get(position).getList().get(size).getUrl()))
            {
                Glide.with(mContext).load(R.mipmap.default_part).into(imageView);
            } else {
                Glide.with(mContext).load(allIllust.get(position).getList().get(size).getUrl()).into(imageView);
            }

            TextView goods_type = view.findViewById(R.id.goods_type);
            TextView goods_name = view.findViewById(R.id.goods_name);
            TextView username = view.findViewById(R.id.username);
            TextView time = view.findViewById(R.id.time);
            TextView process_type = view.findViewById(R.id.process_type);
            goods_type.setText(allIllust.get(position).getList().get(size).getProducttype());
            // Part name and show name are joined with no separator, so "Pump" and "A2" give
            // "PumpA2".
            goods_name.setText(allIllust.get(position).getList().get(size).getPartname()+allIllust.get(position).getList().get(size).getShowname());
            username.setText("申请人：" +allIllust.get(position).getList().get(size).getUsername());
            time.setText(allIllust.get(position).getList().get(size).getOpertime());
            viewHolder.mLinearLayout.addView(view);
        }


        // In types 0 and 4, receive reports 2 and send reports 1. In type 1, only receive reports 1.
        // Types 5, 6 and 9 only set visibility. Any other mType, including the default -1, leaves
        // the buttons as inflated.
        if(mType == 0){
            // INVISIBLE hides the status label but keeps its space, unlike the GONE used in types
            // 5 and 6.
            viewHolder.mCheckBox.setVisibility(View.INVISIBLE);
            viewHolder.receive.setVisibility(View.VISIBLE);
            viewHolder.receive.setText("作废");
            viewHolder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
            viewHolder.send.setVisibility(View.VISIBLE);
            viewHolder.send.setText("发货");
            viewHolder.send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
        } else if(mType == 1) {
            viewHolder.mCheckBox.setVisibility(View.INVISIBLE);
            viewHolder.receive.setVisibility(View.VISIBLE);
            viewHolder.receive.setText("签收");
            viewHolder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            // Type 1 offers only the sign button; send is GONE, so its space collapses.
            viewHolder.send.setVisibility(View.GONE);
        } else if (mType == 4) {
            // Type 4 is the only branch that touches checkThis. Because mType is fixed per
            // adapter, checkThis stays as inflated in every other type.
            viewHolder.checkThis.setVisibility(View.VISIBLE);
            viewHolder.receive.setVisibility(View.VISIBLE);
            viewHolder.send.setVisibility(View.VISIBLE);
            viewHolder.send.setText("核销");
            viewHolder.send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            viewHolder.receive.setText("作废");
            viewHolder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
            // A row tap clicks the box, which toggles it and runs the change listener below. This
            // happens only once an item click listener exists, and that listener is not itself
            // called for row taps.
            if(mOnItemClickListener!=null)
            {
                viewHolder.itemView.setOnClickListener(view -> viewHolder.checkThis.performClick());
            }
            // Removing the old listener first stops this setChecked from firing a listener bound
            // to a previous position and changing that entry's flag.
            viewHolder.checkThis.setOnCheckedChangeListener(null);
            viewHolder.checkThis.setChecked(allIllust.get(position).isSelected());
            viewHolder.checkThis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Selection is independent per row: each toggle updates only its own entry.
                    // For example, ticking rows 0 and 2 leaves both selected and calls addOne
                    // twice.
                    if(isChecked) {
                        allIllust.get(position).setSelected(true);
                        mOnCheckedListener.addOne(allIllust.get(position));
                    } else {
                        allIllust.get(position).setSelected(false);
                        mOnCheckedListener.deleteOne(allIllust.get(position));
                    }
                }
            });
            // The box already matches the saved state before the listener is attached, so this
            // restore does not reach addOne or deleteOne.
            if(allIllust.get(position).isSelected()) {
                viewHolder.checkThis.setChecked(true);
            } else {
                viewHolder.checkThis.setChecked(false);
            }
        } else if (mType == 5) {
            // Type 5 shows only the receive button, relabelled as reject, and hides the status
            // label.
            viewHolder.mCheckBox.setVisibility(View.GONE);
            viewHolder.receive.setVisibility(View.VISIBLE);
            viewHolder.send.setVisibility(View.GONE);
            viewHolder.receive.setText("驳回");

        } else if (mType == 6) {
            // Type 6 hides all three, leaving only the order number and its parts.
            viewHolder.mCheckBox.setVisibility(View.GONE);
            viewHolder.receive.setVisibility(View.GONE);
            viewHolder.send.setVisibility(View.GONE);
        } else if(mType == 9){
            // Type 9 shows the status label with no action buttons.
            viewHolder.mCheckBox.setVisibility(View.VISIBLE);
            viewHolder.receive.setVisibility(View.GONE);
            viewHolder.send.setVisibility(View.GONE);
        }

        // The label is filled only when the part list is non-empty and the first part has a status
        // name; otherwise it keeps its current text. Status names on later parts are ignored.
        if(allIllust.get(position).getList()!=null && allIllust.get(position).getList().size()>0 && !TextUtils.isEmpty(allIllust.get(position).getList().get(0).getStatusname())) {
            viewHolder.mCheckBox.setText(allIllust.get(position).getList().get(0).getStatusname());
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener=onItemClickListener;
    }
}
