/*
 * Shows order records, each with its order number, an optional selection checkbox, a stack of
 * goods rows built at bind time and a set of action buttons. The buttons' visibility and labels
 * depend on the mode passed to the constructor. Selection lives in each ElementBean's selected
 * flag, so it survives view recycling, and changes are reported to an OnCheckedListener through
 * addOne and deleteOne. Button taps go to the OnItemClickListener as (view, position, action), and
 * a row tap clicks the checkbox. Set the item listener before rows bind, because the row tap is
 * wired only when it is already present.
 */
package com.cyvoro.worker.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.GoodsResponseBase;

import java.util.List;

public class CaigouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;


    private OnItemClickListener mOnItemClickListener;
    /**
     * The list is held by reference and selection is written straight into its elements, so the
     * caller sees those changes.
     */
    private List<GoodsResponseBase.ElementBean> allIllust;
    private LayoutInflater mLayoutInflater;
    /**
     * Mode code; -1 is only the default until the constructor overwrites it.
     */
    private int mType = -1;
    /**
     * Optional; when null, checkbox changes still update the element but notify no one.
     */
    private OnCheckedListener<GoodsResponseBase.ElementBean> mOnCheckedListener;

    public OnCheckedListener<GoodsResponseBase.ElementBean> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<GoodsResponseBase.ElementBean> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    //type用于区分
    public CaigouAdapter(List<GoodsResponseBase.ElementBean> allIllust, Context pContext, int pType) {
        mContext = pContext;
        // One inflater is created from the given context and reused for both item and child rows.
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.mType = pType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.recy_caigou_item, parent, false);
        return new TagHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TagHolder holder1 = (TagHolder) holder;
        holder1.mTextView.setText(allIllust.get(position).getOrderno());
        final TagHolder holder2 = holder1;
//          0 采购单  1 采购单已提交 2 采购申请单  9 退货状态
        if (this.mType == 0 || this.mType == 1) {
            // In modes 0 and 1 the box is shown; other modes use INVISIBLE below, which still
            // reserves its space.
            holder2.mCheckBox.setVisibility(View.VISIBLE);
            // The new listener is attached before setChecked below, so on a recycled holder the
            // restoring call reaches this item's listener, not the one from the row it last
            // showed.
            holder2.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When the box already matches the element, as it does for the setChecked made
                    // during binding, return at once so nothing is reported twice.
                    if (isChecked == allIllust.get(position).isSelected()) return;
                    if (isChecked) {
                        allIllust.get(position).setSelected(true);
                        //处理完成 告知一下
                        if (mOnCheckedListener != null)
                            mOnCheckedListener.addOne(allIllust.get(position));
                    } else {
                        allIllust.get(position).setSelected(false);
                        //处理完成 告知一下
                        if (mOnCheckedListener != null)
                            mOnCheckedListener.deleteOne(allIllust.get(position));
                    }
                }
            });
            // Restore the box from the stored flag, since a recycled holder may still show another
            // row's state.
            if (allIllust.get(position).isSelected()) {
                holder2.mCheckBox.setChecked(true);
            } else {
                holder2.mCheckBox.setChecked(false);
            }

        } else {
            holder2.mCheckBox.setVisibility(View.INVISIBLE);
        }
        // Clear the goods rows this holder last showed, or recycled holders would pile up old
        // children.
        holder2.mLinearLayout.removeAllViews();
        for (int i = 0; i < allIllust.get(position).getList().size(); i++) {
            View child;
            // One child view per goods entry, inflated without a parent and added to the container
            // at the end of the loop.
            child = mLayoutInflater.inflate(R.layout.recy_caigou_child, null);
            TextView type, name, zhehouCount, zhehouPrice, count;
            type = child.findViewById(R.id.goods_type);
            name = child.findViewById(R.id.goods_name);
            zhehouCount = child.findViewById(R.id.zhehou_count);
            zhehouPrice = child.findViewById(R.id.zhehou_price);
            count = child.findViewById(R.id.count);
            type.setText(allIllust.get(position).getList().get(i).getProducttype());
            name.setText(allIllust.get(position).getList().get(i).getShowname());
            // The derived figure is amount times disfactor after each is read by
            // ExtensionsKt.getFloat; for example, 2 and 0.5 give the text 1.0. It is set only when
            // both strings are non-null and non-empty; otherwise the view keeps the text it had.
            if (allIllust.get(position).getList().get(i).getAmount() != null && allIllust.get(position).getList().get(i).getAmount().length() != 0//原价
                    && allIllust.get(position).getList().get(i).getDisfactor() != null && allIllust.get(position).getList().get(i).getDisfactor().length() != 0//折扣
            ) {
                //折后价格 = 原价*折扣
                zhehouCount.setText(String.valueOf(ExtensionsKt.getFloat(allIllust.get(position).getList().get(i).getAmount()) * ExtensionsKt.getFloat(allIllust.get(position).getList().get(i).getDisfactor())));
            }

            // These two views show the raw strings: disfactor here and amount below.
            zhehouPrice.setText(allIllust.get(position).getList().get(i).getDisfactor());
            count.setText(allIllust.get(position).getList().get(i).getAmount());
            holder2.mLinearLayout.addView(child);
        }
