/*
 * Sets up the four action buttons of an order row (left, right, none, qrc) and creates or updates
 * alarms for an order's repair time. setActionViewListener chooses each button's text, colour,
 * visibility and listener from the two static flags, the order's status and kind, and the user's
 * rights. Every button listener first stores its order in mOrder; changeOrder reads it later, so a
 * button must be clicked before changeOrder has an order to act on. processTimeSet(int, int,
 * OrderModel) sends alarms to AlarmUpdateHandler: a new one when mSelectedAlarm is null, otherwise
 * an update of that alarm. Network calls show the shared loading dialog at request start and hide
 * it at request finish.
 */
package com.cyvoro.worker.alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.SkyPickUpFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimeUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.Calendar;

/**
 * Handles the action buttons of an order item and schedules alarms for the repair time.
 */
public final class AlarmTimeClickHandler {
    private final static String TAG = "AlarmTimeClickHandler";
    private static final String KEY_PREVIOUS_DAY_MAP = "previousDayMap";
    /**
     * Chooses between adding and updating in processTimeSet: null means a new alarm is built;
     * otherwise this alarm is changed, sent as an update, and then cleared back to null.
     */
    private Alarm mSelectedAlarm;
    private final AlarmUpdateHandler mAlarmUpdateHandler;
    /**
     * Restored from the saved state under KEY_PREVIOUS_DAY_MAP, or set to a fresh Bundle, so it is
     * never null after construction.
     */
    private Bundle mPreviousDaysOfWeekMap;
    private Dialog mQrcDialog;
    /**
     * The order whose button was clicked last; each listener in setActionViewListener assigns it
     * before acting, and changeOrder returns without effect while it is null.
     */
    private OrderModel mOrder;
    /**
     * One dialog shared by the request callbacks of maintainfinish and acceptOrder.
     */
    private final LoadingDialog mLoadingdialog;
    private final Fragment mFragment;

    /**
     * Static, so every instance and every row sees the same values; when either flag is true,
     * setActionViewListener shows only the refuse and close buttons and skips the status-based
     * layout.
     */
    public static boolean showRefuse;
    public static  boolean showClose;

    /**
     * Package-private so PayCodeClickListener can reach its support fragment manager.
     */
    FragmentActivity mContext;

    /**
     * The fragment must already be attached: Fragment.getActivity returns null otherwise, and that
     * activity is used at once to build the loading dialog.
     */
    public AlarmTimeClickHandler(Fragment fragment, Bundle savedState, AlarmUpdateHandler alarmUpdateHandler) {
        mFragment = fragment;
        mContext = mFragment.getActivity();
        mLoadingdialog = new LoadingDialog(mContext,R.style.CustomDialog,null);
        mAlarmUpdateHandler = alarmUpdateHandler;
        if (savedState != null) {
            mPreviousDaysOfWeekMap = savedState.getBundle(KEY_PREVIOUS_DAY_MAP);
        }

        if (mPreviousDaysOfWeekMap == null) {
            mPreviousDaysOfWeekMap = new Bundle();
        }
    }

    public void onDeleteClicked(String str) {
       LogUtils.d(TAG, "Deleting alarm.");
    }

    /**
     * Adds no alarm. It parses the appointment string with DateUtil.str2Date and compares it with
     * the current time, in milliseconds. Example with an appointment at 10:00: at 10:05 the first
     * branch runs, at 09:30 the second (09:30 is later than 09:00), and at 08:00 neither runs and
     * nothing happens.
     */
    public void processTimeSet(String str, OrderModel order) {
        long mis = System.currentTimeMillis();
        long time = DateUtil.str2Date(str).getTime();
        // Equal times count as already past.
        if (mis >= time) {
            Toast.makeText(mContext, "已过上门时间,请及时联系用户", Toast.LENGTH_SHORT).show();
            onDeleteClicked(order.getOrderno());
        } else if (mis > time - 60 * 60 * 1000) {
            // less than one hour before the appointment
            Toast.makeText(mContext, "已超过预约时间的前一小时,请即刻联系用户", Toast.LENGTH_SHORT).show();
            onDeleteClicked(order.getOrderno());
        }
    }

