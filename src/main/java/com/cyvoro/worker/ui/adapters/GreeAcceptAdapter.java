/*
 * Binds a list of GreeOrder records to order cards in a RecyclerView, all with one card layout. A
 * mode value fixed at construction decides how the handler and action views look on every row.
 * Mode 0 shows a pending-acceptance label (待接单) with a single reject action (拒单). Mode 2 hides the
 * action area and the handler, and other values leave the layout as inflated. Taps go to one
 * OnItemClickListener with a code for the part tapped: 0 for the card, 1 for the handler, 2 for
 * the left action.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import java.util.List;

public class GreeAcceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private List<GreeOrder> allIllust;
    /**
     * Display mode shared by every row. Only 0 and 2 change the card in onBindViewHolder.
     */
    private int state = 0;

    /**
     * The list is kept by reference, so getItemCount and binding see later changes to it. The
     * caller has to notify the adapter after it edits the list.
     */
    public GreeAcceptAdapter(List<GreeOrder> list, Context context, int st) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = list;
        this.state = st;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout, so viewType is ignored.
        View v = mLayoutInflater.inflate(R.layout.item_dealing_list_gree, parent, false);
        return new TagHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates TagHolder instances.
        TagHolder currentOne = (TagHolder) holder;
        currentOne.typeTv.setText("核");
        // state never changes after construction, so a recycled holder always comes back in the
        // same mode. Views hidden in mode 2 therefore need no reset.
        if (state == 0) {
            currentOne.handler.setText("待接单");
            currentOne.action1.setVisibility(View.VISIBLE);
            currentOne.action1.setText("拒单");
            // INVISIBLE rather than GONE keeps the right action's space in the layout while hiding
            // it.
            currentOne.action2.setVisibility(View.INVISIBLE);
        } else if (state == 2) {
            currentOne.mActionView.setVisibility(View.GONE);
            currentOne.handler.setVisibility(View.GONE);
        }

        // position must be within allIllust. The total goods count, contract number and factory
        // number go into the origin, order-time and content views.
        currentOne.title.setText(allIllust.get(position).getUsername());
        currentOne.phone.setText(allIllust.get(position).getUserphone());
        currentOne.date.setText(allIllust.get(position).getRepairtime());
        currentOne.address.setText(allIllust.get(position).getAddress());
        currentOne.originTv.setText(allIllust.get(position).getTotalgoodsnum());
        currentOne.orderTime.setText(allIllust.get(position).getContractnum());
        currentOne.note.setText(allIllust.get(position).getFactorynumber());


        // The listener is checked at bind time. Rows bound before setOnItemClickListener get no
        // click handlers until they are bound again.
        if (mOnItemClickListener != null) {
            currentOne.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, with code 0 for a tap on the
                    // whole card.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
            currentOne.handler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 marks a tap on the handler label.
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            currentOne.action1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 marks the left action, which is the reject button in mode 0. The
                    // right action never gets a handler.
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Looks up the card's views once per holder, so binding does not repeat findViewById calls.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        View container;
        View mActionView;
        View mBgView;
        TextView typeTv;
        TextView originTv;
        LabelView type;
        TextView title;
        TextView phone;
        TextView price;
        TextView handler;
        TextView address;
        TextView orderTime;
        TextView remind;
        TextView note;
        TextView remark;
        TextView date;
        TextView lbs;
        TextView originMark;
        View originLl;
        TextView masterName;  //工程师名称
        TextView pay;
        TextView comment;
        TextView orderStatus;
        TextView phoneState;  //号码状态
        TextView remindMark;
        TextView addressMark;
        View remindLl;
        View ordertimeLl;
        View addressLl;
        View bottomLine;
        View masterLl;
        TextView action1;
        TextView action2;

        TagHolder(View v) {
            super(v);
            container = v.findViewById(R.id.cv_item);
            mActionView = v.findViewById(R.id.order_action_view);
            mBgView = v.findViewById(R.id.dealing_bg_layout);
            typeTv = v.findViewById(R.id.type_tv);
            originTv = v.findViewById(R.id.item_order_origin);
            type = v.findViewById(R.id.item_order_type);
            title = v.findViewById(R.id.item_title);
            phone = v.findViewById(R.id.item_phone);
            price = v.findViewById(R.id.item_price);
            handler = v.findViewById(R.id.item_handle);
            address = v.findViewById(R.id.item_address);
            orderTime = v.findViewById(R.id.item_order_time);
            remind = v.findViewById(R.id.remind);
            note = v.findViewById(R.id.item_content);
            remark = v.findViewById(R.id.item_remark);
            date = v.findViewById(R.id.item_date);
            lbs = v.findViewById(R.id.item_distance);
            originMark = v.findViewById(R.id.origin_mark);
            originLl = v.findViewById(R.id.orderorigin_ll);
            masterName = v.findViewById(R.id.item_master_name);
            phoneState = v.findViewById(R.id.item_phone_state);
            // The card layout must contain item_phone_state, because a listener is attached right
            // after the lookup. A tap passes the application instance and this holder's phone view
            // to HelpUtils.initPhone.
            phoneState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.initPhone(YXGApp.getInstance(), phone);
                }
            });
            remindMark = v.findViewById(R.id.item_remind_mark);
            addressMark = v.findViewById(R.id.item_address_mark);
            remindLl = v.findViewById(R.id.remind_ll);
            ordertimeLl = v.findViewById(R.id.ordertime_ll);
            addressLl = v.findViewById(R.id.address_ll);
            bottomLine = v.findViewById(R.id.bottom_line);
            masterLl = v.findViewById(R.id.item_master_ll);
            action1 = v.findViewById(R.id.action_left);
            action2 = v.findViewById(R.id.action_right);
        }
    }
}
