/*
 * Lists CashListModel entries. Each row shows the name, a type line built by generateType, a
 * tappable phone number, an optional address, the amount and the finish time. Tapping the phone
 * places or dials a call. Tapping the row opens CashDetailFragment with the whole entry and the
 * HelpUtils.isSky() flag. Rows are read by position from the caller's list on each bind.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class CashRecyclerAdapter extends RecyclerView.Adapter<CashRecyclerAdapter.CashViewHolder> {
    private static final String TAG = LogUtils.makeLogTag(CashRecyclerAdapter.class);
    private Context context;
    private List<CashListModel> data;

    public CashRecyclerAdapter(Context context, List<CashListModel> data){
        this.data = data;
        this.context = context;
    }

    @Override
    public CashRecyclerAdapter.CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CashViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cash_list,parent,false));
    }

    @Override
    public void onBindViewHolder(CashViewHolder holder, int position) {
        final CashListModel cashItem = data.get(position);
        if(cashItem!=null){
            // Every text view is set on each bind, with empty strings for missing fields, because
            // holders are reused.
            holder.name.setText(TextUtils.isEmpty(cashItem.name) ?"":cashItem.name);
            holder.ordertype.setText(generateType(cashItem));
            holder.mobile.setText(TextUtils.isEmpty(cashItem.mobile)?"":cashItem.mobile);
            // ORs in the underline flag so the number looks like a link while the paint's other
            // flags stay.
            holder.mobile.getPaint().setFlags(holder.mobile.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // ACTION_CALL dials immediately rather than opening the dialer, which needs
                    // the CALL_PHONE permission; without it the dialer opens instead. An empty
                    // mobile places no call.
                    if (TextUtils.isEmpty(cashItem.mobile)) {
                        return;
                    }
                    intent.setAction("android.intent.action.CALL");
                    intent.setData(Uri.parse("tel:"+cashItem.mobile));
                    try {
                        context.startActivity(intent);
                    } catch (SecurityException e) {
                        // The fallback builds an ACTION_DIAL intent from the same tel: URI.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                    }
                }
            });
            // An empty address hides the view entirely; otherwise the address scrolls inside its
            // bounds and is underlined like the phone number.
            if(!TextUtils.isEmpty(cashItem.address)) {
                holder.address.setText(TextUtils.isEmpty(cashItem.address)?"":cashItem.address);
                holder.address.setMovementMethod(new ScrollingMovementMethod());
                holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.address.setVisibility(View.VISIBLE);
            }else{
                holder.address.setVisibility(View.GONE);
            }
            // amount is passed into the order_money string resource, as an empty string when
            // missing.
            holder.amount.setText(context.getString(R.string.order_money,TextUtils.isEmpty(cashItem.amount) ?"":cashItem.amount));
            holder.date.setText(!TextUtils.isEmpty(cashItem.finishtime) ?cashItem.finishtime:"");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cash_extra carries the whole CashListModel, which putExtra accepts only as a
                    // Serializable or Parcelable.
                    context.startActivity(HelpUtils.generateTypeIntent(context, -1, CashDetailFragment.class.getName())
                            .putExtra("cash_extra",cashItem)
                            .putExtra("arg_issky", HelpUtils.isSky()));
                }
            });
        }
    }

    /**
     * Joins ordertype with brand, type and version, adding a dash only when some machine part
     * exists. Example: ordertype "Repair", brand "A", type "B" and an empty version give
     * "Repair-AB"; with no machine parts the result is just "Repair"; with no ordertype it starts
     * with the dash, "-AB".
     */
    private String generateType(CashListModel entity) {
        String type = "";
        type +=(TextUtils.isEmpty(entity.ordertype) ?"":entity.ordertype);
        String machine = (TextUtils.isEmpty(entity.machinebrand)?"":entity.machinebrand)
                +(TextUtils.isEmpty(entity.machinetype)?"":entity.machinetype)
                +(TextUtils.isEmpty(entity.machineversion)?"":entity.machineversion);
        type += (TextUtils.isEmpty(machine)? "":"-"+machine);
        return type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return data == null ?0:data.size();
    }

    public class CashViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView ordertype;
        TextView mobile;      //手机
        TextView address;       //地址
        TextView amount;     //价格
        TextView date;      //时间
        public CashViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.item_name);
            ordertype = (TextView)itemView.findViewById(R.id.item_content);
            mobile = (TextView)itemView.findViewById(R.id.item_phone);
            address = (TextView)itemView.findViewById(R.id.item_address);
            amount = (TextView)itemView.findViewById(R.id.item_price);
            date = (TextView)itemView.findViewById(R.id.item_date);
        }
    }
}
