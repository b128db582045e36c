/*
 * Shows sale or extended-warranty entries as checkable rows, choosing the labels and contents of
 * each row by its mtype. An mtype of -1 means warranty fields; any other value means sale fields.
 * Tapping a row toggles its check box, and the check box writes 1 or 0 into the item's state. The
 * list itself therefore holds the selection for the caller to read after the user is done.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

/**
 * 订单销售/延保列表适配器
 *
 */
public class OrderSaleAdapter extends RecyclerView.Adapter<OrderSaleAdapter.OrderViewHolder> {
    private static final String TAG = LogUtils.makeLogTag(OrderSaleAdapter.class);
    /**
     * 数据源
     */
    private List<FinishOrderModel> data;
    /**
     * 上下文
     */
    private Context context;
    private final LayoutInflater mLayoutInflater;

    public OrderSaleAdapter(Context context, List<FinishOrderModel> data) {
        this.data = data;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(mLayoutInflater.inflate(R.layout.order_sale_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 初始化数据
     *
     * @param holder
     * @param position
     */
    private void bindView(final OrderViewHolder holder, final int position) {
        FinishOrderModel model = data.get(position);
        int mtype = model.getMtype();

        // 复用的视图上仍挂着上一项的监听，先移除再设置选中状态
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(model.getState() == 1);

        // A sale row shows its price, then type and name joined by a hyphen, then quantity. A
        // warranty row shows its price, number and years.
        holder.content1.setText(mtype == -1?model.getYanbaoPrice():model.getSalePrice());
        holder.content2.setText(mtype == -1?model.getYanbaoNo():model.getSaleType()+"-"+model.getSaleName());
        holder.content3.setText(mtype == -1?model.getYanbaoYear():model.getSaleNum());

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is captured at bind time. This bound check stops a write past the
                // end if the list shrank before the row was bound again.
                if(position < getItemCount()){
                    data.get(position).setState(isChecked?1:0);
                }
            }
        });
        // The three titles follow the same mtype rule as the contents, so the labels and values
        // always describe the same kind of entry.
        holder.markTitle1.setText(mtype == -1?R.string.mark_yanbao_price:R.string.mark_buy_price);
        holder.markTitle2.setText(mtype == -1?R.string.mark_yanbao_name:R.string.mark_buy_name);
        holder.markTitle3.setText(mtype == -1?R.string.mark_yanbao_year:R.string.mark_buy_number);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView markTitle1;
        TextView markTitle2;
        TextView markTitle3;
        TextView content1;
        TextView content2;
        TextView content3;
        CheckBox checkBox;

        View priceLayout;

        OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View v) {
            container = v.findViewById(R.id.sale_container);
            priceLayout = v.findViewById(R.id.sale_layout3);
            markTitle1 = v.findViewById(R.id.mark_title_1);
            markTitle2 = v.findViewById(R.id.mark_title_2);
            markTitle3 = v.findViewById(R.id.mark_title_3);
            content1 = v.findViewById(R.id.sale_content_1);
            content2 = v.findViewById(R.id.sale_content_2);
            content3 = v.findViewById(R.id.sale_content_3);
            checkBox = v.findViewById(R.id.sale_cb);
            // The whole row acts as the check box's touch target.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling fires the check box listener, so tapping a row also updates the
                    // item's state.
                    checkBox.toggle();
                }
            });
        }
    }

}
