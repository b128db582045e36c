/*
 * Binds each dispatch order in the shared list to a card row showing name, phone, order type,
 * address, distance, call state, machine note, appointment time and one action button. The adapter
 * reads from the fragment's own list, so it shows whatever the fragment last loaded. The state
 * chosen at construction decides the button: states 0 and 1 give an enabled dispatch or redispatch
 * button that fetches the order's masters and then opens the master selection dialog, and every
 * other state gives a disabled label with the order state text. Because holders are reused, every
 * visible element is set both ways on each bind.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays a list of {@link OrderModel}.
 */
public class DispatchRecyclerViewAdapter extends RecyclerView.Adapter<DispatchRecyclerViewAdapter.ViewHolder>{

    final static private String TAG=DispatchRecyclerViewAdapter.class.getSimpleName();
    private final List<OrderModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    /**
     * User info is read once in the constructor, so later changes to it are not seen by rows bound
     * afterwards.
     */
    private final UserModel mUserModel;
    private final int mState;
    private final Context mContext;
    private final LoadingDialog mDialog;

    public DispatchRecyclerViewAdapter(Context context, List<OrderModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int state) {
        mContext=context;
        mDialog=new LoadingDialog(context,R.style.CustomDialog,null);
        mUserModel= CommonUtils.getUserInfo(context);
        // The list is kept by reference, not copied, so the fragment's clear and addAll show up
        // after its notifyDataSetChanged.
        mValues = items;
        mState=state;
        mListener = listener;
        Common.showLog("DispatchRecyclerViewAdapter 生成了一个 "+mState);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dispatch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem keeps the bound order on the holder; bindView reads the same order again from the
        // list.
        holder.mItem = mValues.get(position);
        bindView(holder,position);

    }

