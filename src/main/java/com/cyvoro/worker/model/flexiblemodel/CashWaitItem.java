/*
 * Shows a CashListModel as a FlexibleAdapter row in a finance list whose buttons and targets
 * depend on the item's type and tabIndex. bindViewHolder calls bindView, which fills the row,
 * picks the handle button's label and background, and calls setActionListener to wire the left and
 * right action buttons. Row and handle taps go to onActionClick, which either opens
 * FinanceConfirmFragment through HelpUtils.generateTypeIntent or, for a handle tap on tab 2 when
 * type is not 1, asks for confirmation and then calls HelpUtils.commitSettle. Deleting an income
 * calls Network.delFinance, and on success sends a local broadcast so the cash list can reload.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.FinanceConfirmFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.CustomDialog;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class CashWaitItem extends AbstractModelItem<CashWaitItem.CashViewHolder> implements IFilterable,ISectionable<CashWaitItem.CashViewHolder, IHeader> {

    /**
     * Tag for the debug log written when the delete request succeeds.
     */
    private static final String TAG = LogUtils.makeLogTag(CashWaitItem.class);
    private static final long serialVersionUID = 5018362396306802129L;

    private CashListModel cashModel;

    /**
     * 1 is the collection mode (confirm receipt, urge, delete income); 2 together with tabIndex 2
     * labels the handle as a wage payout; other values settle wages.
     */
    private int type;
    private int style;
    /**
     * Which list tab the row is on: 2 shows the action view and sends handle taps to the payout
     * dialog, 3 hides the handle, and 1 opens the confirm screen with mode 0.
     */
    private int tabIndex;

    IHeader header;

    public CashWaitItem(CashListModel model, int id) {
        // Uses type 0 and tabIndex 0, so the row gets wage-settlement labels and the action view
        // stays hidden.
        this(model,id,0,0);
    }


    public CashWaitItem(CashListModel model, int id, int type, int tabIndex) {
        // model must not be null, because getId() is called on it to build the base item id.
        super(model.getId()+id);
        cashModel = model;
        this.type = type;
        this.tabIndex=tabIndex;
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
        // The holder gets this item's model at creation; bindView overwrites holder.cashModel on
        // every bind because the adapter reuses holders across items.
        return new CashViewHolder(view, adapter,cashModel);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CashViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder,adapter,position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cash_list_new;
    }

    static final class CashViewHolder extends FlexibleViewHolder {
        RadioButton mRadioBtn;
        TextView name;
        TextView masterTv;
        TextView ordertype;
        TextView timeTv;
        TextView mobile;
        TextView address;
        TextView machineTv;
        TextView handleBtn;
        TextView amount;
        TextView totalPriceTv;
        TextView orderno;
        ViewGroup actionView;

        CashListModel cashModel;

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
        public CashViewHolder(View view, FlexibleAdapter adapter,CashListModel model) {
            super(view, adapter);
            initView(view);
            cashModel=model;
        }

        public void initView(View view){
            actionView = (ViewGroup) view.findViewById(R.id.order_action_view);
            handleBtn = view.findViewById(R.id.item_handle);
            mRadioBtn = (RadioButton) view.findViewById(R.id.status_rb);
            name = (TextView) view.findViewById(R.id.item_name);
            ordertype = (TextView) view.findViewById(R.id.cash_type_tv);
            machineTv = (TextView) view.findViewById(R.id.cash_machine_tv);
            masterTv = view.findViewById(R.id.item_master_name);
            timeTv = view.findViewById(R.id.cash_time_tv);
            mobile = (TextView) view.findViewById(R.id.item_phone);
            address = (TextView) view.findViewById(R.id.item_address);
            amount = (TextView) view.findViewById(R.id.item_price);
            totalPriceTv = view.findViewById(R.id.item_totalprice_tv);
            orderno = (TextView) view.findViewById(R.id.item_orderno);
            // The label background is built once per holder here rather than on every bind.
            ordertype.setBackgroundDrawable(UtilsKt.getDrawable(0, Integer.valueOf(R.color.blue_start),0,0,5f));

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
            mRadioBtn.setChecked(mAdapter.isSelected(getAdapterPosition()));
        }
    }


    private void bindView(CashViewHolder holder, FlexibleAdapter adapter, int position){
        CashListModel model = cashModel;
        Context context = holder.mobile.getContext();
        holder.mRadioBtn.setChecked(adapter.isSelected(position));
        // Always hidden in this row type whatever type is, though the checked state is still
        // synced from the adapter.
        holder.mRadioBtn.setVisibility(View.GONE);
        holder.cashModel=model;

        holder.name.setText(TextUtils.isEmpty(model.name)?"":model.name);
        final String address = cashModel.address;
        // This one OrderModel feeds both the type label and, through the address click, the
        // location screen, so it carries the order type as well as the address.
        OrderModel orderModel = new OrderModel();
        orderModel.setAddress(address);
        orderModel.setOrdertype(cashModel.ordertype);
        holder.ordertype.setText(HelpUtils.getType(orderModel).getContent());
        // Visibility is decided from the text actually set, so an empty label from
        // HelpUtils.getType collapses the view.
        holder.ordertype.setVisibility(TextUtils.isEmpty(holder.ordertype.getText().toString()) ? View.GONE : View.VISIBLE);
        holder.machineTv.setText(model.getMachine());
        holder.masterTv.setText(TextUtils.isEmpty(model.mastername)?"":model.mastername);
        // A missing total price shows as "0.00" rather than blank.
        holder.totalPriceTv.setText(TextUtils.isEmpty(model.totalprice)?"0.00":model.totalprice);
        holder.mobile.setText(TextUtils.isEmpty(model.mobile)?"":model.mobile);
        holder.mobile.getPaint().setFlags(
                holder.mobile.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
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

        if (!TextUtils.isEmpty(address)) {
            holder.address.setText(address);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.address.setVisibility(View.VISIBLE);

            holder.address.setOnClickListener(v->{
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
        // The amount text is filled but never shown in this layout.
        holder.amount.setVisibility(View.GONE);
        holder.orderno.setText(String.format("工单号:%s",model.orderno));
        String time = TextUtils.isEmpty(model.finishtime)?"":model.finishtime;
        holder.timeTv.setText(time);
        // Row taps pass isSign false and handle taps pass true; the two differ only when tabIndex
        // is 2 and type is not 1, where only the handle opens the payout dialog.
        holder.itemView.setOnClickListener(view->{
            onActionClick(context,false);
        });
        holder.handleBtn.setOnClickListener(v->{
            onActionClick(context,true);
        });

        // Example: type 1 on tab 0 shows the action view, type 2 on tab 2 shows it too, and type 0
        // on tab 1 hides it.
        holder.actionView.setVisibility(type == 1||tabIndex==2?View.VISIBLE:View.GONE);
        holder.handleBtn.setVisibility(tabIndex==3?View.GONE:View.VISIBLE);

        // Type 1 gets "确认收钱" on the logout background and everything else gets "工资结算" on the
        // accept background, except type 2 on tab 2, which is relabelled "工资支出".
        String handleText=type==1?"确认收钱":"工资结算";
        int background=type==1?R.drawable.selector_logout_bg:R.drawable.selector_accept_bg;
        if (type==2 && tabIndex==2){
            handleText="工资支出";
        }

        holder.handleBtn.setText(handleText);
        holder.handleBtn.setBackgroundResource(background);
        // Called on every bind because recycled holders would otherwise keep the previous item's
        // action listeners and labels.
        setActionListener(holder,context);

    }

    private void onActionClick(Context context,boolean isSign) {
        Intent intent;
        // Collection rows open the confirm screen with only the model attached: no type, tab or
        // mode extras.
        if (type==1){
            intent = HelpUtils.generateTypeIntent(context, -1, FinanceConfirmFragment.class.getName());
            intent.putExtra("cash_model", cashModel);
        }else if (tabIndex==2 && isSign){
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage("确认要支出工资吗?");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("确认", (dialog, which) -> {
                HelpUtils.commitSettle(dialog,cashModel.id,0);
            });
            builder.setNegativeButton("点错了",
                    (dialog, which) -> dialog.dismiss());
            builder.create().show();
            return;
        } else{
            intent = HelpUtils.generateTypeIntent(context, -1, FinanceConfirmFragment.class.getName());
            intent.putExtra("cash_model", cashModel);
            intent.putExtra("finance_fragment_type", type);
            intent.putExtra("finance_fragment_tabstate", tabIndex);
            // Example: tabIndex 1 gives mode 0, and tabs 0, 2 and 3 give mode 1.
            intent.putExtra("mode",
                    tabIndex == 1 ? 0 : 1);
        }
        if (intent!=null){
            context.startActivity(intent);
        }
    }

    /**
     * Sends the delete request; a ret of 0 shows a success toast and broadcasts the
     * refresh_cashlist action, any other ret shows the server's message, and a failure shows the
     * error text. Toasts use the application instance rather than the row's context.
     */
    private void delFinance(String finance_id){
        StringCallback callback=new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"getData onSuccess result="+result);
                Base base = (Base) Parse.parse(result,new TypeToken<Base>() {}.getType());
                if (base.getRet()==0) {
                    Toast.makeText(YXGApp.sInstance,"删除收入成功",Toast.LENGTH_SHORT).show();
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_cashlist"));
                }else {
                    Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int status,final String error) {
                Toast.makeText(YXGApp.sInstance,error,Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().delFinance(finance_id,callback);
    }


    /**
     * The left button urges payment for type 1 through HelpUtils.askFinance with the order number,
     * and otherwise rejects the wage through commitSettle with flag 1. The right button, shown
     * only for type 1, deletes the income by its id.
     */
    private void setActionListener(CashViewHolder holder, Context context){
        boolean isUrge=type==1;
        TextView textLeft = holder.actionView.findViewById(R.id.action_left);
        // Captured by the confirm callback to choose between urging and rejecting.
        final boolean action=isUrge;
        textLeft.setText(isUrge?"催收":"驳回");
        textLeft.setOnClickListener(v->{
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(action?"确认要催收款吗?":"确认要驳回工资吗?");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("确认", (dialog, which) -> {
                if (!action){
                    HelpUtils.commitSettle(dialog,cashModel.id,1);
                } else {
                    HelpUtils.askFinance(dialog,cashModel.orderno);
                }
            });
            builder.setNegativeButton("点错了",
                    (dialog, which) -> dialog.dismiss());
            builder.create().show();
        });

        TextView textRight = holder.actionView.findViewById(R.id.action_right);
        if (isUrge){
            textRight.setVisibility(View.VISIBLE);
            textRight.setOnClickListener(v->{
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确认要删除收入吗?");
                builder.setTitle("温馨提示");
                builder.setPositiveButton("删除", (dialog, which) -> {
                    delFinance(cashModel.id);
                    // The dialog is dismissed right after the request is sent, without waiting for
                    // its result.
                    dialog.dismiss();
                });
                builder.setNegativeButton("点错了",
                        (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });
        }else {
            // A listener set by an earlier bind may stay attached, but the hidden button cannot be
            // tapped.
            textRight.setVisibility(View.GONE);
        }
    }


}
