/*
 * Lists SaleListItem approval entries, with pType fixed at construction choosing between two
 * modes: an actionable mode (0) with two buttons, and a read-only mode that shows the item's
 * status. Taps go to the inherited item listener as (view, position, action): 0 for the row, and
 * in mode 0, 1 for the right button and 2 for the left one. Tapping the phone number opens the
 * dialer.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBwSaleItemBinding;
import com.cyvoro.worker.ui.response.SaleListItem;

import java.util.List;

public class BwSaleAdapter extends BaseAdapter<SaleListItem, RecyBwSaleItemBinding> {

    /**
     * Set once in the constructor, so all rows of one adapter share the same mode.
     */
    private int pType;

    public BwSaleAdapter(List<SaleListItem> moduleList, Context mContext, int pType) {
        super(moduleList, mContext);
        this.pType = pType;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_bw_sale_item;
    }

    @Override
    void bindData(SaleListItem target, ViewHolder<RecyBwSaleItemBinding> holder, final int position) {
        holder.baseBind.title.setText(target.getFlowname());
        holder.baseBind.submitUser.setText(target.getCreatename());
        holder.baseBind.submitTime.setText(target.getCreatetime());
        holder.baseBind.submitMobile.setText(target.getCreatemobile());
        holder.baseBind.submitMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + target.getCreatemobile()));
                mContext.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
        if (pType == 0) {
            holder.baseBind.left.setVisibility(View.VISIBLE);
            holder.baseBind.right.setText("审核通过");
            holder.baseBind.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });

            holder.baseBind.left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
        } else {
            // Only statuses 1 and 2 get a label; any other status leaves the left text as it
            // already was.
            if (target.getStatus() == 1) {
                holder.baseBind.left.setText("已审核");
            } else if (target.getStatus() == 2) {
                holder.baseBind.left.setText("已驳回");
            }
            holder.baseBind.right.setText("查看详情");
        }
    }

}