//          0 采购单  1 采购单已提交 2 采购申请单  9 退货状态
        if (mType == 0) {
            // Mode 0 hides shenhe and bohui and shows zuofei, edit and submit with their labels.
            holder2.shenhe.setVisibility(View.GONE);
            holder2.bohui.setVisibility(View.GONE);
            holder2.zuofei.setVisibility(View.VISIBLE);

            holder2.zuofei.setText("作废");
            holder2.edit.setVisibility(View.VISIBLE);
            holder2.edit.setText("修改");
            holder2.submit.setVisibility(View.VISIBLE);
            holder2.submit.setText("提交");

            // In modes 0, 2 and 3, shenhe reports action 1 and zuofei action 2; edit, submit and
            // bohui get no listener from this adapter.
            holder2.shenhe.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            });

            holder2.zuofei.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 2);
                }
            });
        } else if (mType == 1) {
            // Mode 1 hides all five buttons, leaving only the checkbox.
            holder2.shenhe.setVisibility(View.GONE);
            holder2.zuofei.setVisibility(View.GONE);
            holder2.bohui.setVisibility(View.GONE);
            holder2.edit.setVisibility(View.GONE);
            holder2.submit.setVisibility(View.GONE);
        } else if (mType == 2) {//采购申请单
            // Mode 2 is the only mode that shows all five buttons.
            holder2.shenhe.setVisibility(View.VISIBLE);
            holder2.shenhe.setText("审核");
            holder2.zuofei.setVisibility(View.VISIBLE);
            holder2.zuofei.setText("作废");
            holder2.bohui.setVisibility(View.VISIBLE);
            holder2.bohui.setText("驳回");
            holder2.edit.setVisibility(View.VISIBLE);
            holder2.edit.setText("修改");
            holder2.submit.setVisibility(View.VISIBLE);
            holder2.submit.setText("提交");

            holder2.shenhe.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            });

            holder2.zuofei.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 2);
                }
            });
        } else if (mType == 3) {//退货申请单
            // Mode 3 shows edit, submit and zuofei with their own labels, and zuofei keeps action
            // code 2 even though its label differs from mode 0.
            holder2.shenhe.setVisibility(View.GONE);
            holder2.bohui.setVisibility(View.GONE);
            holder2.edit.setVisibility(View.VISIBLE);
            holder2.edit.setText("退货");

            holder2.submit.setVisibility(View.VISIBLE);
            holder2.submit.setText("外部下单");
            holder2.zuofei.setVisibility(View.VISIBLE);
            holder2.zuofei.setText("驳回");



            holder2.shenhe.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            });

            holder2.zuofei.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 2);
                }
            });

        } else if (mType == 9) {// 9 退货状态
            // Mode 9 leaves only zuofei visible and attaches no click listeners here.
            holder2.shenhe.setVisibility(View.GONE);
            holder2.bohui.setVisibility(View.GONE);
            holder2.edit.setVisibility(View.GONE);
            holder2.submit.setVisibility(View.GONE);
            holder2.zuofei.setVisibility(View.VISIBLE);
            holder2.zuofei.setText("驳回");
        }
        // The row tap is registered only if an item listener exists when the row binds; it clicks
        // the checkbox, which toggles it and runs the change listener above.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                holder2.mCheckBox.performClick();
            });
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so the owner must make a notify call after changing
        // it.
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up each child view once per inflated item so binding does not repeat findViewById.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinearLayout;
        private CheckBox mCheckBox;
        private TextView mTextView;
        private TextView submit, edit, zuofei, bohui, shenhe;

        TagHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.create_linear);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mTextView = itemView.findViewById(R.id.order_no);
            submit = itemView.findViewById(R.id.submit);
            edit = itemView.findViewById(R.id.edit);
            zuofei = itemView.findViewById(R.id.zuofei);
            bohui = itemView.findViewById(R.id.bohui);
            shenhe = itemView.findViewById(R.id.shenhe);
        }
    }

}
