/*
 * Lists the withdrawal and receipt entries of one CashModel, reading rows straight from
 * data.getDetail() on each bind and count. Rows with isSky set hide the type label, show the
 * amount in red and, on tap, open FragmentDrawCash with the entry's id, tax and a mode. Other rows
 * get no click action and an amount color chosen by isdraw. An extra untaxed-price line is shown
 * only when Common.isSkyworth() returns true.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.CashViewHolder> {
    private static final String TAG = LogUtils.makeLogTag(CashAdapter.class);
    private Context context;
    private CashModel data;

    public CashAdapter(Context context, CashModel data){
        this.data = data;
        this.context = context;
    }

    @Override
    public CashAdapter.CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CashViewHolder(LayoutInflater.from(context).inflate(R.layout.cash_list_fragment_item,parent,false));
    }

    @Override
    public void onBindViewHolder(CashAdapter.CashViewHolder holder, int position) {
        // Positions map directly onto getDetail(), the same list getItemCount measures.
        CashModel.WithDrawModel item = data.getDetail().get(position);
        if(item!=null){
            // isdraw 0 selects the first label and, below, the link color; any other value selects
            // the second label and orange.
            holder.type.setText(item.isdraw == 0?"提现":"收款");
            holder.type.setVisibility(item.isSky?View.GONE:View.VISIBLE);
            if(item.isSky){
                holder.num.setTextColor(context.getResources().getColor(R.color.red));
                holder.itemView.setOnClickListener(v->{
                    // mode is 0 for status "0" and 1 otherwise; total_price is the app-wide
                    // YXGApp.sTotalCash turned into a string.
                    context.startActivity(HelpUtils.generateTypeIntent(context, -1, FragmentDrawCash.class.getName())
                            .putExtra("total_price",YXGApp.sTotalCash+"")
                            .putExtra("cash_id",item.id)
                            .putExtra("cash_tax",item.tax)
                            .putExtra("mode",item.status.equals("0")?0:1));
                });

            }else {
                // Cleared explicitly because holders are reused; without this, a recycled isSky
                // row's click action would carry over.
                holder.itemView.setOnClickListener(null);
                holder.num.setTextColor(item.isdraw == 0?context.getResources().getColor(R.color.nearby_url_color):context.getResources().getColor(R.color.orange_font));
            }
            // Outside this check, the card line's visibility stays as the layout sets it.
            if(Common.isSkyworth()) {
                if (!TextUtils.isEmpty(item.taxfreeprice)) {//不含税显示
                    holder.card.setVisibility(View.VISIBLE);
                    holder.card.setText("不含税："+item.taxfreeprice);
                } else {
                    holder.card.setVisibility(View.GONE);
                }
            }
            holder.num.setText(item.getPrice());
            holder.time.setText(item.getTime());
            // Status "0" or "1" (processing) selects withdraw_status_str2 and anything else selects
            // str1. Both are filled with getStatusStr() and rendered as HTML.
            holder.state.setText(Html.fromHtml(context.getResources().getString("0".equals(item.status) || "1".equals(item.status) ?R.string.withdraw_status_str2:R.string.withdraw_status_str1, item.getStatusStr())));
        }
    }

    @Override
    public int getItemCount() {
        // A missing model and a missing detail list both count as zero rows.
        if(data == null) return 0;
        List mList = data.getDetail();
        return (mList != null ? mList.size() : 0);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder{
        TextView type;      //类型
        TextView num;       //金额
        TextView time;      //时间
        TextView state;     //状态
        TextView card;      //卡号
        public CashViewHolder(View itemView) {
            super(itemView);
            type = (TextView)itemView.findViewById(R.id.cash_type_tv);
            num = (TextView)itemView.findViewById(R.id.cash_num_tv);
            time = (TextView)itemView.findViewById(R.id.cash_time_tv);
            card = (TextView)itemView.findViewById(R.id.cash_card_tv);
            state = (TextView)itemView.findViewById(R.id.cash_state_tv);
        }
    }
}
