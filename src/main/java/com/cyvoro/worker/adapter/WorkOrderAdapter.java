/*
 * Shows write-off work orders, each with an order-number checkbox, a write-off type, a finish
 * time, a fee and a payment status. Checking or unchecking a row sets the item's added flag and
 * reports the item to WorkOrderOperate through addOne or deleteOne. addAll and deleteAll set or
 * clear every flag, rebind all rows and then call updateUI. Payment status decides whether the
 * checkbox can be used and records that on the item as canclick. Because the items hold the
 * selection state, rebinding a recycled row restores its check from the data.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.model.response.WorkOrderResponse;

import java.util.List;

public class WorkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private WorkOrderOperate mOperate;
    private OnItemClickListener mOnItemClickListener;



    private List<WorkOrderResponse.ElementBean> allIllust;

    /**
     * When operate is null, bind hides the checkbox's button drawable. mOperate has no setter, so
     * this holds for every row of the adapter.
     */
    public WorkOrderAdapter(List<WorkOrderResponse.ElementBean> allIllust, Context context, WorkOrderOperate operate) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mOperate = operate;
        this.allIllust = allIllust;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_not_pay, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mCheckBox.setText("工单号：" + allIllust.get(position).getOrderno());
        // The listener is replaced before setChecked below, so a recycled box reports this row's
        // item and not the one it showed before. If the restored state differs from the box's old
        // state, setChecked fires the listener, and addOne or deleteOne runs for this item during
        // binding.
        tagHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    allIllust.get(position).setAdded(true);
                    mOperate.addOne(allIllust.get(position));
                } else {
                    allIllust.get(position).setAdded(false);
                    mOperate.deleteOne(allIllust.get(position));
                }
            }
        });
        // The check mark always comes from the item's added flag, never from the recycled view.
        if (allIllust.get(position).isAdded())
            tagHolder.mCheckBox.setChecked(true);
        else
            tagHolder.mCheckBox.setChecked(false);
        // Status "0" (unpaid) enables the checkbox and sets canclick, while "1" and "2" disable it
        // and clear canclick. A null or any other status leaves the status text, the checkbox
        // state and canclick untouched by this bind.
        if (allIllust.get(position).getPaystatus() != null) {
            if (allIllust.get(position).getPaystatus().equals("0")) {
                tagHolder.mTextView4.setText("未支付");
                tagHolder.mCheckBox.setClickable(true);
                tagHolder.mCheckBox.setEnabled(true);
                allIllust.get(position).setCanclick(true);
            } else if (allIllust.get(position).getPaystatus().equals("1")) {
                tagHolder.mTextView4.setText("支付中");
                tagHolder.mCheckBox.setClickable(false);
                tagHolder.mCheckBox.setEnabled(false);
                allIllust.get(position).setCanclick(false);
            } else if (allIllust.get(position).getPaystatus().equals("2")) {
                tagHolder.mTextView4.setText("已支付");
                tagHolder.mCheckBox.setClickable(false);
                tagHolder.mCheckBox.setEnabled(false);
                allIllust.get(position).setCanclick(false);
            }
        }
        // Codes "0" to "3" map to fixed labels, and any other code is shown raw after the prefix,
        // so "7" shows the prefix followed by 7. getChecktype must not be null.
        if (allIllust.get(position).getChecktype().equals("0")) {
            tagHolder.mTextView1.setText("核销类型：超保收费");
        } else if (allIllust.get(position).getChecktype().equals("1")) {
            tagHolder.mTextView1.setText("核销类型：修屏收费");
        } else if (allIllust.get(position).getChecktype().equals("2")) {
            tagHolder.mTextView1.setText("核销类型：修板收费");
        } else if (allIllust.get(position).getChecktype().equals("3")) {
            tagHolder.mTextView1.setText("核销类型：超保管理费");
        } else {
            tagHolder.mTextView1.setText("核销类型：" + allIllust.get(position).getChecktype());
        }
        tagHolder.mTextView2.setText(allIllust.get(position).getFinishtime());
        // The fee is shown as returned after the currency sign, with no formatting, so 12.5 shows
        // as "¥ 12.5".
        tagHolder.mTextView3.setText("¥ " + allIllust.get(position).getVerifyfee());

        if (mOnItemClickListener != null) {
            // Only rows bound after setOnItemClickListener get the tap handler, which passes a
            // fixed last argument of 0.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
        // A transparent drawable hides the check square but keeps the order-number text that is
        // set as the checkbox's label.
        if (mOperate == null) {
            tagHolder.mCheckBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * 全部添加
     */
    public void addAll() {
        // Sets added on every item, whatever its payment status, and calls no addOne itself. The
        // rebind that notifyDataSetChanged triggers can still fire the checkbox listener for bound
        // rows whose box flips.
        for (int i = 0; i < allIllust.size(); ++i) {
            allIllust.get(i).setAdded(true);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }
    /**
     * The mirror of addAll: it clears every flag, calls no deleteOne itself, and rebinding may
     * fire the listener for boxes that flip to unchecked.
     */
    public void deleteAll() {
        for (int i = 0; i < allIllust.size(); ++i) {
            allIllust.get(i).setAdded(false);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }

    /**
     * Static holder that looks up the row's views once per inflated row, so bind only sets their
     * state.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView1;
        private TextView mTextView2;
        private TextView mTextView3;
        private CheckBox mCheckBox;
        private TextView mTextView4;//支付状态

        TagHolder(View itemView) {
            super(itemView);
            mTextView1 = (TextView) itemView.findViewById(R.id.title_2);
            mTextView2 = (TextView) itemView.findViewById(R.id.time);
            mTextView3 = (TextView) itemView.findViewById(R.id.price);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.check_box);

            mTextView4 = (TextView) itemView.findViewById(R.id.pay_status);
        }
    }


}
