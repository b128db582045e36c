/*
 * Shows a list of sale orders as cards, one per SaleListItem. Which action buttons a card shows
 * depends on two values fixed at construction: a page title string and a tab index.
 * onCreateViewHolder inflates recy_sale into a TagHolder. onBindViewHolder first adjusts button
 * visibility and labels for the title/index pair, then fills the name, phone, status, order
 * number, creation time and count-and-price line, and last wires the click handlers. Every click
 * goes to one OnItemClickListener as (view, position, action code), so the host screen tells the
 * buttons apart only by that code.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

/**
 * The list is kept by reference and not copied, so getItemCount and every bind read the caller's
 * current list; changes to it appear only after the caller notifies the adapter.
 */
public class SaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SaleListItem> allIllust;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Tab index of the hosting page; it is read only by the visibility switches and never changes
     * after construction.
     */
    private int mIndex;
    /**
     * Compared by exact equals against fixed literals; a null or unmatched title skips the whole
     * visibility block.
     */
    private String title;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Caches every view of one recy_sale card; all of them are looked up once in the constructor
     * so binding does no lookups.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView phone;
        private TextView state;
        private TextView orderNo;
        private TextView time;
        private TextView detail;
        private TextView seeDetail;
        private TextView seeLogistic;
        private TextView check;
        private TextView sendOut;
        private TextView nowEdit;//即时编辑


        TagHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            phone = (TextView) view.findViewById(R.id.phone);
            state = (TextView) view.findViewById(R.id.state);
            orderNo = (TextView) view.findViewById(R.id.order_no);
            time = (TextView) view.findViewById(R.id.time);
            detail = (TextView) view.findViewById(R.id.detail);
            seeDetail = (TextView) view.findViewById(R.id.see_detail);
            seeLogistic = (TextView) view.findViewById(R.id.see_logistics);
            check = (TextView) view.findViewById(R.id.check);
            sendOut = (TextView) view.findViewById(R.id.send_out);
            nowEdit = (TextView) view.findViewById(R.id.now_edit);
        }
    }

    /**
     * The inflater is built once from the given context and reused by onCreateViewHolder for every
     * card.
     */
    public SaleAdapter(List<SaleListItem> allIllust, Context context, int index, String title) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.mIndex = index;
        this.title = title;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_sale, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        // Only the title/index pairs listed below touch the buttons; an index with no case for its
        // title leaves visibility and labels untouched.
        if (title != null) {
            // button visibility depends on the page title and the selected tab index
            if (title.equals("财务审核")) {
                switch (mIndex) {
                    case 0:
                        tagHolder.check.setVisibility(View.VISIBLE);
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        break;
                }
            } else if (title.equals("订单审核")) {
                switch (mIndex) {
                    case 0:
                        // On tab 0 seeLogistic is relabelled 作废 but still reports action code 1;
                        // sendOut is shown only for items whose isIsdispatch() is true.
                        tagHolder.seeLogistic.setText("作废");
                        tagHolder.check.setVisibility(View.VISIBLE);
                        if (allIllust.get(position).isIsdispatch()) {
                            tagHolder.sendOut.setVisibility(View.VISIBLE);
                        } else {
                            tagHolder.sendOut.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.check.setVisibility(View.GONE);
                        break;
                    case 2:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.check.setVisibility(View.GONE);
                        break;
                }
            } else if (title.equals("开单发货")) {
                switch (mIndex) {
                    case 0:
                        tagHolder.seeDetail.setVisibility(View.VISIBLE);
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.check.setVisibility(View.VISIBLE);
                        // check is relabelled 开单 but still reports action code 3, so the host
                        // decides per page what each code means.
                        tagHolder.check.setText("开单");
                        break;
                    default:
                        tagHolder.check.setVisibility(View.GONE);
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.seeDetail.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (title.equals("订单复审")) {
                switch (mIndex) {
                    case 0:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.check.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (title.equals("采购管理")) {
                switch (mIndex) {
                    case 0:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        tagHolder.check.setVisibility(View.GONE);
                        break;
                    case 1:
                        tagHolder.seeLogistic.setVisibility(View.VISIBLE);
                        tagHolder.check.setVisibility(View.VISIBLE);
                        // Here check reads 签收, and seeLogistic is shown on this tab only, not on
                        // tabs 0 and 2.
                        tagHolder.check.setText("签收");
                        break;
                    case 2:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        break;
                }
            } else if (title.equals("渠道审核")) {
                switch (mIndex) {
                    case 0:
                        tagHolder.seeLogistic.setVisibility(View.VISIBLE);
                        tagHolder.seeLogistic.setText("作废");
                        tagHolder.check.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        break;
                    case 2:
                        tagHolder.seeLogistic.setVisibility(View.GONE);
                        break;
                }
            } else if (title.equals("销售开单")) {
                // nowEdit is touched only on this page: shown on tab 0 and hidden on tabs 1 and 2.
                switch (mIndex) {
                    case 0:
                        tagHolder.nowEdit.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tagHolder.nowEdit.setVisibility(View.GONE);
                        break;
                    case 2:
                        tagHolder.nowEdit.setVisibility(View.GONE);
                        break;
                }
            }
        }

        tagHolder.name.setText(allIllust.get(position).getUsername());
        tagHolder.phone.setText(allIllust.get(position).getUsermobile());
        // The span starts at 4 because the prefix 订单号： is four characters, so only the order
        // number is drawn in #313131; e.g. order number A12 gives a 7-character string spanned
        // from 4 to 7.
        SpannableString order = new SpannableString("订单号：" + allIllust.get(position).getOrderno());
        order.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), 4, order.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tagHolder.orderNo.setText(order);
        Common.showLog("aaaaa " + allIllust.get(position).getStatusname());
        tagHolder.state.setText(allIllust.get(position).getStatusname());
        // The prefix 创建时间： is five characters, so the span from 5 to the end colours only the
        // creation time.
        SpannableString time = new SpannableString("创建时间：" + allIllust.get(position).getAddtime());
        time.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), 5, time.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tagHolder.time.setText(time);

        // The red span starts at commodity.length() and covers only the price; e.g. amount 3 and
        // totalprice 120 give "共3件商品：¥120", commodity is 6 characters, so characters 6 to 10
        // ("¥120") turn red.
        String commodity = "共" + allIllust.get(position).getAmount() + "件商品：";
        String price = "¥" + allIllust.get(position).getTotalprice();
        SpannableString detail = new SpannableString(commodity + price);
        detail.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), commodity.length(), detail.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tagHolder.detail.setText(detail);

        // Handlers are attached only if a listener is already set at bind time; setting one later
        // has no effect on a card until it is bound again. Action codes: 0 whole card, 1
        // seeLogistic, 2 seeDetail, 3 check, 4 sendOut, 5 nowEdit, each with the position captured
        // at this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 0));
            tagHolder.seeLogistic.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 1));
            tagHolder.seeDetail.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 2));
            tagHolder.check.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 3));
            tagHolder.sendOut.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 4));
            tagHolder.nowEdit.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 5));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}
