/*
 * Shows the action buttons under an order: a left button, a right button and a third one, normally
 * hidden, all inflated from one layout. setState picks which buttons are visible, their texts and
 * their backgrounds from the order's flags and status and the user's role, through the setVisable,
 * setText and setBg helpers. setVisibility hides the whole bar, while setVisable only hides
 * buttons, and the two are set independently.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class OrderActionView extends FrameLayout {
    private TextView mLeftBtn, mRightBtn, mNoneBtn;
    private static final String TAG = LogUtils.makeLogTag(OrderActionView.class);
    /**
     * Shared builder reused by every setBg call for the left button; its ripple color is set once
     * in init and its fill colors are overwritten on each call, so no earlier color leaks into a
     * later state.
     */
    private DrawableBuilder baseBuilder;

    public OrderActionView(Context context) {
        this(context, null);
    }

    public OrderActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_action_layout, this);
        mLeftBtn = findViewById(R.id.action_left);
        mRightBtn = findViewById(R.id.action_right);
        mNoneBtn = findViewById(R.id.action_none);
        mNoneBtn.setVisibility(GONE);

        baseBuilder = new DrawableBuilder().ripple().rippleColor(ContextCompat.getColor(YXGApp.sInstance,R.color.blue_A700))
                .solidColor(ContextCompat.getColor(YXGApp.sInstance,R.color.orange_font)).solidColorPressed(ContextCompat.getColor(YXGApp.sInstance,R.color.orange));
    }

    private void setText(int left, int right) {
        // Defaults the third button's text to the pay-type-none string; that button stays hidden
        // unless a caller shows it.
        setText(left, right, R.string.pay_type_none);
    }

    private void setText(int left, int right, int none) {
        mLeftBtn.setText(left);
        mRightBtn.setText(right);
        mNoneBtn.setText(none);
    }

    private void setBg(int left, int right) {
        // Only the right button takes the given drawable; the left resource is merely compared to
        // choose a fill color, and the left background is built by the shared builder.
        mRightBtn.setBackgroundResource(right);
        // The logout background selects orange_font and any other selects blue_start; the pressed
        // color is that color passed to manipulateColor with a factor of 0.8.
        int color = ContextCompat.getColor(YXGApp.sInstance,R.drawable.selector_logout_bg == left ? R.color
                .orange_font : R.color.blue_start);
        baseBuilder.solidColor(color);
        baseBuilder.solidColorPressed(UtilsKt.manipulateColor(color, 0.8f));
        mLeftBtn.setBackground(baseBuilder.build());

        // The refuse background gets the orange/white text selector; every other right background
        // gets plain white text.
        if (R.drawable.selector_refuse_bg == right) {
            mRightBtn.setTextColor(getResources().getColor(R.color.selector_orange_white_color));
        } else {
            mRightBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setVisable(boolean isVisable) {
        // One flag sets both side buttons; these shorter overloads always hide the third button.
        setVisable(isVisable, isVisable);
    }

    private void setVisable(boolean isLeftVisable, boolean isRightVisable) {
        setVisable(isLeftVisable, isRightVisable, false);
    }

    private void setVisable(boolean isLeftVisable, boolean isRightVisable, boolean isNoneVisable) {
        mLeftBtn.setVisibility(isLeftVisable ? VISIBLE : GONE);
        mRightBtn.setVisibility(isRightVisable ? VISIBLE : GONE);
        mNoneBtn.setVisibility(isNoneVisable ? VISIBLE : GONE);
    }

    //根据各个角色状态设置底部
    public void setState(OrderModel orderModel, UserModel userModel) {
        // Hides all three buttons first so no earlier state survives; each branch shows only what
        // it needs. The bar's own visibility is not reset here, so branches that never call
        // setVisibility keep what an earlier call left.
        setVisable(false);
        int status = orderModel.getStatus();
        LogUtils.LOGD(TAG, "setState status=" + status);

        if (orderModel.isPraise()) {//已评价
            return;
        }

        // Sky order for a driver: both buttons are set, but the whole bar is shown only at status
        // 2 and hidden otherwise.
        if (orderModel.isSky() && orderModel.isDriver()) {
            //我是司机，来自天空的单子
            setVisibility(orderModel.getStatus() == 2 ? VISIBLE : GONE);
            setVisable(true, true);
            setText(R.string.order_installing, R.string.order_redispatch);
            setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
        } else if (orderModel.isInner()) {
            // A depot user sees the bar for inner orders only at status 7 or 9; for example status
            // 2 hides it here, before the status 2 branch below is reached.
            if (userModel.isDepot() && 7 != status && status != 9) {
                setVisibility(GONE);
                return;
            }
            setVisibility(VISIBLE);

            // Status 0 or 1 shows only the accept button; the feedback text is set on the hidden
            // right button.
            if (orderModel.getStatus() == 1
                    || orderModel.getStatus() == 0) {
                setVisable(true, false);
                setText(R.string.accept_order, R.string.order_feedback);
                setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
            } else if (orderModel.getStatus() == 7) {
                setVisable(true, false);
                setText(R.string.order_depotin, R.string.order_feedback);
                setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
            } else if (orderModel.getStatus() == 2 || orderModel.getStatus
                    () == 16 || status == 14) {
                setVisable(true, true);//全选
                Common.showLog(getClass().getSimpleName() + " Constant.STATUS_REPARING");
                setText(R.string.order_installing, R.string.order_feedback);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
            } else if (userModel.isDepot() && status == 9) {
                setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
                setText(R.string.order_depot_out, R.string.order_feedback);
                setVisable(true, false);//仅立即出库
            } else {
                setVisibility(GONE);
            }

        } else if (orderModel.isOutter()) {
            if (orderModel.getStatus() == 2 || orderModel.getStatus() ==
                    16) {
                setVisibility(VISIBLE);
                setVisable(true, true);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                setText(R.string.order_installing, R.string.order_feedback);
            } else {
                setVisibility(GONE);
            }
        } else if (status == 1) {
            // The remaining orders are chosen by status alone; this branch and those for 3, 4, 16
            // and 14 never call setVisibility, so the bar keeps its earlier visibility. The refuse
            // button appears only when rejectright is exactly "1", so a null value hides it.
            setText(userModel.isSky() ? R.string.yuyue_order : R.string.accept_order, R.string.refuse_order);
            setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
            setVisable(true, "1".equals(userModel.rejectright));
            //拒绝权限
        } else if (status == 3) {
            setText(R.string.pay_type_cash, R.string.confirm_qrc_str);
            setBg(R.drawable.selector_logout_bg, R.drawable.selector_logout_bg);
            setVisable(true);
            mNoneBtn.setVisibility(VISIBLE);
        } else if (status == 4) {
            setText(R.string.order_confirming, R.string.order_detail_change);
            setBg(R.drawable.selector_confirm_bg, R.drawable.selector_refuse_bg);
            setVisable(true, false);
        } else if (status == 16) {
            // The third button, labelled finish tracker, shows only for non-sky orders; the left
            // reads tracker when isOks holds, else installing, and the right reads change for
            // non-sky orders and feedback for sky ones.
            setVisable(true, true, !orderModel.isSky());
            setText(orderModel.isOks() ? R.string.order_tracker : R.string.order_installing,
                    !orderModel.isSky() ? R.string.order_detail_change : R.string.order_feedback,
                    R.string.finish_tracker_title);
            setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
            mNoneBtn.setBackgroundResource(R.drawable.selector_confirm_bg);

        } else if (status == 14) {
            // Status 14 sets the third button's text and background but keeps it hidden.
            setVisable(true, true, false);
            setText(R.string.order_waiting, R.string.order_feedback, R.string.finish_tracker_title);
            setBg(R.drawable.selector_installed_bg, R.drawable.selector_refuse_bg);
            mNoneBtn.setBackgroundResource(R.drawable.selector_confirm_bg);
        } else if (status == 6) {
            setVisibility(VISIBLE);
            setText(R.string.order_installing, R.string.order_feedback);
            setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
            setVisable(true, true);
        } else if (status == 2) {
            setVisibility(VISIBLE);
            setText(R.string.order_installing, R.string.order_feedback);
            setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
            setVisable(true, true);
        } else if (status == 119 || status == 9) {
            setVisibility(GONE);
        }
    }

    public void setState(OrderModel mOrderModel) {
        setState(mOrderModel, null);
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener noneListener) {
        mLeftBtn.setOnClickListener(leftListener);
        mRightBtn.setOnClickListener(rightListener);
        mNoneBtn.setOnClickListener(noneListener);
    }

    public void setListener(AlarmTimeClickHandler barButtonClickHandler) {
    }
}
