/*
 * Stores app settings and counters in one shared-preferences file behind a lazily created
 * singleton, and shows a one-time "what's new" dialog after an update. Most setters write a single
 * key and commit with apply(), and several getters write a default back when the stored value is
 * empty. The debug flag decides which base-URL key is used. checkState sets the static
 * sNeedShowUpdate flag, showUpdatedMsg displays AboutDialog, and the dialog's OK button records
 * the shown state and version and clears the flag.
 */
package com.cyvoro.worker.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;

public class SharedPreferencesHelper {
    private static final String CANCELED_KEY = "isCanceled";
    private static final String UPDATE_KEY = "isUpdated";
    private static final String OPEN_TIMES_KEY = "app_opentimes";
    private static final String CLOSE_TIMES_KEY = "closetimes";
    private static final String UPDATE_TIMES_KEY = "update_opentimes";
    public static final String ADDRESS_KEY = "buyaddress";
    public static final String ADDRESSTYPE_KEY = "buyaddress_type";
    private static final String VERSION_KEY = "current_version";
    private static final String HASSHOWN_KEY = "hasUpdateShown";
    private static final String MSG_KEY = "msg_template";
    private static final String MSG_ID = "msg_id";
    private static final String SHOW_DIALOG = "show_dialog";
    private static final String SHOW_UPDATE = "showUpdate";
    private static final String SORT_TYPE = "sort_type";
    private static final String SCALE_TYPE = "scale_type";
    private static final String DEBUG_TYPE = "debug_type";
    private static final String BASE_TYPE = "baseurl_type";
    /**
     * Process-wide flag: set to true by checkState and cleared only by the AboutDialog OK button.
     */
    public static boolean sNeedShowUpdate = false;
    private static SharedPreferencesHelper helper;
    private static final String TAG = "SharedPreferencesHelper";
    private SharedPreferences sharedPreferences;
    private Context ctx;

    /**
     * Synchronized so concurrent first calls build a single instance; the context from the first
     * call is kept and contexts passed later are ignored.
     */
    public synchronized static SharedPreferencesHelper getInstance(Context context) {
        if (helper == null) {
            helper = new SharedPreferencesHelper(context);
        }
        return helper;
    }

    private SharedPreferencesHelper(Context context) {
        Log.d(TAG, "context:" + context);
        // All keys in this class live in the one "location_shares" file, opened in multi-process
        // mode.
        sharedPreferences = context.getSharedPreferences("location_shares", Context.MODE_MULTI_PROCESS);
        this.ctx = context;
    }