    /**
     * Hour and minute come from the arguments, while year, month and day come from the order's
     * repair time. With a null order the calendar keeps the current date, so the alarm is for
     * today.
     */
    public void processTimeSet(int hour, int minute, OrderModel order) {
        Calendar calendar = Calendar.getInstance();
        if (mSelectedAlarm == null) {
            // If this is a new alarm, add it to the list.
            Alarm alarm = new Alarm();
            alarm.hour = hour;
            alarm.minutes = minute;
            alarm.enabled = true;
            alarm.orderModel = order;
            if(order != null) {
                // The calendar is set to the repair date only to read its date fields;
                // Calendar.MONTH is zero-based, so January is stored as 0.
                alarm.date = TimeUtils.getDate(order.getRepairtime());
                calendar.setTime(alarm.date);
                // The whole order is kept as JSON in the label, next to its order number.
                alarm.label = YXGApp.sGson.toJson(order, OrderModel.class);
                alarm.orderno = order.getOrderno();
            }

            alarm.year = calendar.get(Calendar.YEAR);
            alarm.month = calendar.get(Calendar.MONTH);
            alarm.day = calendar.get(Calendar.DAY_OF_MONTH);
            mAlarmUpdateHandler.asyncAddAlarm(alarm);
        } else {
            mSelectedAlarm.hour = hour;
            mSelectedAlarm.minutes = minute;
            mSelectedAlarm.enabled = true;
            mSelectedAlarm.orderModel = order;
            if(order != null) {
                mSelectedAlarm.date = TimeUtils.getDate(order.getRepairtime());
                calendar.setTime(mSelectedAlarm.date);
                mSelectedAlarm.label = new Gson().toJson(order,OrderModel.class);
                mSelectedAlarm.orderno = order.getOrderno();
            }
            mSelectedAlarm.year = calendar.get(Calendar.YEAR);
            mSelectedAlarm.month = calendar.get(Calendar.MONTH);
            mSelectedAlarm.day = calendar.get(Calendar.DAY_OF_MONTH);
            // The selected alarm is cleared after the update, so the next call adds a new alarm
            // unless another one is selected.
            mAlarmUpdateHandler.asyncUpdateAlarm(mSelectedAlarm, true, false);
            mSelectedAlarm = null;
        }
    }

