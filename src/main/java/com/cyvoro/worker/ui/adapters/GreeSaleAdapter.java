/*
 * Shows sale orders as cards by reusing the recy_sale_item layout and rewriting its captions
 * through data binding. Tapping a card reports its position with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecySaleItemBinding;
import com.cyvoro.worker.ui.response.GreeSaleItem;

import java.util.List;

/**
 * 格力销售订单adapter
 */
public class GreeSaleAdapter extends BaseAdapter<GreeSaleItem, RecySaleItemBinding> {

    /**
     * Takes the context first but passes the list first to BaseAdapter.
     */
    public GreeSaleAdapter(Context context, List<GreeSaleItem> datas) {
        super(datas, context);

    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_sale_item;
    }

    @Override
    void bindData(GreeSaleItem item, ViewHolder<RecySaleItemBinding> mHolder, final int position) {
        // The type badge is hidden and the captions are rewritten. As a result, the service-type
        // slot shows the order number, the finish-time slot shows the creation time, the origin
        // slot shows the discount name and the address slot shows the status name.
        mHolder.baseBind.typeTv.setVisibility(View.GONE);
        mHolder.baseBind.serviceType.setText("订单号：");
        mHolder.baseBind.itemContent.setText(item.getOrderno());

        mHolder.baseBind.finishTime.setText("创建时间：");
        mHolder.baseBind.itemOrderTime.setText(item.getAddtime());

        mHolder.baseBind.originMark.setText("归属活动：");
        mHolder.baseBind.itemAddressMark.setText("订单状态：");
        mHolder.baseBind.itemAddress.setText(item.getStatusname());
        mHolder.baseBind.itemOrderOrigin.setText(item.getDiscountname());
        mHolder.baseBind.itemTitle.setText(item.getUsername());
        mHolder.baseBind.itemPhone.setText(item.getUsermobile());
        // Count and total are concatenated into text. For example, count 3 and total 150 give
        // 共3件商品 and 合计：150.
        mHolder.baseBind.itemCount.setText("共" + item.getCount() + "件商品");
        mHolder.baseBind.itemDistance.setText("合计：" + item.getTotalprice());
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });

    }
}
