/*
 * Turns JPush broadcasts and this receiver's own notification-button broadcasts into app
 * notifications and local refresh broadcasts. onReceive dispatches on the intent action. Custom
 * messages pass through processCustomMessage, which filters by login state and target user id.
 * parseMessage then maps the message JSON to an order, tracking, message or card model, and
 * sendNotification builds the notification with its tap target, channel, sound and expanded
 * layout. Button clicks on an expanded order notification come back here and go to handleOnClick,
 * which calls the order service and may re-post the notification under the same id. The fields
 * noti and user are reset at the start of every onReceive and every later step reads them.
 */
package com.cyvoro.worker.receiver;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.manager.MyNotificationManager;
import com.cyvoro.worker.model.CardModel;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.JpushNotifyActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.cash.CashPagerFragment;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import java.lang.reflect.Type;
import java.util.Locale;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = makeLogTag(JPushReceiver.class);

    /**
     * Rebuilt on every onReceive; the inner sendNotification posts through it, so it must be set
     * before any notification path runs.
     */
    private MyNotificationManager noti;

    /**
     * Counter for notifications posted with id -1: each one takes the next value (the first is
     * 10087), so they don't replace each other and their PendingIntents get distinct request
     * codes. Being static, it is shared by all instances in the process and starts again from
     * 10086 when the process restarts.
     */
    private static int sNotifyId = 10086;

    /**
     * Actions placed on the expanded-view buttons; onReceive matches all three and sends them to
     * handleOnClick, which decides by order status rather than by which action arrived.
     */
    private static final String ACTION_ACCEPT = "com.cyvoro.worker.accept_order";
    private static final String ACTION_REFUSE = "com.cyvoro.worker.refuse_order";
    private static final String ACTION_CONFIRM = "com.cyvoro.worker.confirm_order";

    /**
     * Snapshot of the current user taken from Network at the start of each onReceive; the login
     * check, the user-id filters, the knowledge URL and the timer's login check all read it.
     */
    private UserModel user;

    /**
     * Refreshes both fields first, then handles exactly one branch per action; unknown actions are
     * only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        noti = new MyNotificationManager(context);
        user = Network.getInstance().getUserModel();
        Bundle bundle = intent.getExtras();
        LOGD(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LOGD(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            // The new registration id is passed to Utils.setBind.
            Utils.setBind(context, regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LOGD(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Only custom messages lead to app-built notifications; the other JPush actions below
            // are logged or forwarded.
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // A received system notification is only logged; its id is read as an int, matching
            // how printBundle reads that key.
            LOGD(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            LOGD(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LOGD(TAG, "[MyReceiver] 用户点击打开了通知");
            // Opens the main screen with the push extras first, then reports the open to JPush
            // using the message id.
            HelpUtils.startMainActivity(context, bundle);

            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LOGD(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        } else if (ACTION_ACCEPT.equals(intent.getAction()) || ACTION_REFUSE.equals(intent.getAction()) || ACTION_CONFIRM.equals(intent.getAction())) {
            // The order, title and notification id ("ids", 0 if absent) are the extras that
            // generateExpandRemoteViews put on the button intents.
            OrderModel orderModel = (OrderModel) intent.getSerializableExtra("order");
            LogUtils.LOGD(TAG, intent.getAction() + ",orderModel=" + orderModel);
            handleOnClick(context, orderModel, intent.getStringExtra("title"), intent.getIntExtra("ids", 0));
        } else {
            LOGD(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void startNotifyActivity(Context context, String type, BaseListAddapter.IdNameItem result) {
        // Opens JpushNotifyActivity directly from the receiver, so FLAG_ACTIVITY_NEW_TASK is
        // needed because the context is not an activity.
        Intent intent = new Intent(context, JpushNotifyActivity.class);
        Bundle bundle = new Bundle();
        String key = "jpush_notify_order_extra";
        // Type "2" stores the item under the tracking key; every other type uses the order key,
        // and the type string is passed along so the activity knows which key to read.
        if ("2".equals(type)) {
            key = "jpush_notify_wuliu_extra";
        }
        bundle.putSerializable(key, result);
        bundle.putString("jpush_notify_type_extra", type);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }



    private void senndBroadcast(Context context, String orderno) {
        // Sent as a global broadcast rather than a local one, with the order number converted to a
        // string.
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.sunrain.confirm_dialog_action");
        intent.putExtra("orderno", orderno);
        context.sendBroadcast(intent);
    }



    private void handleOnClick(final Context context, final OrderModel orderModel, final String title, final int ids) {

        // A missing order extra ends the click with no request and no refresh broadcast.
        if (orderModel == null) {
            return;
        }
        // Used only for the reject request: success clears the clicked notification, and both
        // outcomes open the main screen.
        SimpleCallbck callback = new SimpleCallbck() {
            @Override
            public void onSuccess(Object result, String ret, String retMsg) {
                CommonUtils.clearNotification(ids);
                HelpUtils.startMainActivity(context, null);

            }

            @Override
            public void onFailure(Object result, String ret, String retMsg) {

                HelpUtils.startMainActivity(context, null);

            }
        };
        // Chooses by status: 4 handles payment confirmation, 12 rejects, 1 accepts; any other
        // status only sends the refresh broadcast below.
        if (orderModel.getStatus() == 4) {
            // The pay type is a string and is parsed here; only pay type 2 triggers the main
            // screen, notification clear and confirm-dialog broadcast, and other pay types do
            // nothing more.
            int payType = Integer.valueOf(orderModel.getPaytype());
            if (payType == 2) {
                HelpUtils.startMainActivity(context, null);
                CommonUtils.clearNotification(ids);
                senndBroadcast(context, orderModel.getOrderno() + "");
            }
        } else if (orderModel.getStatus() == 12) {
            Utils.rejectOrder(context, orderModel, callback);
        } else if (orderModel.getStatus() == 1) {
            Utils.acceptOrder(context, orderModel, new SimpleCallbck() {
                @Override
                public void onSuccess(Object result, String ret, String retMsg) {
                    // After a successful accept the notification is rebuilt under the same id with
                    // action "1", so it replaces the one that was clicked instead of adding
                    // another.
                    updateNotify(context, orderModel, title, ids);
                }

                @Override
                public void onFailure(Object result, String ret, String retMsg) {
                    CommonUtils.clearNotification(ids);
                    HelpUtils.startMainActivity(context, null);
                }
            });
        }
        // Runs for every non-null order, right after the request is started, so listeners see the
        // status the order had when clicked, before any network callback.
        refreshData(context, orderModel);

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // A null bundle gives an empty string, so logging in onReceive works even without extras.
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and connection flag are read with typed getters because they are
            // stored as int and boolean; every other key is read as a string.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

        // The extras JSON decides the routing; the message body is parsed separately by
        // parseMessage once an action is chosen.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        LOGD(TAG, "processCustomMessage extras=" + extras);
        JPushModel jPushModel = null;
        if (!TextUtils.isEmpty(extras)) {
            jPushModel = YXGApp.sGson.fromJson(extras, JPushModel.class);
        }
        //非登录情况下，直接返回
        if (!user.isLogin()) {
            return;
        }
        // Drops messages aimed at another user id, except action "1", which is the case handled by
        // the user-id comparison below. Example: userid "A" with current user "B" and action "2"
        // is dropped, while action "1" goes on to logout.
        if (jPushModel != null && !"1".equals(jPushModel.action) && !TextUtils.isEmpty(jPushModel.userid) && !jPushModel.userid.equals(user.getUserid())) {
            return;
        }
        if (jPushModel != null) {
            // With neither action nor type set, the message is shown as an ordinary order
            // notification with action "1".
            if (TextUtils.isEmpty(jPushModel.action) && TextUtils.isEmpty(jPushModel.type)) {
                sendNotification(context, bundle, "1");
            } else if ("1".equals(jPushModel.action)) {
                // Action "1" logs out and clears all notifications only when a user id is present
                // and differs from the current one; a matching id does nothing.
                if (!TextUtils.isEmpty(jPushModel.userid) && !jPushModel.userid.equals(user.getUserid())) {
                    logout(context);
                    CommonUtils.clearNotification();
                }
            } else if ("2".equals(jPushModel.action)) {
                sendNotification(context, bundle, "1");
            } else if ("4".equals(jPushModel.action) || "5".equals(jPushModel.action) || "6".equals(jPushModel.action) || "7".equals(jPushModel.action)) {
                // Actions 4 to 7 are passed through unchanged so parseMessage picks MsgModel or
                // CardModel from them.
                sendNotification(context, bundle, jPushModel.action);
            } else if ("30".equals(jPushModel.action)) {
                sendNotification(context, bundle, jPushModel.action);
            } else if ("31".equals(jPushModel.action)) {
                sendNotification(context, bundle, jPushModel.action);
            } else if (!TextUtils.isEmpty(jPushModel.type)) {
                // The type field is checked only when action is empty or not one of the values
                // above. Types 1 to 3 open JpushNotifyActivity at once; type 3 refreshes with
                // status 2 and also posts a notification, and type 119 is passed as the action so
                // order notifications can use the report sound.
                if ("1".equals(jPushModel.type)) {
                    refreshData(context, 1);
                    startNotifyActivity(context, "1", parseMessage(message, "1"));
                } else if ("2".equals(jPushModel.type)) {
                    refreshData(context, 2);
                    startNotifyActivity(context, "2",parseMessage(message, "2"));
                } else if ("3".equals(jPushModel.type)) {
                    refreshData(context, 2);
                    startNotifyActivity(context, "3", parseMessage(message, "3"));
                    sendNotification(context, bundle, "1");
                } else if ("119".equals(jPushModel.type)) {
                    sendNotification(context, bundle, jPushModel.type);
                }
            }
        } else {
            // Messages without extras are also shown as action "1" order notifications.
            sendNotification(context, bundle, "1");
        }
    }

    /**
     * Tells the server the user is offline, unbinds push, then brings MainActivity forward with
     * type "-1" so it can react to the forced logout.
     */
    private void logout(Context context) {
        LogUtils.LOGD(TAG, "receive kickoff message");
        // 通知服务器退出登录
        Utils.updateState(context, user, false, null);
        Utils.setBind(context, false);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", "-1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    /**
     * Local broadcast that tells message screens to refresh; the action is always included, while
     * the model is added only when present.
     */
    private void refreshMsg(Context context, MsgModel msgModel, String action) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.sunrain.new_msg");
        if (msgModel != null) {
            intent.putExtra("receive_order_status_change_data", msgModel);
        }
        intent.putExtra("action_type", action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The int status is placed under the same key that refreshMsg uses for a MsgModel, so
     * listeners tell them apart by the broadcast action. A null order sends only the fixed 0 flag.
     */
    private void refreshData(Context context, OrderModel orderModel) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        if (orderModel != null) {
            intent.putExtra("receive_order_status_change_data", orderModel.getStatus());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Same broadcast as the order variant, but it always carries the given status, for example 2
     * for both type "2" and type "3" messages.
     */
    private void refreshData(Context context, int status) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        intent.putExtra("receive_order_status_change_data", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void payNotification(Context context, Bundle bundle) {
        // Forwards the raw message text of the push as a local broadcast.
        Intent intent = new Intent();
        intent.setAction("pay_notification_ACTION");
        intent.putExtra("receive_pay_notification_data", bundle.getString(JPushInterface.EXTRA_MESSAGE));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void updateNotify(Context context, OrderModel orderModel, String title, int ids) {
        // Always uses action "1", so the model is treated as a normal order notification with the
        // caller's id.
        sendNotification(context, orderModel, title, ids, "1");

    }

    private void sendNotification(Context context, Bundle bundle, String action) {

        // A null result means the JSON could not be parsed, and nothing is shown.
        BaseListAddapter.IdNameItem result = parseMessage(bundle.getString(JPushInterface.EXTRA_MESSAGE), action);
        if (result == null) {
            return;
        }
        if (result instanceof OrderModel) {
            OrderModel order = (OrderModel) result;
            // An order is shown and refreshed only when its userid equals a non-empty current user
            // id; other users' orders are dropped silently.
            if (!TextUtils.isEmpty(user.getUserid()) && user.getUserid().equals(order.userid)) {
                sendNotification(context, order, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
                refreshData(context, order);
            }
        } else if (("4".equals(action) || "6".equals(action)) && result instanceof MsgModel) {
            ((MsgModel) result).row_id = ((MsgModel) result).id;
            // Action 6 messages only cause this refresh: the inner sendNotification returns for
            // action 6 before posting. Action 5 messages skip this block and reach the final else,
            // so no refreshMsg is sent for them.
            refreshMsg(context, (MsgModel) result, action);

            sendNotification(context, result, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
        } else if ("30".equals(action)) {
            // For action 30 the order list refresh happens before the notification is built.
            HelpUtils.refreshOrder(context, 1000011);

            sendNotification(context, result, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
        } else if ("31".equals(action)) {
            sendNotification(context, result, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
        } else if ("7".equals(action)) {
            sendNotification(context, result, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
        } else {
            sendNotification(context, result, bundle.getString(JPushInterface.EXTRA_TITLE), -1, action);
        }

    }

    private void sendNotification(Context context, BaseListAddapter.IdNameItem result, String title, int notifactionId, String action) {
        // -1 means "allocate a new id"; callers passing a real id (updateNotify) overwrite the
        // existing notification.
        if (notifactionId == -1)
            notifactionId = ++sNotifyId;

        // The builder is created without a channel; setChannelId near the end applies the channel
        // chosen below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo_notification)
                .setContentTitle(title)
                .setContentText("")
                .setWhen(System.currentTimeMillis())
                .setContent(generateRemoteViews(context, result, title));
        // Orders tap through to a detail refresh action and everything else to a finish-order
        // action; cards replace this with the paycash action below.
        Intent startIntnet = result instanceof OrderModel ? new Intent("com.cyvoro.worker.sunrain.refresh_detail_action") : new Intent("com.cyvoro.worker.sunrain.refresh_finish_order_action");
        String fragment = "";
        String channelId = "order";
        // Orders open the order detail fragment, except action 30, which sends a claim model with
        // the order number and mode 2 to the "preclaimfragment" target.
        if (result instanceof OrderModel) {
            startIntnet.putExtra("ORDER", result);
            OrderModel orderModel = (OrderModel) result;
            Common.showLog("jpush " + orderModel.getOrderno());
            if (!"30".equals(action)) {
                fragment = OrderDetailFragment.class.getName();
            } else {
                ClaimModel model = new ClaimModel();
                model.orderno = orderModel.getOrderno();
                startIntnet.putExtra("extra_claim", model);
                startIntnet.putExtra("mode", 2);
                fragment = "preclaimfragment";
            }
        } else if (result instanceof MsgModel) {
            // Action 5 opens the web view and other message actions open the news detail; action 6
            // returns before anything is posted.
            fragment = NewsDetailFragment.class.getName();
            MsgModel msgModel = (MsgModel) result;
            msgModel.row_id = msgModel.id;
            if ("4".equals(action)) {
                fragment = NewsDetailFragment.class.getName();
            } else if ("5".equals(action)) {
                fragment = WebviewFragment.class.getName();
            } else if ("6".equals(action)) {
                return;
            }
            if (!TextUtils.isEmpty(msgModel.id)) {
                // The URL is built from Constant.KNOWLEDGE_URL with the message id and the current
                // user id; the title text depends on whether the action is 5.
                startIntnet.putExtra("url", String.format(Locale.getDefault(), Constant.KNOWLEDGE_URL, msgModel.id, user.getUserid()));
                startIntnet.putExtra("title", "5".equals(action) ? "知识库" : "新消息");
            }

            channelId = "new_message";
            LOGD(TAG, "sendNotification MsgModel=" + result);
            startIntnet.putExtra("msg_model", result);
        } else if (result instanceof CardModel) {
            // Cards need order numbers: an empty value posts nothing. Example: "12,34" becomes the
            // array ["12", "34"] for the cash pager.
            startIntnet.setAction("com.cyvoro.worker.sunrain.paycash");
            CardModel cardModel = (CardModel) result;
            String orderno = cardModel.orderno;
            if (TextUtils.isEmpty(orderno)) {
                return;
            }
            String[] selectedOrderIds = orderno.split(",");
            startIntnet.putExtra("selected_ids", selectedOrderIds);

            fragment = CashPagerFragment.class.getName();
            channelId = "cash";
        }

        // Types not matched above (for example a tracking model) keep an empty fragment name;
        // NotifyReceiver.generateIntent wraps the tap intent before it becomes a PendingIntent.
        startIntnet.putExtra("fragment", fragment);
        Intent netIntent = NotifyReceiver.generateIntent(context, startIntnet);


        // The notification id is the request code, so each notification has its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras when an id is reused by updateNotify.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifactionId, netIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setVibrate(new long[]{0, 100, 200, 300});
        // The sound is a raw resource URI made from the package name and a fixed id; orders
        // replace it below.
        String NOTIFY_SOUND_PATH = "android.resource://" + context.getPackageName() + "/2131755019";
        builder.setSound(Uri.parse(NOTIFY_SOUND_PATH));

        builder.setLights(Color.GREEN, 300, 1000);
        builder.setAutoCancel(true);
        Uri soundUri = null;
        if (result != null && result instanceof OrderModel) {
            Common.showLog("sendNotification ");
            OrderModel orderModel = (OrderModel) result;
            LogUtils.LOGD(TAG, "sendNotification orderModel.getStatus()=" + orderModel.getStatus());
            String defaultOrderSound = "android.resource://" + context.getPackageName() + "/2131755019";
            String cancelSound = "android.resource://" + context.getPackageName() + "/2131755013";
            String cashSound = "android.resource://" + context.getPackageName() + "/2131755015";
            String reportSound = "android.resource://" + context.getPackageName() + "/2131755021";

            // 订单通知默认走消息渠道，下面按状态改为订单或收款渠道
            channelId = "new_message";
            soundUri = Uri.parse(defaultOrderSound);
            // Checked in this order: action 31, status 1, driver with status 2, 10, 4, 21, then
            // the rest. Example: status 10 gets the cancel sound and stays on "new_message";
            // status 4 gets the cash sound and the "cash" channel.
            if ("31".equals(action)) {
                soundUri = Uri.parse(defaultOrderSound);
            } else if (orderModel.getStatus() == 1) {
                //有订单消息
                soundUri = SettingsDAO.getDefaultAlarmRingtoneUri(context);
                channelId = "order";
            } else if (orderModel.isDriver() && orderModel.getStatus() == 2) {
                //自取待安装接单消息
                soundUri = SettingsDAO.getDefaultAlarmRingtoneUri(context);
                channelId = "order";
            } else if (orderModel.getStatus() == 10) {
                //取消消息
                soundUri = Uri.parse(cancelSound);
            } else if (orderModel.getStatus() == 4) {
                soundUri = Uri.parse(cashSound);
                channelId = "cash";
            } else if (orderModel.getStatus() == 21) {
                soundUri = Uri.parse(defaultOrderSound);
            } else {
                // For statuses not listed, action 119 selects the report sound, others keep the
                // default order sound, and the channel becomes "order".
                if ("119".equals(action)) {
                    soundUri = Uri.parse(reportSound);
                }
                channelId = "order";
            }

            builder.setSound(soundUri);
            // If the alarm ringtone lookup yields null, vibration is also turned off, so the
            // notification is silent.
            if (soundUri == null) {
                builder.setVibrate(null);
            }
            // Only orders get the expanded view, and its buttons carry this notification id so a
            // click can update or clear this exact notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                builder.setCustomBigContentView(generateExpandRemoteViews(context, orderModel, title, notifactionId));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }
        //得到Notification
        builder.setCustomContentView(generateRemoteViews(context, result, title)).setLights(Color.GREEN, 300, 1000);
        // The custom content view set just before replaces the one from setContent; the channel
        // chosen above is applied here.
        builder.setChannelId(channelId);

        Notification notify = builder.build();
        // 声音不循环播放
        notify.flags &= ~Notification.FLAG_INSISTENT;

        Ringtone r = null;
        // Only "order" channel notifications with a sound also play it directly as a ringtone; any
        // failure is printed and the notification is still posted.
        if (soundUri != null && "order".equals(channelId)) {
            try {
                r = RingtoneManager.getRingtone(context.getApplicationContext(), soundUri);

                r.play();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The timer starts before posting, and its finish stops the ringtone after about four
        // seconds.
        startDownTimer(context, notify, notifactionId, r);
        noti.notify(notifactionId, notify);
    }

    private BaseListAddapter.IdNameItem parseMessage(String result, String action) {

        // An empty message returns a blank model without itemName: a TrackModel for action "2", an
        // OrderModel otherwise.
        BaseListAddapter.IdNameItem model = new OrderModel();

        if (TextUtils.isEmpty(result)) {
            if ("2".equals(action)) {
                model = new TrackModel();
            }
            return model;
        }
        // 解析失败时返回 null
        model = null;
        try {
            // The model class follows the action: 4, 5 and 6 give MsgModel, 7 gives CardModel, 2
            // gives TrackModel, and 31 and all others give OrderModel.
            if ("4".equals(action) || "5".equals(action) || "6".equals(action)) {
                model = YXGApp.sGson.fromJson(result, MsgModel.class);
            } else if ("31".equals(action)) {
                model = YXGApp.sGson.fromJson(result, OrderModel.class);
            } else if ("7".equals(action)) {
                model = YXGApp.sGson.fromJson(result, CardModel.class);
            } else {

                Type type = OrderModel.class;
                if ("2".equals(action)) {
                    type = TrackModel.class;
                }
                model = YXGApp.sGson.fromJson(result, type);
            }

            // Records the action on the model. Any exception, including JSON that parses to null
            // and then fails here, leaves the method returning null.
            model.itemName = action;
        } catch (Exception e) {
        }
        return model;

    }

    private void startDownTimer(final Context context, final Notification notification, final int notifactionId, final Ringtone r) {
        // Waits 4000 ms; ticks every 1000 ms do nothing, and only onFinish matters.
        CountDownTimer downTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Opens the main screen only if it is not running, the user is still logged in and
                // the "notify_status" preference is 1, which is also its value when unset.
                if (!MainActivity.isRunning && user.isLogin() && SharedPreferencesHelper.getInstance(YXGApp.sInstance).getInt("notify_status", 1) == 1) {
                    HelpUtils.startMainActivity(context, null);
                }
                if (r != null && r.isPlaying()) {
                    r.stop();
                }
            }
        };
        downTimer.start();
    }


    /**
     * 生成压缩viwe
     */
    private RemoteViews generateRemoteViews(Context context, BaseListAddapter.IdNameItem result, String title) {
        // Collapsed layout: the title is always set; orders add address and mobile, messages add
        // title and time (blank when empty), other types repeat the title, and a null result shows
        // only the title.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.notify_title_tv, title);

        if (result == null) {
            return remoteViews;
        }

        if (result instanceof OrderModel) {
            OrderModel orderModel = (OrderModel) result;
            remoteViews.setTextViewText(R.id.notify_message_tv, orderModel.getAddress());
            remoteViews.setTextViewText(R.id.notify_phone_tv, orderModel.getMobile());
        } else if (result instanceof MsgModel) {
            MsgModel msgModel = (MsgModel) result;

            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(msgModel.title) ? "" : msgModel.title);
            remoteViews.setTextViewText(R.id.notify_phone_tv, TextUtils.isEmpty(msgModel.getTime()) ? "" : msgModel.getTime());
        } else {
            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(title) ? "" : title);
        }
        return remoteViews;
    }

    /**
     * 生成展开后的view
     */
    private RemoteViews generateExpandRemoteViews(Context context, OrderModel orderModel, String title, int ids) {

        // Expanded order layout: empty name, address and repair text hide their rows. Status 4
        // shows the paid state and hides the button row; 10 relabels the confirm button; 1 hides
        // confirm; 2 hides confirm and refuse and relabels accept; 9 shows the paid state.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);

        if (orderModel == null) {
            return remoteViews;
        }
        remoteViews.setTextViewText(R.id.item_title, orderModel.getUsername());
        remoteViews.setTextViewText(R.id.item_phone, orderModel.getMobile());
        remoteViews.setTextViewText(R.id.item_address, orderModel.getAddress());
        remoteViews.setTextViewText(R.id.item_content, orderModel.getRepairname());
        remoteViews.setTextViewText(R.id.pay_cash_tv, orderModel.getPrice());
        remoteViews.setViewVisibility(R.id.item_content, TextUtils.isEmpty(orderModel.getRepairname()) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_title, TextUtils.isEmpty(orderModel.getUsername()) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_address, TextUtils.isEmpty(orderModel.getAddress()) ? View.GONE : View.VISIBLE);
        if (orderModel.getStatus() == 4) {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.actionli, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.GONE);

            if (orderModel.getStatus() == 10) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.VISIBLE);
                remoteViews.setTextViewText(R.id.confirm_order, "订单取消");
            } else if (orderModel.getStatus() == 1) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);
            } else if (orderModel.getStatus() == 2) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);
                remoteViews.setViewVisibility(R.id.refuse_order, View.GONE);
                remoteViews.setTextViewText(R.id.accept_order, "待安装");
            } else if (orderModel.getStatus() == 9) {
                remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            }
        }
        // A repair time is shown only when it is non-empty and does not start with "0000";
        // otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(orderModel.getRepairtime()) && !orderModel.getRepairtime().startsWith("0000")) {
            remoteViews.setTextViewText(R.id.item_date, orderModel.getRepairtime());
        }

        PendingIntent acceptIntent = null;
        PendingIntent refuseIntent = null;
        PendingIntent confirmIntent = null;
        // One intent is reused with a different action before each getBroadcast; PendingIntent
        // identity includes the action, so the three buttons get separate PendingIntents even with
        // the same request code.
        Intent clickIntent = new Intent(context, JPushReceiver.class);
        clickIntent.putExtra("order", orderModel);
        clickIntent.putExtra("ids", ids);
        clickIntent.putExtra("title", title);
        clickIntent.setAction(JPushReceiver.ACTION_ACCEPT);
        acceptIntent = PendingIntent.getBroadcast(context, ids, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        clickIntent.setAction(JPushReceiver.ACTION_REFUSE);
        refuseIntent = PendingIntent.getBroadcast(context, ids, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        clickIntent.setAction(JPushReceiver.ACTION_CONFIRM);
        confirmIntent = PendingIntent.getBroadcast(context, ids, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.accept_order, acceptIntent);
        remoteViews.setOnClickPendingIntent(R.id.refuse_order, refuseIntent);
        remoteViews.setOnClickPendingIntent(R.id.confirm_order, confirmIntent);

        return remoteViews;
    }
}
