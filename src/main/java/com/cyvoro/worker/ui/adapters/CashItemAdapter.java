/*
 * Shows CashListModel entries with contact, address, a composed description, formatted price,
 * order number and finish time. Tapping the phone starts a call. Tapping the address opens
 * LocationActivity with the address wrapped in a fresh OrderModel. Tapping the row reports action
 * 0 to the item listener when one is set.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ItemCashListBinding;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;

import java.util.List;

public class CashItemAdapter extends BaseAdapter<CashListModel, ItemCashListBinding> {
    public CashItemAdapter(List<CashListModel> moduleList, Context mContext) {
        super(moduleList, mContext);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.item_cash_list;
    }

    @Override
    void bindData(CashListModel model, ViewHolder<ItemCashListBinding> holder, int position) {
        holder.baseBind.itemName.setText(model.name);
        holder.baseBind.itemPhone.setText(model.mobile);
        // ACTION_CALL places the call at once and needs the CALL_PHONE permission. Without it,
        // the dialer opens instead. An empty mobile places no call.
        holder.baseBind.itemPhone.setOnClickListener(view -> {
            if (TextUtils.isEmpty(model.mobile)) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + model.mobile));
            try {
                mContext.startActivity(intent);
            } catch (SecurityException e) {
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
            }
        });
        holder.baseBind.itemAddress.setOnClickListener(view -> {
            // Only the address is copied into the new OrderModel, which is passed under the key
            // dest_address.
            OrderModel orderModel = new OrderModel();
            orderModel.setAddress(model.address);
            mContext.startActivity(new Intent(mContext, LocationActivity.class)
                    .putExtra("dest_address", orderModel));
        });
        holder.baseBind.itemAddress.setText(model.address);
        holder.baseBind.itemContent.setText(generateType(model));
        // The price is the format argument of the order_money string resource.
        holder.baseBind.itemPrice.setText(mContext.getString(R.string.order_money, model.getPrice()));

        holder.baseBind.itemOrderno.setText(String.format("工单号:%s", model.orderno));
        holder.baseBind.itemDate.setText(model.finishtime);
        // Checked at bind time, so rows bound before a listener is set have no row tap handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }

    /**
     * For cashType 0, 2 and 3, joins ordertype with the concatenation of brand, type and version,
     * where each null or empty field counts as empty, and adds a dash only when that machine part
     * is non-empty. For example, ordertype A, brand B, empty type and version C give A-BC; with
     * all three machine fields empty the result is just A. Other cash types use the model's
     * getMachine value.
     */
    private String generateType(CashListModel model) {
        if (model.cashType == 0
                || model.cashType == 2
                || model.cashType == 3) {
            return new StringBuilder().append(TextUtils.isEmpty(model.ordertype)?"":model.ordertype)
                    .append(!TextUtils.isEmpty(new StringBuilder().append(TextUtils.isEmpty(model.machinebrand)?"":model.machinebrand).append(
                            TextUtils.isEmpty(model.machinetype)?"":model.machinetype).append(TextUtils.isEmpty(model.machineversion)?"":model.machineversion).toString()) ?
                            "-" + new StringBuilder().append(TextUtils.isEmpty(model.machinebrand)?"":model.machinebrand).append(
                                    TextUtils.isEmpty(model.machinetype)?"":model.machinetype).append(TextUtils.isEmpty(model.machineversion)?"":model.machineversion).toString() : "").toString();
        } else {
            return model.getMachine();
        }
    }
}
