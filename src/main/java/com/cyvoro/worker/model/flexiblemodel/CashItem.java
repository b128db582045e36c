/*
 * Shows one CashListModel cash record as a FlexibleAdapter list row. The adapter calls
 * createViewHolder to build a CashViewHolder, which looks up the row's views once, and then calls
 * bindViewHolder, which fills them through bindView. The item's type controls only whether the
 * selection radio button shows, and the button's checked state mirrors the adapter's selection.
 * Records with cashType 2 get a confirm-collection button that opens ConfirmCashFragment through
 * startCashConfirm, while the phone and address texts start a call and a LocationActivity.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.ConfirmCashFragment;
import com.cyvoro.worker.utils.HelpUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class CashItem extends AbstractModelItem<CashItem.CashViewHolder> implements IFilterable,ISectionable<CashItem.CashViewHolder, IHeader> {


    private static final long serialVersionUID = 5018362396306802129L;

    private CashListModel cashModel;

    /**
     * Display mode: 1 shows the selection radio button and any other value hides it; the
     * two-argument constructor passes 0.
     */
    private int type;

    /**
     * Attached by the adapter through setHeader; when it is non-null, bindViewHolder sets a
     * subtitle built from its toString().
     */
    IHeader header;

    public CashItem(CashListModel model,int id) {
        // Uses type 0, so rows built this way never show the radio button.
        this(model,id,0);
    }


    public CashItem(CashListModel model, int id,int type) {
        // The base item id is built from model.getId() and id, so model must not be null here even
        // though bindView later checks for null.
        super(model.getId()+id);
        cashModel = model;
        this.type = type;
        // Set properties
        setDraggable(true);
    }

    public CashListModel getModel() {
        return cashModel;
    }


    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public CashViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CashViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CashViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder,adapter,position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, whatever it holds.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cash_list;
    }

    /**
     * Caches the row's views so binding does no lookups; mCashModel holds the model last bound,
     * assigned at the end of bindView.
     */
    static final class CashViewHolder extends FlexibleViewHolder {
        RadioButton mRadioBtn;
        TextView name;
        TextView ordertype;
        TextView mobile;
        TextView address;
        TextView amount;
        TextView mHandleBtn;
        TextView date;
        TextView orderno;
        CashListModel mCashModel;

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }

        /**
         * Default constructor.
         *
         * @param view    The {@link View} being hosted in this ViewHolder
         * @param adapter The Adapter instance which manages this ViewHolder
         */
        public CashViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        public void initView(View view){
            mRadioBtn = (RadioButton) view.findViewById(R.id.status_rb);
            name = (TextView) view.findViewById(R.id.item_name);
            ordertype = (TextView) view.findViewById(R.id.item_content);
            mobile = (TextView) view.findViewById(R.id.item_phone);
            address = (TextView) view.findViewById(R.id.item_address);
            amount = (TextView) view.findViewById(R.id.item_price);
            mHandleBtn = view.findViewById(R.id.item_handle);
            date = (TextView) view.findViewById(R.id.item_date);
            orderno = (TextView) view.findViewById(R.id.item_orderno);

            // The radio tap is routed through the adapter's long-click listener with the current
            // adapter position, which drives selection, and then toggleActivation syncs the
            // checked state; with no listener set, the tap triggers neither call.
            mRadioBtn.setOnClickListener(v -> {
                if (mAdapter.mItemLongClickListener!=null){
                    mAdapter.mItemLongClickListener.onItemLongClick(getAdapterPosition());
                    toggleActivation();
                }
            });
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Reads selection back from the adapter after super runs, so the radio shows whatever
            // the listener left selected rather than its own click state.
            mRadioBtn.setChecked(mAdapter.isSelected(getAdapterPosition()));
        }
    }

    /**
     * Static so any caller can open the confirm screen: the intent comes from
     * HelpUtils.generateTypeIntent naming ConfirmCashFragment, carries the model under
     * "tag_confirmcash_model" and sets "mode" to 1.
     */
    public static  void startCashConfirm(Context context,CashListModel model){
        Intent intent = HelpUtils.generateTypeIntent(context, -1, ConfirmCashFragment.class.getName());
        intent.putExtra("tag_confirmcash_model", model);
        intent.putExtra("mode", 1);
        context.startActivity(intent);
    }

    private void bindView(CashViewHolder holder, FlexibleAdapter adapter, int position){
        CashListModel model = cashModel;
        Context context = holder.itemView.getContext();
        // Done before the null check so a recycled holder never keeps another row's checked state;
        // with a null model only the radio is updated and every other view keeps what an earlier
        // bind left.
        holder.mRadioBtn.setChecked(adapter.isSelected(position));
        holder.mRadioBtn.setVisibility(type ==1? View.VISIBLE : View.GONE);
        if (model == null) return;
        if (model.cashType == 2){
            holder.mHandleBtn.setVisibility(View.VISIBLE);
            holder.amount.setVisibility(View.GONE);
            holder.mHandleBtn.setText("确认收钱");
            holder.mHandleBtn.setOnClickListener(v->{
                startCashConfirm(context, cashModel);
            });
        } else{
            // Holders are recycled, so the listener set for a cashType 2 row is cleared here;
            // otherwise a reused row would still open the confirm screen.
            holder.mHandleBtn.setOnClickListener(null);
            holder.mHandleBtn.setVisibility(View.GONE);
            holder.amount.setVisibility(View.VISIBLE);
        }
        holder.name.setText(TextUtils.isEmpty(model.name)?"":model.name);
        holder.ordertype.setText(generateType(model));
        holder.mobile
                .setText(TextUtils.isEmpty(model.mobile) ? "" : model.mobile);
        // OR-ing the underline flag keeps the paint's other flags and leaves repeated binds
        // unchanged.
        holder.mobile.getPaint().setFlags(
                holder.mobile.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // ACTION_CALL dials at once rather than opening the dialer, so it needs the CALL_PHONE
        // permission; without it the dialer opens instead.
        holder.mobile.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"
                    + model.mobile));
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                intent.setAction(Intent.ACTION_DIAL);
                context.startActivity(intent);
            }
        });

        final String address = model.address;
        if (!TextUtils.isEmpty(address)) {
            holder.address.setText(address);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.address.setVisibility(View.VISIBLE);

            holder.address.setOnClickListener(v->{
                // The location screen is handed an OrderModel under "dest_address", so the plain
                // address is wrapped in a new one holding only the address.
                OrderModel orderModel = new OrderModel();
                orderModel.setAddress(address);
                Intent intent = new Intent(context,
                        LocationActivity.class);
                intent.putExtra("dest_address", orderModel);
                context.startActivity(intent);
            });
        } else {
            holder.address.setVisibility(View.GONE);
        }
        holder.amount.setText(YXGApp.sInstance.getString(R.string.order_money,
                cashModel.getPrice()));
        holder.orderno.setText(String.format("工单号:%s",model.orderno));
        // Example: an empty finishtime with orderprice "50" gives "  工单收费：50"; an empty orderprice
        // leaves just the finish time.
        String time = TextUtils.isEmpty(model.finishtime)?"":model.finishtime;
        if (!TextUtils.isEmpty(model.orderprice)){
            time+="  工单收费："+model.orderprice;
        }
        holder.date.setText(time);
        holder.mCashModel = model;
    }

    // Cash types 0, 2 and 3 show order type and machine details; the rest show the machine only
    private String generateType(CashListModel model){
        String type = "";
        if (model.cashType == 0 || model.cashType == 2 || model.cashType == 3){
            type += TextUtils.isEmpty(model.ordertype) ? "" : model.ordertype;
            String modetype = "";
            modetype += TextUtils.isEmpty(model.machinebrand) ? "" : model.machinebrand;
            modetype += TextUtils.isEmpty(model.machinetype) ? "" : model.machinetype;
            modetype += TextUtils.isEmpty(model.machineversion) ? "" : model.machineversion;
            // Example: ordertype "Repair", brand "A", machinetype "B" and an empty version give
            // "Repair-AB"; if all three machine fields are empty, no dash is added.
            type += TextUtils.isEmpty(modetype) ? "" : "-"+modetype;
        } else{
            type = model.getMachine();
        }
        return type;
    }

}
