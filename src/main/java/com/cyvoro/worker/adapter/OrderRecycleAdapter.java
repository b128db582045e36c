/*
 * Binds list items to RecyclerView rows in one of two layouts, chosen by the list status. A status
 * of -1 shows parts rows that pass the tapped item back through a callback; any other status shows
 * order cards. For order cards, bindView fills the card from an OrderModel and wires the handle
 * button to handleClick. handleClick routes on the user's groupid and the order status to the
 * dispatch, accept, payment or finish helpers. Those helpers read the model and position from tags
 * on the button rather than from the list. Neither bind path checks the element type before
 * casting, so the list contents must match the status.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.CheckFinishDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;

import java.util.List;

/**
 * 订单适配器
 */
public class OrderRecycleAdapter<T extends BaseListAddapter.IdNameItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LogUtils.makeLogTag(OrderRecycleAdapter.class);
    /**
     * 数据源
     */
    private List<T> data;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 列表状态，-1 表示配件列表
     */
    private int mStatus;
    /**
     * Built once in the constructor and handed to HelpUtils.acceptOrder on each accept tap.
     */
    private LoadingDialog mDialog;
    /**
     * Read once at construction. A nonzero groupid makes rows show the handle button instead of
     * the price, and makes taps dispatch or review instead of following the per-status steps.
     */
    private UserModel mUserModel;
    private final LayoutInflater mLayoutInflater;
    private final AlarmTimeClickHandler mAlarmTimeClickHandler;
    /**
     * Padding of the handle button, written by each OrderViewHolder as it is built. Because every
     * holder writes the same fields, they hold the values from the most recently created holder.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;
    private final CallBackInterface mCallback;

    /**
     * Held by swapCursor, which closes the previous cursor when a different one arrives.
     */
    private Cursor mCursor;

    public OrderRecycleAdapter(Context context, List<T> data, int state, AlarmTimeClickHandler handler, CallBackInterface callback) {
        this.data = data;
        this.context = context;
        this.mStatus = state;
        mUserModel = CommonUtils.getUserInfo(context);
        mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
        mLayoutInflater = LayoutInflater.from(context);
        mAlarmTimeClickHandler = handler;
        mCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on mStatus and not on viewType, so one adapter instance never
        // mixes order cards with parts rows.
        if(mStatus != -1){
            return new OrderViewHolder(mLayoutInflater.inflate(R.layout.item_dealing_list, parent, false));
        }
        return new PartsViewHolder(mLayoutInflater.inflate(R.layout.item_parts_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(mStatus != -1) {
            bindView((OrderViewHolder) holder, position);
        }else{
            PartsViewHolder viewHolder = (PartsViewHolder) holder;
            // Parts mode needs every element to be a NearByType; any other type makes this cast
            // throw ClassCastException.
            viewHolder.bindData((NearByType) data.get(position), mCallback);
        }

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
        final OrderModel model = (OrderModel) data.get(position);
        final int status = model.getStatus();

        // For a nonzero groupid, a non-sky order whose status is at most 9, or is 12 or 14, shows
        // the handle button in place of the price. For example, status 5 shows the button and
        // status 10 shows the price.
        if (mUserModel.groupid != 0 && !model.isSky() && (status <= 9 || status == 12 || status == 14)) {
            holder.price.setVisibility(View.GONE);
            holder.handler.setVisibility(View.VISIBLE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.handler.setVisibility(View.GONE);
            holder.price.setText(context.getResources().getString(R.string.order_money, model.getPrice()));
        }
        holder.remark.setText(model.getRemark());
        // The remark dialog opens only when the context is an activity; with any other context the
        // tap does nothing.
        holder.remark.setOnClickListener((v)->{
            if(context instanceof FragmentActivity){
                HelpUtils.showRemark(((AppCompatActivity) context), model, null);
            }
        });
        // The name falls back to the mobile number, then to the default name string when both are
        // empty.
        boolean usernameNull = TextUtils.isEmpty(model.getUsername());
        String username = usernameNull ? model.getMobile() : model.getUsername();
        username = TextUtils.isEmpty(username) ? context.getString(R.string.default_username) : username;
        holder.title.setText(username);
        HelpUtils.initPhone(context, holder.phone, model, mUserModel);

        HelpUtils.initType(holder.type, model, 1);
        //添加订单类型
        HelpUtils.initType(holder.ordertype, model);

        if (TextUtils.isEmpty(model.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(model.getAddress());
        }
        // The underline is applied on every bind, even when the address is hidden. OR-ing the flag
        // keeps the other paint flags, and applying it again changes nothing.
        holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.lbs.setVisibility(View.VISIBLE);
        holder.lbs.setText(context.getString(R.string.distance_str, model.getDistance()));

        // A nonzero callstate shows the blue phone icon at its minimum size, left of the text.
        // setCompoundDrawables does not size the drawable itself, so the bounds must be set first.
        if(model.getCallstate() != 0){
            Resources resources = context.getResources();
            Drawable drawable = resources.getDrawable(R.drawable.ic_action_phone_blue);
            if (drawable != null) {
                holder.phoneState.setVisibility(View.VISIBLE);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.phoneState.setCompoundDrawables(drawable, null, null, null);
            } else {
                holder.phoneState.setVisibility(View.GONE);
            }
        }else {
            holder.phoneState.setVisibility(View.GONE);
        }

        // The mount type is appended to the machine content: shelf 1 adds 座架 and any other nonzero
        // value adds 挂架, with a space only when content exists. For example, content "X" with
        // shelf 2 becomes "X 挂架".
        String text = model.getMachineModel().getContent();

        // 追加安装方式：座架或挂架
        if(model.getShelf() != 0) {
            // The mount type is added only when CommonUtils.isValid accepts the order or the user
            // has a nonzero groupid.
            if (CommonUtils.isValid(model) || mUserModel.groupid != 0) {
                text += (TextUtils.isEmpty(text) ? "" : " ") + (model.getShelf() == 1 ? "座架" : "挂架");
            }
        }
        if (!TextUtils.isEmpty(text)) {
            holder.note.setText(text);
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }

        String updateTime = CommonUtils.getOrderTime(model);
        // Both the raw and the trimmed text must be non-empty, so a whitespace-only time hides the
        // row instead of showing a blank line.
        if (!TextUtils.isEmpty(updateTime) && !TextUtils.isEmpty(updateTime.trim())) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(updateTime);
        } else {
            holder.date.setVisibility(View.GONE);
        }

        String ordertime = model.getOrdertime();
        if (!TextUtils.isEmpty(ordertime) && !TextUtils.isEmpty(ordertime.trim())) {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(ordertime);
            // The label flag follows DateUtil.isOver12h and is reset to false when there is no
            // order time, so a recycled label never keeps the previous row's flag.
            holder.type.setStatus(DateUtil.isOver12h(ordertime));
        } else {
            holder.orderTime.setVisibility(View.GONE);
            holder.type.setStatus(false);
        }
        // Status 9 labels the button for completion review. Otherwise status 0 shows dispatch and
        // any other status shows redispatch.
        if (status == 9) {
            holder.handler.setText("完单审核");
        } else {
            //设置分配、重新分配
            holder.handler.setText(status == 0 ? R.string.order_dispatch : R.string.order_redispatch);
        }
        // The model tag and the position tag are read back by acceptOrder, confirmPayment and
        // finishOrder. The position is keyed by the view's own id so it does not overwrite the
        // model tag.
        holder.handler.setTag(model);
        holder.handler.setTag(holder.handler.getId(), position);
        // The status is read from the model when the click happens, not from the status captured
        // at bind time.
        holder.handler.setOnClickListener((v)-> handleClick(v, model.getStatus(), model, model.getPaytype()));

        holder.address.setOnClickListener((v -> {
            // 地图定位
            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtra("dest_address", model);
            context.startActivity(intent);
        }));
        // 订单详情
        holder.itemView.setOnClickListener((v) -> {
            Intent intent = HelpUtils.generateTypeIntent(context, 2, OrderDetailFragment.class.getName());
            intent.putExtra("ORDER", model);
            intent.putExtra("ORDER_FROM", true);
            // The detail screen receives -1 as ORDER_STATE when this list's status is 3, and 0
            // otherwise.
            intent.putExtra("ORDER_STATE", mStatus == 3?-1:0);
            context.startActivity(intent);
        });

        // 不同订单类型下的状态和功能显示形式不一样
        if (mStatus != 3) {
            mAlarmTimeClickHandler.setActionViewListener(holder.mActionView, mUserModel, model);
        } else {
            holder.mActionView.setVisibility(View.GONE);
        }

        // For non-oks orders, inner or outer ones show only the reminder count and the rest show
        // reminders and complaints through remind_str. Oks orders show the complaint count as a
        // redial count. Any empty count displays as 0.
        if (!model.isOks()) {
            if (model.isInner() || model.isOutter()) {
                holder.remindMark.setText("催单:");
                holder.remind.setText(TextUtils.isEmpty(model.isremind) ? "0" : model.isremind);
            } else {
                holder.remindMark.setText("催单/投诉:");
                holder.remind.setText(context.getResources().getString(R.string.remind_str, TextUtils.isEmpty(model.isremind) ? "0" : model.isremind, TextUtils.isEmpty(model.iscomplain) ? "0" : model.iscomplain));
            }
        } else {
            holder.remindMark.setText("重电次数:");
            holder.remind.setText(TextUtils.isEmpty(model.iscomplain) ? "0" : model.iscomplain);
        }
    }

    /**
     * 处理
     *
     * @param status
     */
    private void handleClick(View v, int status, OrderModel model, String paytype) {
        // Notifications are cleared before any action runs.
        CommonUtils.clearNotification();
        // A nonzero groupid only dispatches or reviews. Any status but 9 opens dispatch. Status 9
        // opens the check dialog for oks orders, or otherwise a confirm prompt that submits an
        // empty CheckFinishModel.
        if (mUserModel.groupid != 0) {
            if(status != 9){
                dispatchOrder(model);
                return;
            }
            if(model.isOks()){
                HelpUtils.showDialog((FragmentActivity) context, CheckFinishDialog.getInstance(model), "dialog_check_finish");
            }else {
                HelpUtils.showConfirmDialog(context, "完工审核", "您确认审核通过吗？", (dialog, which) -> {
                    HelpUtils.checkfinish(context, model, new CheckFinishModel());
                    dialog.dismiss();
                }, null);
            }

            return;
        }
        // Other users follow the order's progress: 0 dispatches, 1 accepts, 2 and 4 finish, and 3
        // takes payment. Any other status does nothing.
        switch (status) {
            case 0:
                dispatchOrder(model);
                break;
            case 1://接单
                acceptOrder(v, status, model.getOrderno());
                break;
            case 2:
                // Status 2 is passed on as 4 so that finishOrder runs the completion flow instead
                // of its payment branch.
                finishOrder(v, 4, model.getOrderno(),paytype);
                break;
            case 3:
                //确认收款、已经收款
                confirmPayment(v, status, model.getOrderno(),paytype);
                break;
            case 4:
                finishOrder(v, status, model.getOrderno(),paytype);
                break;
        }
    }

    /**
     * 分配工程师
     *
     * @param model
     */
    private void dispatchOrder(OrderModel model) {
        // Without a FragmentActivity there is nothing to host the engineer dialog, so the tap does
        // nothing.
        if(context instanceof FragmentActivity){
            HelpUtils.showMasterDialog(((FragmentActivity) context), model);
        }

    }

    /**
     * 接单
     *
     * @param status
     * @param orderno
     */
    private void acceptOrder(View v, int status, String orderno) {
        // These tags are set in bindView, so the button must have been bound before it is tapped.
        OrderModel model = (OrderModel) v.getTag();
        int position = (Integer) v.getTag(v.getId());
        HelpUtils.acceptOrder(context, model, v, mDialog, mAlarmTimeClickHandler);
    }

    /**
     * 收款
     */
    private void confirmPayment(View v, int status, String orderno, String paytype) {
        OrderModel model = (OrderModel) v.getTag();
        // Status 3 opens the payment screen with its extra flag set. Status 4 opens it without the
        // flag, and only for paytype 5. Without an AppCompatActivity a toast is shown instead.
        if (Integer.valueOf(3).equals(status)) {//收款
            if(context instanceof AppCompatActivity){
                HelpUtils.showAbout((AppCompatActivity) context, orderno, true);
            }else {
                Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }

        } else if (Integer.valueOf(4).equals(status)) {//完工
            if ("5".equals(model.getPaytype())) {
                if(context instanceof AppCompatActivity){
                    HelpUtils.showAbout((AppCompatActivity) context, orderno);
                }else {
                    Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 完工
     *
     * @param status
     * @param orderno
     */
    private void finishOrder(View v, int status, String orderno, String paytype) {
        OrderModel model = (OrderModel) v.getTag();
        // The context is checked once up front, so neither branch below needs its own check before
        // casting.
        if(!(context instanceof AppCompatActivity)){
            Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            return;
        }
        // Status 3 opens the payment screen as confirmPayment does; status 4 starts
        // FinishOrderHelper's completion flow.
        if (Integer.valueOf(3).equals(status)) {//收款
            HelpUtils.showAbout((AppCompatActivity) context, orderno, true);
        } else if (Integer.valueOf(4).equals(status)) {//完工
            FinishOrderHelper.startFinishOrder((AppCompatActivity) context, model);
        }
    }

    public void swapCursor(Cursor cursor) {
        // Passing the cursor already held returns early, so it is not closed while still in use. A
        // different cursor closes the old one and refreshes every row. Passing null just closes
        // the current one.
        if (mCursor == cursor) {
            return;
        }
        if (mCursor != null) {
            mCursor.close();
        }
        mCursor = cursor;
        notifyDataSetChanged();
    }

    public void updateData(List<OrderModel> data) {
        // Rows redraw from the list given to the constructor, so callers must change that list in
        // place before calling.
        notifyDataSetChanged();
    }

    /**
     * Non-static so that initView can record the handle button's padding in the adapter's fields.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        View container;
        View mActionView;
        TextView ordertype;
        LabelView type;
        TextView title;
        TextView phone;
        TextView pay;
        TextView price;
        TextView handler;
        TextView address;
        TextView remark;
        TextView note;
        TextView date;
        TextView orderTime;
        TextView lbs;
        TextView phoneState;
        TextView comment;
        TextView orderStatus;
        TextView remind;
        TextView remindMark;

        OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View v) {
            container = v.findViewById(R.id.cv_item);
            mActionView = v.findViewById(R.id.order_action_view);
            ordertype = v.findViewById(R.id.type_tv);
            type = v.findViewById(R.id.item_order_type);
            title = v.findViewById(R.id.item_title);
            phone = v.findViewById(R.id.item_phone);
            price = v.findViewById(R.id.item_price);
            handler = v.findViewById(R.id.item_handle);
            address = v.findViewById(R.id.item_address);
            note = v.findViewById(R.id.item_content);
            remark = v.findViewById(R.id.item_remark);
            date = v.findViewById(R.id.item_date);
            orderTime = v.findViewById(R.id.item_order_time);
            lbs = v.findViewById(R.id.item_distance);
            phoneState = v.findViewById(R.id.item_phone_state);
            remindMark = v.findViewById(R.id.item_remind_mark);
            remind = v.findViewById(R.id.remind);
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }
    }

    /**
     * Static, so all its state lives on the holder. bindData stores the item and callback that the
     * container's click listener reads.
     */
    public static class PartsViewHolder extends RecyclerView.ViewHolder {

        View container;
        ImageView imageView;
        TextView partsNameTv;
        TextView typeTv;
        TextView partsBrandTv;
        TextView partsTypeTv;
        TextView partsVersionTv;
        TextView partsPriceTv;
        NearByType nearByType;
        CallBackInterface mCallback;

        public PartsViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            container = itemView.findViewById(R.id.cv_item);
            imageView = itemView.findViewById(R.id.parts_item_iv);
            partsNameTv = itemView.findViewById(R.id.parts_item_name);
            typeTv = itemView.findViewById(R.id.parts_item_type);
            partsBrandTv = itemView.findViewById(R.id.parts_brand_tv);
            partsTypeTv = itemView.findViewById(R.id.parts_type_tv);
            partsVersionTv = itemView.findViewById(R.id.parts_version_tv);
            partsPriceTv = itemView.findViewById(R.id.parts_price_tv);
            // The listener is set once at creation and reads the fields at click time, so it
            // reports the item most recently bound. If no callback is set, the tap is ignored.
            container.setOnClickListener((v)->{
                if(mCallback != null){
                    mCallback.onSelected(nearByType);
                }
            });
        }

        public void bindData(NearByType nearByType, CallBackInterface callback) {
            this.nearByType = nearByType;
            this.mCallback = callback;
            // An empty field shows as blank after its label, and an empty price shows as 0.00.
            partsNameTv.setText(TextUtils.isEmpty(nearByType.name)?"":nearByType.name);
            typeTv.setText("物料类别： "+(TextUtils.isEmpty(nearByType.producttype)?"":nearByType.producttype));
            partsBrandTv.setText("品牌： "+(TextUtils.isEmpty(nearByType.brand)?"":nearByType.brand));
            partsTypeTv.setText("品类： "+(TextUtils.isEmpty(nearByType.machinetype)?"":nearByType.machinetype));
            partsVersionTv.setText("型号： "+(TextUtils.isEmpty(nearByType.partversion)?"":nearByType.partversion));
            partsPriceTv.setText("￥ "+(TextUtils.isEmpty(nearByType.price)?"0.00":nearByType.price));
            String url = nearByType.getFirstUrl();
            // The image loads into the recycled ImageView with the app-wide ImageLoader options.
            ImageLoader.getInstance().displayImage(url,imageView,YXGApp.mOptions);
        }
    }
}