    public void storeOpenedTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Read-increment-write: a missing key counts as 0, so the first call stores 1; apply()
        // updates the in-memory copy at once, so getOpenTimes sees the new count immediately.
        long readOpenTimes = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        edit.putLong(OPEN_TIMES_KEY, ++readOpenTimes);
        edit.apply();
    }

    public void storeUpdatedTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        long readOpenTimes = sharedPreferences.getLong(UPDATE_TIMES_KEY, 0);
        edit.putLong(UPDATE_TIMES_KEY, ++readOpenTimes);
        edit.apply();
    }

    public void storeCloseTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        long readOpenTimes = sharedPreferences.getLong(CLOSE_TIMES_KEY, 0);
        edit.putLong(CLOSE_TIMES_KEY, ++readOpenTimes);
        edit.apply();
    }

    public long getCloseTimes() {
        return sharedPreferences.getLong(CLOSE_TIMES_KEY, 0);
    }

    public void storeAppinfo() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Increments the same open-count key as storeOpenedTimes, so calling both adds 2.
        long readOpenTimes = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        edit.putLong(OPEN_TIMES_KEY, ++readOpenTimes);
        edit.apply();
    }

    public void storeCanceled(boolean isCanceled) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CANCELED_KEY, isCanceled);
        edit.apply();
    }

    public void storeInstalled(boolean isUpdated) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(UPDATE_KEY, isUpdated);
        edit.apply();
    }

    public void setShowDialog(boolean show) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SHOW_DIALOG, show);
        edit.apply();
    }

    /**
     * Returns false only when the canceled flag is set and the update count is not a multiple of
     * 20; for example, a count of 0, 20 or 40 gives true and 21 gives false.
     */
    public boolean needToShow() {
        if (sharedPreferences.getBoolean(CANCELED_KEY, false)) {
            long updatedTimes = sharedPreferences.getLong(UPDATE_TIMES_KEY, 0);
            if (updatedTimes % 20 == 0) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public long getOpenTimes() {
        long openTimesKey = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        LogUtils.LOGD("SharedPreferencesHelper", "getOpenTimes openTimes=" + openTimesKey);
        return openTimesKey;
    }

    public boolean isNeedShowUpdate() {
        // Defaults to true, so the update prompt is requested until setShowUpdate(false) is
        // stored.
        return sharedPreferences.getBoolean(SHOW_UPDATE, true);
    }

    public void setShowUpdate(boolean show) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SHOW_UPDATE, show);
        edit.apply();
    }

    public String getVersion() {
        return sharedPreferences.getString(VERSION_KEY, "");
    }

    public boolean hasShown() {
        return sharedPreferences.getBoolean(HASSHOWN_KEY, false);
    }

    public boolean shouldShowDialog() {
        return sharedPreferences.getBoolean(SHOW_DIALOG, false);
    }

    public void storeVersion(String version) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // An empty or null version falls back to the installed version name, so the stored value
        // always reflects some version.
        edit.putString(VERSION_KEY, TextUtils.isEmpty(version) ? CommonUtils.getAPPVersionNameFromAPP(ctx) : version);
        edit.apply();
    }

    public void storeString(String key, String value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void storeInt(String key, int value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public String getAddressString(int type) {
        return sharedPreferences.getString(getAddressLevel(type), null);
    }

    public void storeAddressString(int type, String value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(getAddressLevel(type), value);
        edit.apply();
    }

    // Maps an address level index to its preference key
    private String getAddressLevel(int type) {
        String value;
        // Only 0, 1 and 2 have their own keys; any other value, including negatives, shares the
        // "town" key.
        switch (type) {
            case 0:
                value = "province";
                break;
            case 1:
                value = "city";
                break;
            case 2:
                value = "field";
                break;
            default:
                value = "town";
                break;
        }
        return value;
    }

    public void setShown(boolean shown) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(HASSHOWN_KEY, shown);
        edit.apply();
    }

    public void setMsg(String msg) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MSG_KEY, msg);
        edit.apply();
    }

    public String getMsg() {
        String targetkey = sharedPreferences.getString(MSG_KEY, "");
        // When nothing is stored, the built-in template is persisted and returned, so later calls
        // read the stored copy.
        if (TextUtils.isEmpty(targetkey)) {
            targetkey = "尊敬的@yh,您好,我是@m工程师，现在正在用户家，不方便联系您，稍后主动联系。";
            setMsg(targetkey);
        }
        return targetkey;
    }

    public void setMsgID(String id) {
        // Appends the id followed by a comma to the existing list without checking for duplicates;
        // for example, "" then "7" gives "7,", then "9" gives "7,9,".
        String targetkey = getMsgID() + id + ",";
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MSG_ID, targetkey);
        edit.apply();
    }

    public String getMsgID() {
        return sharedPreferences.getString(MSG_ID, "");
    }

    public void setSort(String sort) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SORT_TYPE, sort);
        edit.apply();
    }

    public String getSort(String defaultValue) {
        String sort;
        // The fallback depends on Common.isSkyworth(): index 2 of Constant.sOrders if true,
        // otherwise index 0. defaultValue is used only when the stored or fallback value is empty.
        if (Common.isSkyworth()) {
            sort = sharedPreferences.getString(SORT_TYPE, Constant.sOrders[2]);
        } else {
            sort = sharedPreferences.getString(SORT_TYPE, Constant.sOrders[0]);
        }

        if (TextUtils.isEmpty(sort)) {
            // Persists the caller's default so that later reads return it without a fallback.
            setSort(defaultValue);
            sort = defaultValue;
        }

        return sort;
    }

    public void setScale(String scale) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCALE_TYPE, scale);
        edit.apply();
    }

    public String getScale(String defaultValue) {
        // Unlike getSort there is no built-in fallback; an empty value is replaced by the caller's
        // default, which is also stored.
        String scale = sharedPreferences.getString(SCALE_TYPE, "");

        if (TextUtils.isEmpty(scale)) {
            setScale(defaultValue);
            scale = defaultValue;
        }

        return scale;
    }

    public void setDebug(String isDebug) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEBUG_TYPE, isDebug);
        edit.apply();
    }

    public String getDebug() {
        String isDebug = sharedPreferences.getString(DEBUG_TYPE, "");

        // On first use the string "false" is written, so the debug setting is always stored as
        // text after this call.
        if (TextUtils.isEmpty(isDebug)) {
            isDebug = String.valueOf(false);
            setDebug(isDebug);
        }

        return isDebug;
    }

    public boolean isDebug() {
        String debug = getDebug();
        // Only the exact string "true" enables debug mode; any other stored text counts as off.
        if ("true".equals(debug)) {
            return true;
        }
        return false;
    }

    public void setBaseUrl(String url) {
        LogUtils.LOGD("SharedPreferencesHelper", "setBaseUrl baseUrl=" + url);
        // The debug string becomes part of the key, so debug and non-debug modes each keep their
        // own base URL ("baseurl_type" followed by "true" or "false").
        String isDebug = getDebug();
        // An empty URL falls back to the default host for the current mode.
        if (TextUtils.isEmpty(url)) {
            if (isDebug()) {
                url = "http://test-api.service.example";
            } else {
                url = "http://api.service.example";
            }
        } else if (!url.contains("http")) {
            url = "http://" + url;
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(BASE_TYPE + isDebug, url);
        edit.apply();
    }

    public String getBaseUrl() {
        String isDebug = getDebug();
        // Reads the key for the current debug mode, matching the key that setBaseUrl wrote.
        String baseUrl = sharedPreferences.getString(BASE_TYPE + isDebug, "");
        // The default host is returned but not stored, so changing the debug mode later still
        // yields the right default.
        if (TextUtils.isEmpty(baseUrl)) {
            if (isDebug()) {
                baseUrl = "http://test-api.service.example";
            } else {
                baseUrl = "http://api.service.example";
            }
        }

        return baseUrl;
    }

    public void checkState() {
        // Raises the flag when the installed version name differs from the stored one or the
        // dialog was never confirmed; it never lowers the flag, which only the dialog's OK handler
        // does.
        if (!CommonUtils.getAPPVersionNameFromAPP(ctx).equals(getVersion()) || !hasShown()) {
            sNeedShowUpdate = true;
        }
    }

    public void showUpdatedMsg(FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removes any dialog already showing under the same tag and commits that removal before
        // showing the new one, so two copies don't stack.
        Fragment prev = fm.findFragmentByTag("dialog_about");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        new AboutDialog().show(fm, "dialog_about");
    }

    /**
     * Dialog that lists the current version and release notes; it can't be dismissed with Back or
     * an outside touch, so only OK closes it and records the state.
     */
    public static class AboutDialog extends DialogFragment {
        /**
         * Resolved when the fragment is created, from the user model held by the Network
         * singleton.
         */
        private UserModel user = Network.getInstance().getUserModel();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            String version = CommonUtils.getAPPVersionNameFromAPP(getContext());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The version name read here is the one later saved by the OK handler.
            builder.append(getString(R.string.version_name, version));
            builder.append("\n\n");
            if (HelpUtils.isSky()) {
                builder.append("1.优化界面显示和操作\n\n2.修复已知问题\n");
            } else if (user.isMingqi()) {
                builder.append("1.优化界面显示和操作\n\n2.修复已知问题\n");
            } else {
                builder.append("1.优化界面显示和操作\n\n2.修复已知问题\n");
            }

            // The layout's root must be a TextView for this cast to work; LinkMovementMethod makes
            // any links in the text clickable.
            TextView about = (TextView) inflater.inflate(R.layout.dialog_about, null);
            about.setText(builder);
            about.setMovementMethod(new LinkMovementMethod());

            return new AlertDialog.Builder(getActivity())
                    .setTitle(getContext()
                            .getString(R.string.app_name) + "更新内容").setView(about)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        // Setting the shown flag and storing the current version together makes
                        // checkState's condition false until the installed version changes.
                        SharedPreferencesHelper.getInstance(getContext()).setShown(true);
                        SharedPreferencesHelper.getInstance(getContext()).storeVersion(version);
                        // Clears the flag in memory as well, so the dialog isn't requested again
                        // in this process.
                        sNeedShowUpdate = false;
                    }).create();
        }
    }
}