    /**
     * Runs in three stages: the flag-only layout with an early return, hiding of some isSky
     * orders, then building the four listeners and laying out the buttons by status. A null order
     * leaves the row untouched.
     */
    public void setActionViewListener(View convertView, final UserModel user, final OrderModel order) {
        if(order == null)
            return;
        final int status = order.getStatus();
        TextView left = (TextView) convertView.findViewById(R.id.action_left);
        TextView right = (TextView) convertView.findViewById(R.id.action_right);
        TextView none = (TextView) convertView.findViewById(R.id.action_none);
        TextView qrc = convertView.findViewById(R.id.action_qrc);

        // The three inner ifs cover refuse only, close only, and both. None of them changes
        // convertView's own visibility, and the status listeners below are never attached on this
        // path.
        if(showRefuse || showClose){
            if(showRefuse && !showClose) {
                Common.showLog("showRefuse true");
                left.setVisibility(View.VISIBLE);
                left.setText("拒单");
                left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 0, false);
                    }
                });
                right.setVisibility(View.GONE);
                none.setVisibility(View.GONE);
                qrc.setVisibility(View.GONE);
            }
            if(showClose && !showRefuse){
                Common.showLog("showClose true");
                right.setVisibility(View.VISIBLE);
                right.setText("关单");
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NoteDialog is opened with mode 11 for the close action.
                        HelpUtils.showDialog(mContext, NoteDialog.getInstance(order, "", 11),"note_dialog");
                    }
                });
                left.setVisibility(View.GONE);
                none.setVisibility(View.GONE);
                qrc.setVisibility(View.GONE);
            }
            if(showClose && showRefuse){
                left.setVisibility(View.VISIBLE);
                left.setText("拒单");
                left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 0, false);
                    }
                });
                right.setVisibility(View.VISIBLE);
                right.setText("关单");
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtils.showDialog(mContext, NoteDialog.getInstance(order, "", 11),"note_dialog");
                    }
                });
                none.setVisibility(View.GONE);
                qrc.setVisibility(View.GONE);
            }
            return;
        }

        // An isSky order that is not booked (isOrder false), or that has isPraise set, hides the
        // whole row before any listener is set.
        if (order.isSky() && (!order.isOrder() || order.isPraise())) {
            convertView.setVisibility(View.GONE);
            return;
        }

        // Left button. The branch order matters: a finished isSky TV order goes to the pickup
        // screen with type -1 before any status check, and a driver order with status 1 or 2 takes
        // refuse mode 8 before the general status-1 case. The last refuse argument is true
        // whenever the host is not MainActivity.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Common.showLog("leftTv 点击事件");
                mOrder = order;
                if (order.hasFinished() && order.isSky() && !order.isMingqi() && order.isSkyTv()) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, -1,
                            SkyPickUpFragment.class.getName()).putExtra("ORDER", order));
                } else if (order.isDriver() && ((status == 2) || (status == 1))) {
                    HelpUtils.showRefuseDialog(mContext, order, 8, !(mContext instanceof MainActivity));
                } else if (status == 1) {
                    HelpUtils.showRefuseDialog(mContext, order, 0, !(mContext instanceof MainActivity));
                } else if (status == 2 || status == 14 || status == 16) {
                    // A service mode of "寄修" sends the order with sendMaintain and returns before
                    // any date picker opens.
                    if("寄修".equals(order.servicemode)){
                        //寄修
                        HelpUtils.sendMaintain(mContext, order);
                        return;
                    }
                   // For isSky orders whose time has not been set ("0"), the user first picks a
                   // result. Index 1 opens the date picker and index 0 opens refuse mode 7.
                   if(order.isSky() && "0".equals(order.ischangetime)){
                         SelectDialogHelper.showPicSelect(mContext,
                                 new String[]{"预约失败", "预约成功"}, (dialog, i) -> {
                                     if (i == 1) {
                                         //选择的成功
                                         DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                                     } else {
                                         //取消预约.
                                         HelpUtils.showRefuseDialog(mContext, order, 7, !(mContext instanceof MainActivity));
                                     }
                                 });
                     }else {
                        DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                    }
                } else if (status == 110) {
                    // 驳回单
                    HelpUtils.showRefuseDialog(mContext, order.getFactorynumber(), 5, false);
                } else if (status == 10001) {
                    HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 6, true);
                } else if (status == 6 && order.isSky()) {
                    HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 1, !(mContext instanceof MainActivity));
                }
            }
        };
        // Right button. A finished isSky order that is not isMingqi opens the pickup screen with
        // type -2; unlike the left button, isSkyTv is not required. A driver order with status 2
        // goes straight to the date picker once a time has been set, and otherwise gets the same
        // success or failure choice.
        View.OnClickListener clickListener1 = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Common.showLog("rightTv 点击事件");
                mOrder = order;
                if (order.hasFinished() && order.isSky() && !order.isMingqi()) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, -2,
                            SkyPickUpFragment.class.getName()).putExtra("ORDER", order));
                } else if (order.isDriver() && status == 2) {
                    if(!"0".equals(order.ischangetime)) {
                        DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                    }else{
                        SelectDialogHelper.showPicSelect(mContext,
                                new String[]{"预约失败", "预约成功"}, (dialog, i) -> {
                                    if (i == 1) {
                                       //选择的成功
                                        DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                                    } else {
                                        //取消预约.
                                        HelpUtils.showRefuseDialog(mContext, order, 7, !(mContext instanceof MainActivity));
                                    }
                                });
                    }
                } else if (status == 2 || status == 14 || status == 16) {
                    HelpUtils.showRefuseDialog(mContext, order, 1, !(mContext instanceof MainActivity));
                }else if(order.isSky() && status == 1){
                    HelpUtils.showRefuseDialog(mContext, order, 1, !(mContext instanceof MainActivity));
                }
            }
        };
        // None button. For isSky orders: a company id above 3 opens the accessory screen; an order
        // that is booked but has no time set gets a toast; an order already marked as arrived does
        // nothing; any other order asks for confirmation before HelpUtils.arrive. Every non-isSky
        // order goes straight to the accessory screen.
        View.OnClickListener clickListener2 = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Common.showLog("noneTv 点击事件");
                mOrder = order;
                if(order.isSky()){
                    if(ExtensionsKt.getInt(order.companyid) > 3){
                        HelpUtils.startAccessory(mContext,order);
                        return;
                    }
                    // 已预约但尚未填写预约时间时，提示先预约再登门
                    if(order.isOrder() && "0".equals(order.ischangetime)){
                        // The toast uses the application instance rather than mContext.
                        Toast.makeText(YXGApp.sInstance,"请先预约再登门",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(order.hasArrive()){
                        //已经点击到达用户的按钮
                        return;
                    }
                    //否则提示是否到达 用户家.
                    HelpUtils.showConfirmDialog(
                            mContext, "温馨提示", "您已经到达用户家了吗?",
                            (dialog, which) -> {
                                dialog.dismiss();
                               HelpUtils.arrive(mContext,user,order);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                    });

                    return;
                }

                HelpUtils.startAccessory(mContext,order);
            }
        };
        // QR button. When showCode is true, the list labels are built in the same order as
        // getPayCodeList, so the tapped index in PayCodeClickListener points back to the matching
        // pay code. Otherwise the QR dialog for the order number is shown.
        View.OnClickListener qrcClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Common.showLog("qrcTv 点击事件");
                mOrder = order;
                if (order.showCode()) {
                    String payCodes[] = new String[order.getPayCodeList().size()];
                    for (int i = 0; i < order.getPayCodeList().size(); i++) {
                        payCodes[i] = order.getPayCodeList().get(i).getPayType();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(payCodes, new PayCodeClickListener(AlarmTimeClickHandler.this, order));
                    builder.create().show();
                } else {
                    HelpUtils.showQrcDialog(mContext, order.getOrderno());
                }
            }
        };
        left.setOnClickListener(clickListener);
        right.setOnClickListener(clickListener1);
        none.setOnClickListener(clickListener2);
        // These listeners can be replaced below: qrc's by the AI assistant listener or by
        // clickListener2, and for the flag-driven layout they are never set.
        qrc.setOnClickListener(qrcClick);
        if (status == 1) {   //立即处理
            convertView.setVisibility(View.VISIBLE);
            left.setText(mContext.getString(R.string.refuse_order));
            // For status 1 the left button needs reject right "1". The right button needs both an
            // isSky order and cancel right "1".
            left.setVisibility("1".equals(user.rejectright) ? View.VISIBLE : View.GONE);
            right.setText(mContext.getString(R.string.user_refuse_order));
            right.setVisibility(order.isSky() && "1".equals(user.getCancelright()) ? View.VISIBLE : View.GONE);
            none.setVisibility(View.GONE);
            qrc.setVisibility(View.GONE);
        } else if (status == 2 || status == 14 || status == 16) {   //已预约
            convertView.setVisibility(View.VISIBLE);
            // Driver orders: the right button reads as booking while the time is unset ("0") and
            // as change afterwards. It needs change right "1".
            if (order.isDriver()) {
                left.setText(mContext.getString(R.string.refuse_order));
                left.setVisibility("1".equals(user.rejectright) ? View.VISIBLE : View.GONE);
                if ("0".equals(order.ischangetime)) {
                    right.setText(mContext.getString(R.string.yuyue_order));
                } else {
                    right.setText(mContext.getString(R.string.change_order));
                }
                right.setVisibility("1".equals(user.getChangeright()) ? View.VISIBLE : View.GONE);
                none.setVisibility(View.GONE);
                qrc.setVisibility(View.GONE);
            } else if(order.isSky()){
                left.setText("0".equals(order.ischangetime) ? mContext.getString(R.string.yuyue_order) : mContext.getString(R.string.change_order));
                left.setVisibility("1".equals(user.getChangeright()) ? View.VISIBLE : View.GONE);
                // Blue when no time is set or the status is 14 or 16; red only for a status-2
                // order whose time has already been set.
                left.setTextColor( ("0".equals(order.ischangetime) || status != 2) ? (mContext.getResources().getColor(R.color.blue)) : (mContext.getResources().getColor(R.color.red)));

                // Companies above 3 swap the arrive button for the picking button, which needs
                // parts right. In this branch qrc is left to the later code.
                if (ExtensionsKt.getFloat(order.companyid) > 3) {
                    right.setText(mContext.getString(R.string.user_refuse_order));
                    right.setVisibility("1".equals(user.getCancelright()) ? View.VISIBLE : View.GONE);

                    none.setVisibility((user.hasPartsRight())? View.VISIBLE : View.GONE);
                    none.setText(R.string.user_picking);
                }else {
                    if (Common.isSkyworth()) {
                        if (order.hasArrive()) {
                            none.setText(R.string.order_arrived);
                        } else {
                            // With logistatus "1", a goods-arrived marker is added to the arrive
                            // label.
                            if ("1".equals(order.logistatus))
                                none.setText(mContext.getString(R.string.order_arrive) + "(已到货)");
                            else
                                none.setText(mContext.getString(R.string.order_arrive));
                        }
                    } else {
                        none.setText(order.hasArrive() ? R.string.order_arrived : R.string.order_arrive);
                    }
                    // Blue before arrival and red after it, matching the arrived label.
                    none.setTextColor((!order.hasArrive()) ? (mContext.getResources().getColor(R.color.blue)) : (mContext.getResources().getColor(R.color.red)));
                    right.setText(mContext.getString(R.string.user_refuse_order));
                    right.setVisibility("1".equals(user.getCancelright()) ? View.VISIBLE : View.GONE);
                    none.setVisibility(View.VISIBLE);
                    qrc.setVisibility(View.GONE);
                }
            }else{
                // Orders that are neither driver nor isSky orders: mail-in orders get a fixed-blue
                // left button from getMaintainStr, and other orders get the book or change label
                // with change right "1".
                if ("寄修".equals(order.servicemode)) { //寄修单
                    left.setText(HelpUtils.getMaintainStr(mContext, order));
                    left.setVisibility(View.VISIBLE);
                    left.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else {
                    if ("0".equals(order.ischangetime)) {
                        left.setText(mContext.getString(R.string.yuyue_order));
                    } else {
                        left.setText(mContext.getString(R.string.change_order));
                    }
                    left.setTextColor(("0".equals(order.ischangetime)) ? (mContext.getResources().getColor(R.color.blue)) : (mContext.getResources().getColor(R.color.red)));
                    left.setVisibility("1".equals(user.getChangeright()) ? View.VISIBLE : View.GONE);
                }
                right.setText(mContext.getString(R.string.user_refuse_order));
                right.setVisibility("1".equals(user.getCancelright()) ? View.VISIBLE : View.GONE);
                none.setVisibility(user.hasPartsRight() ? View.VISIBLE : View.GONE);
                none.setText(R.string.user_picking);

            }
            // Under the Common brand check, qrc becomes an AI assistant button that opens
            // SingleFragmentActivity with the order's aipeople URL, replacing qrcClick. Otherwise
            // qrc shows the paying label when pay right is "1" or showCode is true.
            if(Common.isSkyworth()){
                qrc.setVisibility(View.VISIBLE);
                qrc.setText("AI助手");
                qrc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType","AI机器人");
                        intent.putExtra("url",order.aipeople);
                        mContext.startActivity(intent);
                    }
                });
            }else {
                qrc.setVisibility("1".equals(user.getPayright()) || order.showCode() ? View.VISIBLE : View.GONE);
                qrc.setText(R.string.order_paying);
            }

            // 强制登门: 登门按钮未显示时, 用二维码位置显示登门按钮
                if (Common.isMaster() && "1".equals(user.arriveright)) {
                    if((none.getVisibility() != View.VISIBLE || TextUtils.isEmpty(none.getText().toString()) || !none.getText().toString().contains("登门"))){
                        qrc.setVisibility(View.VISIBLE);
                        qrc.setText(order.hasArrive() ? R.string.order_arrived : R.string.order_arrive);
                        qrc.setOnClickListener(clickListener2);
                    }
                }

        } else if (status == 110 || status == 10001 || status == 6) {
            convertView.setVisibility(View.VISIBLE);
            // Label by status: 110 gives "拒单", 6 gives "取消", and 10001 gives "驳回". The left
            // listener then uses refuse mode 5, 1 or 6 in turn.
            left.setText(status == 110 ? "拒单" : status == 6 ? "取消" : "驳回");
            left.setVisibility(View.VISIBLE);
            left.setTextColor((mContext.getResources().getColor(R.color.blue)));
            right.setVisibility(View.GONE);
            none.setVisibility(View.GONE);
            if(Common.isSkyworth()) {
                qrc.setVisibility(View.VISIBLE);
                qrc.setText("AI助手");
                qrc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType","AI机器人");
                        intent.putExtra("url",order.aipeople);
                        mContext.startActivity(intent);
                    }
                });
            }else{
                qrc.setVisibility(View.GONE);
            }
            Common.showLog("AlarmTimeClickHandler 这里是内修内修");

        }else if(order.hasFinished() && order.isSky() && order.isSkyTv()){
            convertView.setVisibility(View.VISIBLE);
            left.setText("窜货核查");
            right.setText("维修激活");

            left.setTextColor(mContext.getResources().getColor(R.color.blue));
            right.setVisibility(order.isFix() ? View.VISIBLE : View.GONE);
            left.setVisibility(View.VISIBLE);
            none.setVisibility(View.GONE);
            qrc.setVisibility(View.GONE);
        } else{
            // Any other status hides the whole row.
            convertView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a calendar from the given fields and passes it with mOrder to showRemark. monthOfYear
     * is zero-based like Calendar.MONTH. Seconds and milliseconds keep the values they had at
     * getInstance.
     */
    public void changeOrder(int year, int monthOfYear, int dayOfMonth,int hour,int minute) {
        if(mOrder == null)
            return;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        HelpUtils.showRemark(mContext, mOrder, null, calendar);
    }

    /**
     * Type 1 opens refuse mode 0 directly. Any other type offers a choice: index 1 opens refuse
     * mode 1 and index 0 opens the date picker.
     */
    private void showRefuseDialog(int type, OrderModel order){
        if(type == 1){
            HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 0, !(mContext instanceof MainActivity));
        } else {
            SelectDialogHelper.showPicSelect(mContext,
                    new String[] {"订单改期", "取消订单"}, (dialog, i) -> {
                        if (i == 1) {
                            HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 1, !(mContext instanceof MainActivity));
                        } else {
                            DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                        }
                    });
        }
    }


    /**
     * Sends the finish request for the order. On success it stores the returned status and
     * refreshes the list for status 2, the list for the new status, and the detail view.
     */
    private void maintainfinish(final Context context, final OrderModel order){

        Network.getInstance().mantainfinish(CommonUtils.getUserInfo(context), order.getOrderno(), new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                showLoadingDialog();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(String response) {
                Base<Integer> result = Parse.parse(response, new TypeToken<Base<Integer>>() {}.getType());
                // A ret of 0 is success, and the element is the order's new status.
                if(result.getRet() == 0){
                    order.setStatus(result.getElement());
                    HelpUtils.refreshOrder(context,2);
                    HelpUtils.refreshOrder(context,result.getElement());
                    HelpUtils.refreshDetail(mContext);
                }else{
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(context, context.getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the accept request. On success it stores the returned status, refreshes the list for
     * status 1, the list for the new status, and the detail view, then checks the repair time
     * through processTimeSet(String, OrderModel).
     */
    public void acceptOrder(final Context context, final OrderModel orderdetail) {
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(context), String.valueOf(orderdetail.getOrderno()), new StringCallback() {

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                showLoadingDialog();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(String response) {
                Base<Integer> result = Parse.parse(response, new TypeToken<Base<Integer>>() {}.getType());
                if (result.getRet() == 0) {
                    Toast.makeText(context, R.string.order_accept_successful, Toast.LENGTH_SHORT).show();
                    orderdetail.setStatus(result.getElement());

                    HelpUtils.refreshOrder(context,1);
                    HelpUtils.refreshOrder(context,result.getElement());
                    HelpUtils.refreshDetail(mContext);
                    // 添加闹铃
                    processTimeSet(orderdetail.getRepairtime(), orderdetail);
                } else {
                    // The failure toast shows the ret code along with the server message.
                    Toast.makeText(context, "ret = " + result.getRet() + " " + result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(context, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void hideQrcDialog() {
        // Dismisses only an existing dialog that is showing, so calling this with no dialog has no
        // effect.
        if (mQrcDialog != null && mQrcDialog.isShowing()) {
            mQrcDialog.dismiss();
        }
    }

    private void showLoadingDialog(){
        mLoadingdialog.show();
    }

    private void hideLoadingDialog(){
        mLoadingdialog.dismiss();
    }

}
