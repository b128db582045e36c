/*
 * Shows an order and its InventoryModel as a row in an OrderAdapter. The row holds the customer
 * name, phone, type label, address, machine text, dates and an action button whose text and
 * background depend on the user's role. The constructor fills the order's distance from the last
 * known device location through freshData before storing the other values. bindView reads the
 * current user from the adapter and sends action-button taps back to the adapter's handleClick, so
 * this item works only inside an OrderAdapter. Filtering matches search tokens against toString,
 * which is built from the inventory model.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.List;

public class InventoryItem extends AbstractModelItem<com.cyvoro.worker.model.flexiblemodel.InventoryItem.InventoryViewHolder>
        implements IFilterable,
        ISectionable<InventoryItem.InventoryViewHolder, IHeader> {
    private static final String TAG = LogUtils.makeLogTag(InventoryItem.class);
    private static final long serialVersionUID = 3583418696597305167L;
    /**
     * Starts as SkyRole(0) and is replaced by the constructor. Its role value selects the action
     * button's text and background in bindView.
     */
    public SkyRole role = new SkyRole(0);
    /**
     * Passed unchanged to the adapter's handleClick on every action-button tap.
     */
    private boolean mIsDispatch = false;
    /**
     * The inventory model object.
     */
    private InventoryModel mInventoryModel;
    /**
     * The Order model object.
     */
    private OrderModel mOrderModel;
    /**
     * The Header object assigned to this item.
     */
    private IHeader header;
    private int mIndex = -1;
    private int mStatus;

    /**
     * Creates an item wrapping an order and its inventory model.
     *
     * @param order      The order model object wrapped in this item.
     * @param md         The inventory model object wrapped in this item.
     * @param id         An extra part of the identifier for this item.
     * @param role       The role of the current user.
     * @param isDispatch Whether the item is shown for dispatching.
     */
    public InventoryItem(OrderModel order, InventoryModel md, int id, int role, boolean isDispatch) {
        super(order.getOrderno() + id);
        mOrderModel = order;
        // mOrderModel must already be assigned because freshData writes the distance into it. A
        // null static location is simply skipped.
        freshData(LocationService.bdLocation);
        mInventoryModel = md;
        this.mIsDispatch = isDispatch;
        this.role = new SkyRole(role);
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
    public InventoryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InventoryViewHolder(view, adapter);
    }

    public InventoryModel getInventoryModel() {
        return mInventoryModel;
    }

    public int getIndex() {
        return mIndex;
    }

    public void freshData(BDLocation location) {
        // Any latitude or longitude below 0.00001, including zero and negative values, is treated
        // as no location fix, and the distance is left unchanged.
        if (location == null || location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001) {
            LogUtils.LOGD(TAG, "freshData bdLocation=null");
            return;
        }
        // The order stores its coordinates as strings. If either one is empty, nothing is
        // computed. If one does not parse, the catch below keeps the old distance.
        if (!TextUtils.isEmpty(mOrderModel.getLat())
                && !TextUtils.isEmpty(mOrderModel.getLng())) {
            try {
                // The distance comes back in metres and is stored in kilometres, so 2500 m becomes
                // 2.5.
                double average = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                        new LatLng(Double.parseDouble(mOrderModel.getLat()), Double.parseDouble(mOrderModel.getLng())));
                mOrderModel.setDistance(average / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InventoryViewHolder holder, int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    private void bindView(InventoryViewHolder holder, FlexibleAdapter adapter, int position) {
        Context context = holder.itemView.getContext();
        OrderModel order = mOrderModel;
        // The adapter must be an OrderAdapter; any other adapter throws ClassCastException here.
        UserModel mUserModel = ((OrderAdapter) adapter).mUserModel;
        String name = "";
        // The name falls back from username to mobile to the default_username string. With an
        // empty username and mobile "139", the title shows "139".
        boolean ret2 = TextUtils.isEmpty(order.getUsername());
        name = (ret2) ? order.getMobile() : order.getUsername();
        name = TextUtils.isEmpty(name) ? context.getString(R.string.default_username) : name;
        holder.title.setText(name);
        HelpUtils.initPhone(context, holder.phone, order, mUserModel);
        HelpUtils.initType(holder.type, order);
        if (!TextUtils.isEmpty(order.getAddress())) {
            holder.address.setVisibility(View.VISIBLE);
            // Status 1000 selects the long form of the address.
            holder.address.setText(mStatus == 1000
                    ? order.getLongAddress()
                    : order.getAddress());
        } else {
            holder.address.setVisibility(View.GONE);
        }
        String machineStr = order.getMachineModel().getContent();
        // A shelf suffix is added only when shelf is non-zero and either the order passes isValid
        // or the user's groupid is non-zero. Shelf 1 adds "座架" and any other value adds "挂架".
        // Content "X1" with shelf 2 gives "X1 挂架".
        if (order.getShelf() != 0 && (CommonUtils.isValid(order) || mUserModel.groupid != 0)) {
            machineStr += (TextUtils.isEmpty(machineStr) ? "" : " ") + (order.getShelf() == 1 ? "座架" : "挂架");
        }
        if (!TextUtils.isEmpty(machineStr)) {
            holder.note.setText(Html.fromHtml(
                    context.getResources().getString(
                            R.string.machine_type_status, machineStr, order.getInnerState())));
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }

        String repairTime = order.getRepairtime();
        holder.date.setText(repairTime);
        String ordertime = order.getOrdertime();
        // The order time is hidden when either this item's status or the order's status is 1000.
        if (mStatus == 1000
                || order.getStatus() == 1000) {
            holder.orderTime.setVisibility(View.GONE);
        } else {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(ordertime);
        }

        // Passing 0 yields a string resource and passing 1 a background resource for the same role
        // and order; 0 means none.
        int handlerStr = CommonUtils.getRoleHandleId(order, role.role, 0);
        int handlerBg = CommonUtils.getRoleHandleId(order, role.role, 1);
        try {
            if (handlerStr != 0) {
                holder.handler.setText(handlerStr);
                holder.handler.setVisibility(View.VISIBLE);
            } else {
                holder.handler.setVisibility(View.GONE);
            }

            // Padding is restored only when a background is applied, because setBackgroundResource
            // can replace it with the drawable's padding.
            if (handlerBg != 0) {
                holder.handler.setPadding(holder.left,
                        holder.top,
                        holder.right,
                        holder.bottom);
                holder.handler.setBackgroundResource(handlerBg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The plain tag holds the order and the keyed tag holds the adapter position. The view's
        // own id is used as the key, which meets setTag's rule that keys be resource ids.
        holder.handler.setTag(order);
        holder.handler.setTag(holder.handler.getId(), position);
        // A new listener is set on every bind so that a recycled holder's button acts on this
        // item's order, role and dispatch flag.
        holder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OrderAdapter) adapter).handleClick(view, role, order, order.getPaytype(), mIsDispatch);
            }
        });
        // The reminder, price and phone-state views are always hidden in this row.
        holder.remind.setVisibility(View.GONE);

        holder.price.setVisibility(View.GONE);
        holder.phoneState.setVisibility(View.GONE);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Splits the constraint on runs of commas and spaces, and returns true if any token
        // appears in the lowercased toString. Tokens are not lowercased. "ab, 12" gives ["ab",
        // "12"]. An empty constraint, or one starting with a separator, yields an empty token,
        // which matches every item.
        String[] split = constraint.toString().split("([, ]+)");
        for (String token : split) {
            if (toString().toLowerCase().contains(token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Uses the inventory model's text when one is present, otherwise the base item's text.
        return "OrderItem[" + ((getInventoryModel() != null) ? getInventoryModel().toString() : super.toString()) + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dealing_list;
    }

    /**
     * Caches the row's views and the handler's layout padding once per holder.
     */
    static final class InventoryViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {


        TextView address;
        private int bottom;
        TextView comment;
        View container;
        TextView date;
        TextView handler;
        private int left;
        View mBgView;
        TextView note;
        TextView orderStatus;
        TextView orderTime;
        TextView pay;
        TextView phone;
        TextView phoneState;
        TextView price;
        TextView remark;
        TextView remind;
        private int right;
        TextView title;
        private int top;
        LabelView type;

        public InventoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            this.mBgView = view.findViewById(R.id.dealing_bg_layout);
            this.type = (LabelView) view.findViewById(R.id.item_order_type);
            this.title = (TextView) view.findViewById(R.id.item_title);
            this.phone = (TextView) view.findViewById(R.id.item_phone);
            this.price = (TextView) view.findViewById(R.id.item_price);
            this.handler = (TextView) view.findViewById(R.id.item_handle);
            this.address = (TextView) view.findViewById(R.id.item_address);
            this.orderTime = (TextView) view.findViewById(R.id.item_order_time);
            this.remind = (TextView) view.findViewById(R.id.remind);
            this.note = (TextView) view.findViewById(R.id.item_content);
            this.remark = (TextView) view.findViewById(R.id.item_remark);
            this.date = (TextView) view.findViewById(R.id.item_date);
            this.phoneState = (TextView) view.findViewById(R.id.item_phone_state);
            // Read before any background is set, so these are the layout's own padding values.
            this.left = this.handler.getPaddingLeft();
            this.top = this.handler.getPaddingTop();
            this.right = this.handler.getPaddingRight();
            this.bottom = this.handler.getPaddingBottom();
        }

        @Override
        public float getActivationElevation() {
            return CommonUtils.dpToPx(this.itemView.getContext(), 4.0F);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scale up from 0 while scrolling in either direction.
            AnimatorHelper.scaleAnimator(animators, this.itemView, 0.0F);
        }
    }
}
