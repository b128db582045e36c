/*
 * Feeds an expandable list of in-progress orders, with one group per DealingModel holding its
 * title and a copy of its detail orders. Group titles and child lists sit in two parallel lists
 * filled in the same order, so index i in each refers to the same DealingModel; updateData
 * rebuilds both and tells the list to redraw. Each child row is bound by bindView. Its action
 * button goes through handleClick to accepting, payment confirmation or finishing an order, while
 * taps on the address, remark and card open the location, remark and detail screens.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Original padding of the action button. Every OrderViewHolder writes it here when it is
     * created, and it is reapplied after the button's background changes. Because all holders
     * write the same fields, the values come from the most recently inflated row.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    private final Context mContext;
    private final Fragment mFragment;
    private final LayoutInflater mLayoutInflater;
    private final LoadingDialog mDialog;
    private final AlarmTimeClickHandler mAlarmTimeClickHandler;
    /**
     * One list of orders per group, indexed the same way as mGroupsTitle.
     */
    private final List<List<OrderModel>> mChilds = new ArrayList<>();
    private final List<String> mGroupsTitle = new ArrayList<>();

    /**
     * User info read once at construction and reused for the phone display, the shelf-label rule
     * and the alarm action view.
     */
    private UserModel mUserModel;

    /**
     * The context, user info and loading dialog all come from the fragment, so it must be attached
     * when the adapter is built. initChilds and initTitles walk the same list in the same order to
     * keep the two lists aligned.
     */
    public ListViewAdapter(Fragment fragment, List<DealingModel> orders, AlarmTimeClickHandler alarmTimeClickHandler) {
        mFragment = fragment;
        mContext = fragment.getContext();
        mUserModel = CommonUtils.getUserInfo(fragment.getContext());
        mDialog = new LoadingDialog(mContext, R.style.CustomDialog, null);
        initChilds(orders);
        initTitles(orders);
        mAlarmTimeClickHandler = alarmTimeClickHandler;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list leaves the adapter empty. Each DealingModel's detail is copied into a new list
     * owned by the adapter.
     */
    private void initChilds(List<DealingModel> orders) {
        if (orders == null) {
            return;
        }
        for (DealingModel dealingModel : orders) {
            List<OrderModel> orderModels = new ArrayList<>();
            orderModels.addAll(dealingModel.detail);
            mChilds.add(orderModels);
        }
    }

    private void initTitles(List<DealingModel> orders) {
        if (orders == null) {
            return;
        }
        for (DealingModel item : orders) {
            mGroupsTitle.add(item.title);
        }
    }

    @Override
    public int getGroupCount() {
        return mGroupsTitle.size();
    }

    /**
     * Returns 0 for a group index past the end of mChilds, or for a null entry, instead of
     * throwing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mChilds == null || mChilds.size() <= groupPosition) {
            return 0;
        }
        List<OrderModel> orderModels = mChilds.get(groupPosition);
        if (orderModels == null) {
            return 0;
        }
        return orderModels.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupsTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<OrderModel> orderModels = mChilds.get(groupPosition);
        if (orderModels != null && orderModels.size() > childPosition) {
            return orderModels.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and a child id repeats across groups; hasStableIds therefore
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are recycled: a non-null convertView is reused, and only its texts and indicator
        // image are reset. The subtitle formats the group's child count into an HTML string
        // resource; for example, a group of 3 orders gets that string with 3 inserted.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.recycler_header_row, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.subtitle)).setText(Html.fromHtml(mContext.getString(R.string.order_dealing_subtitle, mChilds.get(groupPosition).size())));
        ((TextView) convertView.findViewById(R.id.title)).setText(mGroupsTitle.get(groupPosition));
        ((ImageView) convertView.findViewById(R.id.indicator_header_img)).setImageResource(isExpanded ? R.drawable.indicator_expanded : R.drawable.indicator_collapsed);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        // The holder is stored as the row's tag on first inflation and read back on reuse, so the
        // view lookups run once per row view.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_dealing_list, parent, false);
            holder = new OrderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        bindView(holder, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so clicks are handled only by the listeners that bindView
        // puts on the row's inner views.
        return false;
    }

    public void updateData(List<DealingModel> models) {
        // Both lists are cleared before rebuilding so no old group remains. notifyDataSetChanged
        // then makes the list ask again for counts and views.
        mChilds.clear();
        mGroupsTitle.clear();
        initChilds(models);
        initTitles(models);
        notifyDataSetChanged();
    }

    private void bindView(OrderViewHolder holder, int groupPosition, final int childPosition) {
        // Rows are recycled, so every view whose text or visibility depends on the order is set on
        // each path. Listeners are replaced on each bind so they capture the current orderModel.
        final OrderModel orderModel = mChilds.get(groupPosition).get(childPosition);
        //支付金额
        holder.price.setVisibility(View.GONE);
        holder.handler.setVisibility(View.VISIBLE);
        //备注
        holder.remark.setText(orderModel.getRemark());
        holder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof FragmentActivity) {
                    HelpUtils.showRemark(((FragmentActivity) mContext), orderModel, null);
                }
            }
        });
        // title
        String orderContent = orderModel.getMobile();
        // The title shows the username, or the default-name string when the username is empty.
        if (TextUtils.isEmpty(orderModel.getUsername())) {
            orderContent = mContext.getString(R.string.default_username);
        } else {
            orderContent = orderModel.getUsername();
        }
        holder.title.setText(orderContent);
        HelpUtils.initPhone(mContext, holder.phone, orderModel, mUserModel);
        HelpUtils.initType(holder.type, orderModel);
        //维修地址
        if (TextUtils.isEmpty(orderModel.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            // The scrolling movement method lets a long address scroll inside its TextView.
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(orderModel.getAddress());
        }
        // OR-ing the flag keeps the other paint flags, and repeating it on a recycled view changes
        // nothing.
        holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        //距离
        holder.lbs.setVisibility(View.VISIBLE);
        holder.lbs.setText(mContext.getString(R.string.distance_str, orderModel.getDistance()));
        // A call state of 0 hides the phone marker; any other value shows the blue phone icon at
        // the left.
        if (orderModel.getCallstate() == 0) {
            holder.phoneState.setVisibility(View.GONE);
        } else {
            Resources re = mContext.getResources();
            Drawable drawable = re.getDrawable(R.drawable.ic_action_phone_blue);
            if (drawable != null) {
                holder.phoneState.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.phoneState.setCompoundDrawables(drawable, null, null, null);
            } else {
                holder.phoneState.setVisibility(View.GONE);
            }
        }
        //机型
        String machineType = orderModel.getMachineModel().getContent();
        // A shelf label is appended only when shelf is nonzero and either the order passes
        // CommonUtils.isValid or the user's groupid is nonzero. Shelf 1 adds the first label and
        // any other nonzero value adds the second. A space is added only if content text already
        // exists; for example, content A with shelf 2 gives A, a space, then the second label.
        if ((0 != orderModel.getShelf()) &&
                (CommonUtils.isValid(orderModel) || mUserModel.groupid != 0)) {
            machineType += (TextUtils.isEmpty(machineType) ? "" : " ") + (1 == orderModel.getShelf() ? "座架" : "挂架");
        }
        if (!TextUtils.isEmpty(machineType)) {
            holder.note.setText(machineType);
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }
        String orderTime = CommonUtils.getOrderTime(orderModel);
        //首排的时间绑定
        if (TextUtils.isEmpty(orderTime) || TextUtils.isEmpty(orderTime.trim())) {
            holder.date.setVisibility(View.GONE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
        }
        holder.date.setText(orderTime);
        //后排的时间绑定
        String orderBookTime = orderModel.getOrdertime();
        // The booking time drives the type label. With no time its status is false; otherwise the
        // status is the result of DateUtil.isOver12h for that time.
        if (TextUtils.isEmpty(orderBookTime) || TextUtils.isEmpty(orderBookTime.trim())) {
            holder.orderTime.setVisibility(View.GONE);
            holder.type.setStatus(false);
        } else {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(orderBookTime);
            holder.type.setStatus(DateUtil.isOver12h(orderBookTime));
        }
        int handleId = 0;
        // getHandleId with 0 gives the button's text resource and with 1 its background. A 0 text
        // id leaves the text, background and padding as they were. Padding is reapplied because
        // setting a background resource replaces the view's padding with the drawable's.
        if (0 != (handleId = CommonUtils.getHandleId(orderModel, 0))) {
            holder.handler.setText(handleId);
            holder.handler.setBackgroundResource(CommonUtils.getHandleId(orderModel, 1));
            holder.handler.setPadding(left, top, right, bottom);
        }
        // The order goes in the default tag and the child position under the button's own id;
        // acceptOrder, confirmPayment and finishOrder read them back from the clicked view.
        holder.handler.setTag(orderModel);
        holder.handler.setTag(holder.handler.getId(), childPosition);
        holder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v, orderModel.getStatus(), orderModel, orderModel.getPaytype());
            }
        });
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LocationActivity.class);
                intent.putExtra("dest_address", orderModel);
                mContext.startActivity(intent);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = HelpUtils.generateTypeIntent(mContext, 2, OrderDetailFragment.class.getName());
                intent.putExtra("ORDER", orderModel);
                intent.putExtra("ORDER_FROM", true);
                mContext.startActivity(intent);
            }
        });
        // The alarm handler sets up the action view for this order and user on every bind.
        mAlarmTimeClickHandler.setActionViewListener(holder.mActionView, mUserModel, orderModel);
    }

    //具体声明响应事件
    private void handleClick(View v, int status, OrderModel model, String paytype) {
        //消除通知栏消息
        CommonUtils.clearNotification();
        // The notification bar is cleared first for every status. Status 0 and 1 accept the order.
        // Status 2 and 4 both reach finishOrder with 4, which starts the finish-order flow. Status
        // 3 goes to confirmPayment, which opens the payment dialog for the order number.
        switch (status) {
            case 0:
            case 1:
                acceptOrder(v, status, model.getOrderno());
                break;
            case 2:
                finishOrder(v, 4, model.getOrderno(), paytype);
                break;
            case 3:
                confirmPayment(v, status, model.getOrderno(), paytype);
                break;
            case 4:
                finishOrder(v, status, model.getOrderno(), paytype);
                break;
            default:
                break;
        }
    }

    //接单
    private void acceptOrder(final View v, final int status, String orderno) {
        // The model and position come from the tags set in bindView, so v must be the action
        // button.
        final OrderModel model = (OrderModel) v.getTag();
        final int position = (Integer) v.getTag(v.getId());

        // The loading dialog stays up for the request's duration through the start and finish
        // callbacks.
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(mContext), orderno, new FixedStringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String bean) {
                // The response is parsed as Base<Integer>: ret 0 means accepted, and element holds
                // the order's new status.
                Base<Integer> base = ((Base<Integer>) Parse.parse(bean, new TypeToken<Base<Integer>>() {
                }.getType()));
                if (base.getRet() == 0) {
                    if (model != null) {
                        // If getTabIndex puts the old status and the returned one in different
                        // tabs, the old tab is also refreshed so the order leaves it. The new
                        // status's tab is refreshed in either case.
                        if (CommonUtils.getTabIndex(model.getStatus()) != CommonUtils.getTabIndex(base.getElement())) {
                            HelpUtils.refreshOrder(mContext, model.getStatus());
                        }
                        HelpUtils.refreshOrder(mContext, base.getElement());
                        onResult(model, mAlarmTimeClickHandler);
                    }
                    // The button is re-enabled and restyled, and the captured padding is restored
                    // after the background change.
                    v.setEnabled(true);
                    v.setBackgroundResource(R.drawable.selector_accept_bg);
                    v.setPadding(left, top, right, bottom);
                    Toast.makeText(mContext, "接单成功", Toast.LENGTH_SHORT).show();
                } else {
                    // On a nonzero ret, the server's message is shown and the tab for the order's
                    // current status is refreshed.
                    Toast.makeText(mContext, base.getMsg(), Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(mContext, model.getStatus());
                }
            }

            @Override
            public void onFailure(int errorno, String strMsg) {
                // A network failure only shows a toast; the button and list are left as they were.
                Toast.makeText(mContext, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //确认付款
    private void confirmPayment(View v, int status, String orderno, String paytype) {
        // The dialog needs an AppCompatActivity context; otherwise only a long toast appears. For
        // status 3, showAbout gets the extra true flag.
        final OrderModel tag = (OrderModel) v.getTag();
        if (3 == status) {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showAbout(((AppCompatActivity) mContext), orderno, true);
            } else {
                Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }
        } else if (4 == status && "5".equals(tag.getPaytype())) {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showAbout(((AppCompatActivity) mContext), orderno);
            } else {
                Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void finishOrder(View v, int status, String orderno, String paytype) {
        // This also needs an AppCompatActivity context. Status 4 starts the finish-order flow with
        // the order from the button's tag, and status 3 shows the same dialog as confirmPayment.
        final OrderModel tag = (OrderModel) v.getTag();
        if (mContext instanceof AppCompatActivity) {
            if (3 == status) {
                HelpUtils.showAbout(((AppCompatActivity) mContext), orderno, true);
            } else if (4 == status) {
                FinishOrderHelper.startFinishOrder((AppCompatActivity) mContext, tag);
            }
        } else {
            Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the row's looked-up views, and is stored as the
     * row's tag by getChildView.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        View container;
        View mActionView;
        View mBgView;
        LabelView type;
        TextView title;
        TextView phone;
        TextView price;
        TextView handler;
        TextView orderTime;
        TextView pay;
        TextView address;
        TextView comment;
        TextView note;
        TextView remark;
        TextView date;
        TextView lbs;
        TextView phoneState;
        TextView orderStatus;

        OrderViewHolder(View v) {
            super(v);
            initView(v);
        }

        private void initView(View v) {
            container = v.findViewById(R.id.cv_item);
            mActionView = v.findViewById(R.id.order_action_view);
            mBgView = v.findViewById(R.id.dealing_bg_layout);
            type = (LabelView) v.findViewById(R.id.item_order_type);
            title = (TextView) v.findViewById(R.id.item_title);
            phone = (TextView) v.findViewById(R.id.item_phone);
            price = (TextView) v.findViewById(R.id.item_price);
            handler = (TextView) v.findViewById(R.id.item_handle);
            address = (TextView) v.findViewById(R.id.item_address);
            orderTime = (TextView) v.findViewById(R.id.item_order_time);
            note = (TextView) v.findViewById(R.id.item_content);
            remark = (TextView) v.findViewById(R.id.item_remark);
            date = (TextView) v.findViewById(R.id.item_date);
            lbs = (TextView) v.findViewById(R.id.item_distance);
            phoneState = (TextView) v.findViewById(R.id.item_phone_state);

            // 记录 handler 的原始 padding
            ListViewAdapter.this.left = handler.getPaddingLeft();
            ListViewAdapter.this.top = handler.getPaddingTop();
            ListViewAdapter.this.right = handler.getPaddingRight();
            ListViewAdapter.this.bottom = handler.getPaddingBottom();
        }
    }
}
