package com.cyvoro.worker.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.google.gson.reflect.TypeToken;

/**
 * Push-channel and session helpers: the device id, the push registration id and whether it is
 * bound, telling the server the user is online or offline, taking the session over from another
 * device, and logging out.
 */
public class Utils {

    private static final String TAG = "push.Utils";
    private static final String PREFS = "push_prefs";
    private static final String KEY_BIND = "bind_flag";
    private static final String KEY_CHANNEL = "channel_id";
    private static final String KEY_LOG = "log_text";

    /** The push log text kept for this process. */
    public static String logStringCache = "";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The device id sent as imei at login. */
    public static String id(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "0000000000000000" : id;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPreL() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the developer "mock location" setting is on. */
    public static boolean isAllowMockLocation(Context context) {
        String mock = Settings.Secure.getString(context.getContentResolver(), "mock_location");
        return !TextUtils.isEmpty(mock) && !"0".equals(mock);
    }

    public static String getLogText(Context context) {
        return prefs(context).getString(KEY_LOG, "");
    }

    /** The push registration id last reported by the push service. */
    public static String getChannelId(Context context) {
        return prefs(context).getString(KEY_CHANNEL, "");
    }

    /** Stores the registration id the push service gave this device. */
    public static void setBind(Context context, String channelId) {
        prefs(context).edit().putString(KEY_CHANNEL, channelId == null ? "" : channelId).putBoolean(KEY_BIND, true).apply();
    }

    /** Records whether this device receives the user's pushes. */
    public static void setBind(Context context, boolean bind) {
        prefs(context).edit().putBoolean(KEY_BIND, bind).apply();
    }

    public static boolean hasBind(Context context) {
        return prefs(context).getBoolean(KEY_BIND, false);
    }

    /**
     * Tells the server the user is online or offline; callback gets the parsed reply. The session
     * on this device follows: offline ends it (the login screen then stays), online takes it back.
     */
    public static void updateState(Context context, UserModel user, boolean online, SimpleCallbck callback) {
        Network.getInstance().updateState(user, online, toStringCallback(callback));
        user.setLogin(online);
        CommonUtils.storeUserInfo(user, context);
    }

    /** Binds the session to this device's push channel, taking it over from any other device. */
    public static void kickoffUser(Context context, UserModel user, String channelId, SimpleCallbck callback) {
        StringCallback reply = toStringCallback(callback);
        Network.getInstance().kickoffUser(user, channelId, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                // the answer brings the app's info (company name, service phone, introduction) that login, mine and about show
                Base<AppInfo> base = Parse.parse(result, new TypeToken<Base<AppInfo>>() {
                }.getType());
                if (base != null && base.getRet() == 0 && base.getElement() != null) {
                    CommonUtils.storeAppInfo(base.getElement(), context);
                }
                reply.onSuccess(result);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                reply.onFailure(errorNo, strMsg);
            }
        });
    }

    /** Accepts an order that a push offered (status 1). */
    public static void acceptOrder(Context context, OrderModel order, SimpleCallbck callback) {
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(context), order.getOrderno(), toStringCallback(callback));
    }

    /** Refuses an order that a push offered (status 12). */
    public static void rejectOrder(Context context, OrderModel order, SimpleCallbck callback) {
        Network.getInstance().withOrderNo(CommonUtils.getUserInfo(context), order.getOrderno(), "rejectorder", toStringCallback(callback));
    }

    /** Ends the session on this device and opens the login screen. */
    public static void logout(Context context) {
        UserModel user = CommonUtils.getUserInfo(context);
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            Network.getInstance().logout(user.getToken(), user.getUserid(), null);
        }
        setBind(context, false);
        CommonUtils.clearUserLoginStatus(context);
        CommonUtils.storeUserInfo(new UserModel(), context);
        Intent intent = HelpUtils.generateTypeIntent(context, 0, LoginFragment.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** ret 0 goes to onSuccess, any other ret or a failed request to onFailure (data = message). */
    private static StringCallback toStringCallback(final SimpleCallbck callback) {
        return new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                LogUtils.LOGD(TAG, "reply " + result);
                if (callback == null) {
                    return;
                }
                String msg = base == null || base.getMsg() == null ? "" : base.getMsg();
                if (base != null && base.getRet() == 0) {
                    callback.onSuccess(msg, "0", msg);
                } else {
                    callback.onFailure(msg, base == null ? "-1" : String.valueOf(base.getRet()), msg);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (callback != null) {
                    callback.onFailure(strMsg == null ? "" : strMsg, String.valueOf(errorNo), strMsg == null ? "" : strMsg);
                }
            }
        };
    }
}
