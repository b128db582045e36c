/*
 * Shows the action buttons for an order, inflated from order_action_layout as left, right and
 * "none" text views. setState chooses which buttons are visible and their labels from the order's
 * state and type. The private overloads of setText and setVisable fill in defaults and delegate to
 * the three-argument forms. Click handlers come from setListener, which attaches one listener to
 * each of the three buttons.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.utils.LogUtils;

public class SkyActionView extends FrameLayout {


    private static final String TAG = LogUtils.makeLogTag(SkyActionView.class);


    private TextView mLeftBtn, mRightBtn, mNoneBtn;


    public SkyActionView(Context context) {
        this(context, null);
    }

    public SkyActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.order_action_layout, this);
        mLeftBtn = (TextView) findViewById(R.id.action_left);
        mRightBtn = (TextView) findViewById(R.id.action_right);
        mNoneBtn = (TextView) findViewById(R.id.action_none);
        // The "none" button starts hidden. Only the three-argument setVisable can show it, and the
        // shorter overloads always pass false.
        mNoneBtn.setVisibility(GONE);
    }


    /**
     * Puts the same label on both left and right, and the default pay_type_none label on the
     * hidden button.
     */
    private void setText(int right) {
        setText(right, right, R.string.pay_type_none);
    }

    private void setText(int left, int right) {
        setText(left, right, R.string.pay_type_none);
    }

    private void setText(int left, int right, int none) {
        mLeftBtn.setText(left);
        mRightBtn.setText(right);
        mNoneBtn.setText(none);
    }

    private void setBg(int left_bg, int right_bg) {
        mLeftBtn.setBackgroundResource(left_bg);
        mRightBtn.setBackgroundResource(right_bg);
        // The refuse background gets orange text. Every other right background gets white text, so
        // the colour always follows the background passed in.
        if (R.drawable.selector_refuse_bg ==right_bg) {
            mRightBtn.setTextColor(getResources().getColor(R.color.orange_font));
        }else {
            mRightBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Applies one visibility to both left and right and keeps the "none" button hidden.
     */
    private void setVisable(boolean visable) {
        setVisable(visable, visable);
    }

    private void setVisable(boolean left, boolean right) {
        setVisable(left, right, false);
    }


    private void setVisable(boolean left, boolean right, boolean none) {
        mLeftBtn.setVisibility(left ? VISIBLE : GONE);
        mRightBtn.setVisibility(right ? VISIBLE : GONE);
        mNoneBtn.setVisibility(none ? VISIBLE : GONE);
    }


    public void setListener(View.OnClickListener left, View.OnClickListener right, View.OnClickListener none) {
        mLeftBtn.setOnClickListener(left);
        mRightBtn.setOnClickListener(right);
        mNoneBtn.setOnClickListener(none);
    }

    /**
     * 订单状态
     */
    public void setState(int status, int distance, final StatisticsModel order) {
        // Default layout: only the left button is shown, with the right button hidden.
        setVisable(true, false);
        // States 1 to 4 of types "7" or "9" get a depot label. Type "7" gets order_depotin_multi
        // and type "9" gets order_depotout_multi, written to both buttons though only the left is
        // visible.
        if ((order.state == 3 || order.state == 4 || order.state == 2||order.state==1)
                && ("9".equals(order.type) || "7".equals(order.type))) {
            setText(!"9".equals(order.type) ? R.string.order_depotin_multi : R.string.order_depotout_multi);
        } else if (order.state == -1) {
            // A state of -1 shows the save label on the visible left button.
            setText(R.string.save);
        } else {
            // Any other state or type hides the left and right buttons, leaving the view empty.
            setVisable(false);
        }
    }

    public void setListener(AlarmTimeClickHandler mAlarmTimeListener) {

    }


}
