/*
 * Shows a sectioned list in a RecyclerView, where each GreeOrderHolder is either a section title
 * or an order card. getItemViewType tells them apart by whether the holder carries an order, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills it: titles get a
 * name and a count, and orders get customer fields, a complete label (完单) and an appointment
 * action. The action's text follows the order's ischangetime flag. Taps on an order card go to one
 * OnItemClickListener with code 0 for the card, 1 for the handler and 2 for the appointment
 * action.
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
import com.cyvoro.worker.ui.response.GreeOrderHolder;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import java.util.List;

public class GreeDoingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType. They only need to differ from each other.
     */
    public static final int TITLE_VIEW = 1023;//标题布局
    public static final int ORDER_VIEW = 1024;//订单布局

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Mixed list of titles and orders, kept by reference. Positions index it directly, so title
     * rows count toward getItemCount.
     */
    private List<GreeOrderHolder> allIllust;
    private int state = 0;

    public GreeDoingAdapter(List<GreeOrderHolder> list, Context context, int st) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = list;
        this.state = st;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TITLE_VIEW gets an order card, ORDER_VIEW included.
        if (viewType == TITLE_VIEW) {
            View v = mLayoutInflater.inflate(R.layout.item_dealing_title, parent, false);
            return new TitleHolder(v);
        } else {
            View v = mLayoutInflater.inflate(R.layout.item_dealing_list_gree_with_border, parent, false);
            return new TagHolder(v);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the same entry, so it matches the holder created in
        // onCreateViewHolder as long as the list has not changed in between. For titles,
        // concatenating with an empty string turns the size into a String before it reaches
        // setText.
        if (getItemViewType(position) == TITLE_VIEW) {
            ((TitleHolder) holder).titleName.setText(allIllust.get(position).getTitle());
            ((TitleHolder) holder).detailSize.setText(""+allIllust.get(position).getDetailSize());
        } else {
            // The cast holds because every non-title type was given a TagHolder.
            TagHolder currentOne = (TagHolder) holder;
            currentOne.typeTv.setText("核");
            currentOne.handler.setText("完单");
            currentOne.action1.setVisibility(View.VISIBLE);

            // ischangetime 0 labels the action 预约 and 1 labels it 改约. Any other value leaves
            // whatever text the view already had, from inflation or from an earlier row. For
            // example, an order with ischangetime 1 shows 改约, and tapping it reports code 2.
            if (allIllust.get(position).getGreeOrder().getIschangetime() == 0) {
                currentOne.action1.setText("预约");
            } else if (allIllust.get(position).getGreeOrder().getIschangetime() == 1) {
                currentOne.action1.setText("改约");
            }


            // INVISIBLE keeps the right action's space in the layout while hiding it.
            currentOne.action2.setVisibility(View.INVISIBLE);

            // getGreeOrder is non-null here because getItemViewType returned ORDER_VIEW for this
            // position.
            currentOne.title.setText(allIllust.get(position).getGreeOrder().getUsername());
            currentOne.phone.setText(allIllust.get(position).getGreeOrder().getUserphone());
            currentOne.date.setText(allIllust.get(position).getGreeOrder().getRepairtime());
            currentOne.address.setText(allIllust.get(position).getGreeOrder().getAddress());
            currentOne.originTv.setText(allIllust.get(position).getGreeOrder().getTotalgoodsnum());
            currentOne.orderTime.setText(allIllust.get(position).getGreeOrder().getContractnum());
            currentOne.note.setText(allIllust.get(position).getGreeOrder().getFactorynumber());


            // The listener is checked at bind time. Rows bound before setOnItemClickListener get
            // no handlers until they are bound again.
            if (mOnItemClickListener != null) {
                currentOne.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 0 is reported for a tap on the whole card, with the position
                        // captured at bind time.
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                });
                currentOne.handler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 1 marks a tap on the complete label.
                        mOnItemClickListener.onItemClick(v, position, 1);
                    }
                });
                currentOne.action1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 2 marks the appointment action. The right action never gets a
                        // handler.
                        mOnItemClickListener.onItemClick(v, position, 2);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A holder without an order is a section header. For example, entries [title, order,
        // order] give TITLE_VIEW, ORDER_VIEW, ORDER_VIEW.
        if (allIllust.get(position).getGreeOrder() == null) {
            return TITLE_VIEW;
        } else {
            return ORDER_VIEW;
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
     * Looks up the bordered card's views once per holder for reuse on each bind.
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
            // The layout must contain item_phone_state, because a listener is attached right after
            // the lookup. A tap passes the application instance and this row's phone view to
            // HelpUtils.initPhone.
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

    //分类
    public static class TitleHolder extends RecyclerView.ViewHolder {

        /**
         * Header name and count views, filled only by the TITLE_VIEW branch of onBindViewHolder.
         */
        private TextView titleName;
        private TextView detailSize;

        public TitleHolder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.title_name);
            detailSize = (TextView) itemView.findViewById(R.id.detail_size);
        }
    }
}