    private void bindView(ViewHolder holder, int position){
        final OrderModel model = mValues.get(position);
        //备注
        holder.remark.setText(model.getRemark());
        // The remark dialog only opens when the context is an AppCompatActivity; otherwise the tap
        // does nothing.
        holder.remark.setOnClickListener(v -> {
            if(mContext instanceof AppCompatActivity){
                HelpUtils.showRemark(((AppCompatActivity)mContext), model, null);
            }
        });
        // Name fallback: the username if set, else the mobile number, else the default string; an
        // order with no username and mobile 138 shows 138.
        boolean noName=TextUtils.isEmpty(model.getUsername());
        String name= noName ? model.getMobile() : model.getUsername();
        name= TextUtils.isEmpty(name) ? mContext.getString(R.string.default_username) : name;
        holder.title.setText(name);

        HelpUtils.initPhone(mContext,holder.phone, model, mUserModel);
        HelpUtils.initType(holder.type,model);

        if(TextUtils.isEmpty(model.getAddress())){
            holder.address.setVisibility(View.GONE);
        }else {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(model.getAddress());
        }
        //修改文字   增加下滑线
        holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        //距离
        holder.lbs.setVisibility(View.VISIBLE);
        // The distance is formatted from the value set by the fragment's freshDistance; rows never
        // given a distance show the model's stored value.
        holder.lbs.setText(mContext.getString(R.string.distance_str, model.getDistance()));

        //通话状态
        if(model.getCallstate()!=0){
            Drawable drawable;
            switch (model.getCallstate()){
                case 3:
                default:
                    drawable=mContext.getResources().getDrawable(R.drawable.ic_action_phone_blue);
                    break;
            }
            if(drawable!=null){
                holder.phoneState.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // minimum size first or the icon would not be drawn at its size.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.phoneState.setCompoundDrawables(drawable,null,null,null);
            }else {
                holder.phoneState.setVisibility(View.GONE);
            }
        }else {
            holder.phoneState.setVisibility(View.GONE);
        }

        //设置备注
        String content= model.getMachineModel().getContent();
        // The shelf label is added only when shelf is nonzero and either the order passes isValid
        // or the user's group id is nonzero; shelf 1 gives one label and every other nonzero value
        // the other. A space is put in front only when there is already content.
        if(model.getShelf()!=0){
            if(CommonUtils.isValid(model) || mUserModel.groupid!=0)
                content += (TextUtils.isEmpty(content) ? "" : " ") + (model.getShelf() == 1 ? "座架" : "挂架");
        }
        if(!TextUtils.isEmpty(content)){
            holder.note.setText(content);
            holder.note.setVisibility(View.VISIBLE);
        }
        else
            holder.note.setVisibility(View.GONE);

        //预约时间
        String orderTime=CommonUtils.getOrderTime(model);
        // A time made only of whitespace is treated as empty, and the row is hidden; the text is
        // still set either way.
        if(TextUtils.isEmpty(orderTime) || TextUtils.isEmpty(orderTime.trim()))
            holder.date.setVisibility(View.GONE);
        else
            holder.date.setVisibility(View.VISIBLE);
        holder.date.setText(orderTime);


        // States 0 and 1 reuse one enabled button whose label differs; every other state shows the
        // order state text on a disabled button.
        if(mState==0 || mState==1){//派单、已接单的订单
            holder.handler.setText(mState==0 ? R.string.order_dispatch : R.string.order_redispatch);
            holder.handler.setEnabled(true);
            holder.handler.setOnClickListener(v -> handleClick(model));
            // Setting a background resource can replace the view's padding with the drawable's, so
            // the padding saved from the layout is put back each time.
            holder.handler.setPadding(left, top, right, bottom);
            holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
        }else {//开始服务器 完工结算
            holder.handler.setEnabled(false);
            holder.handler.setText(CommonUtils.getOrderStateStr(mContext,model,"",false));
            holder.handler.setPadding(left, top, right, bottom);
            holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
        }
        // Tapping the address opens the location screen with the whole order as its destination.
        holder.address.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, LocationActivity.class);
            intent.putExtra("dest_address",model);
            mContext.startActivity(intent);
        });
        // Only state 0 shows the reject button; its tap shows a toast.
        if(mState==0){
            Common.showLog("拒绝单子");
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.showToast("拒绝单子");
                }
            });
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        // Tapping the row opens the order detail screen with the order, and with ORDER_FROM set to
        // true.
        holder.itemView.setOnClickListener(v->{
            Intent intent=HelpUtils.generateTypeIntent(mContext, 2,
                    OrderDetailFragment.class.getName());
            intent.putExtra("ORDER", model);
            intent.putExtra("ORDER_FROM", true);
            mContext.startActivity(intent);
        });
    }



    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        return mValues==null ? 0 : mValues.size();
    }

    /**
     * Button padding saved from the layout, held on the adapter; each new holder writes it again,
     * and all holders inflate the same layout, so the values are the same.
     */
    private int left,top,right,bottom;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public View container;
        public TextView title;//标题
        public TextView phone;//电话
        public TextView price;//价格
        public TextView date;//时间
        public TextView handler;
        public TextView note;//备注
        public TextView remark;//备注
        public TextView address;//地址
        public TextView lbs;//距离
        public LabelView type;
        public TextView phoneState,comment,pay,orderStatus,delete;
        public OrderModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            container=view.findViewById(R.id.cv_item);
            type=(LabelView)view.findViewById(R.id.item_order_type);
            title=(TextView)view.findViewById(R.id.item_title);
            phone=(TextView)view.findViewById(R.id.item_phone);
            price=(TextView)view.findViewById(R.id.item_price);
            handler=(TextView)view.findViewById(R.id.item_handle);
            address=(TextView)view.findViewById(R.id.item_address);
            note=(TextView)view.findViewById(R.id.item_content);
            remark=(TextView)view.findViewById(R.id.item_remark);
            date=(TextView)view.findViewById(R.id.item_date);
            lbs=(TextView)view.findViewById(R.id.item_distance);
            phoneState=(TextView)view.findViewById(R.id.item_phone_state);
            delete=(TextView)view.findViewById(R.id.item_delete);
            //记录按钮原始padding
            left=handler.getPaddingLeft();
            top=handler.getPaddingTop();
            right=handler.getPaddingRight();
            bottom=handler.getPaddingBottom();

        }
    }

    private void handleClick(OrderModel model){
        // Notifications are cleared on every tap, even when the method then returns early.
        CommonUtils.clearNotification();
        // State 2 never opens the dialog, and a context that is not a FragmentActivity cannot host
        // it.
        if(mState==2)
            return;
        if(!(mContext instanceof FragmentActivity))
            return;
        // The dialog lists SelectMasterDialog.sAllUsers: the order's masters are fetched into it first, as the detail's 改派 does.
        com.cyvoro.worker.network.Network.getInstance().getMaster(null, model.getOrderno(), new com.cyvoro.worker.callback.StringCallback() {
            @Override
            public void onSuccess(String result) {
                com.cyvoro.worker.model.Base<List<UserModel>> base = com.cyvoro.worker.network.Parse.parse(result,
                        new com.google.gson.reflect.TypeToken<com.cyvoro.worker.model.Base<List<UserModel>>>() {}.getType());
                // A response with a nonzero ret leaves the static master list untouched and shows
                // no dialog.
                if (base.getRet() != 0) return;
                com.cyvoro.worker.widget.dialog.SelectMasterDialog.sAllUsers = base.getElement();
                HelpUtils.showMasterDialog((FragmentActivity) mContext,model);
            }
        });
    }

}
