/*
 * Serves as a layout-less entry screen. It first gives YXGApp.imei a value when it is empty, then
 * checks the base permissions with EasyPermissions. If they are held, startMain sends the user to
 * login or to MainActivity; if not, they are requested with code 1, and any denial or refused
 * rationale closes the screen. startMain does nothing when the launch only brought an existing
 * task forward, and it finishes this activity on every path.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Launch screen: checks the base permissions, then opens login or the main screen.
 */
public class LaunchActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static final String TAG = LogUtils.makeLogTag(LaunchActivity.class);

    /**
     * Extra key put on the MainActivity intent when a splash is needed.
     */
    public static final String TAG_SPLASH = "splash";

    public static final String EXIST = "exist";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty current value is passed in, so initImeiWithId falls back to Utils.id.
        if (TextUtils.isEmpty(YXGApp.imei)) {
            initImeiWithId(YXGApp.imei);
        }
        checkBasePermission();
        Common.showLog("QED LaunchActivity onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Common.showLog("QED LaunchActivity onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Common.showLog("QED LaunchActivity onDestroy");
    }

    private void startMain() {
        UserModel user = CommonUtils.getUserInfo(this);
        // When the launch only brought an existing task forward, nothing new is started and this
        // screen just finishes, leaving the existing stack in view.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
            // On the first launch, an open count of 0 together with isSky false goes to login even
            // if a stored user is logged in.
            if (SharedPreferencesHelper.getInstance(this).getOpenTimes()==0 && !HelpUtils.isSky()) {// 第一次启动
                HelpUtils.startLogin(this);
                finish();
                return;
            }
            if (!user.isLogin()) {// 未登录
                HelpUtils.startLogin(this);
                finish();
                return;
            }
            Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
            // When a splash is needed, MainActivity receives TAG_SPLASH = true and "type" = "2".
            if (HelpUtils.needSplash(this)) {
                intent.putExtra(TAG_SPLASH, true);
                intent.putExtra("type", "2");
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 检查基本权限
     */
    private void checkBasePermission() {
        // Have permission, do the thing!
        if (CameraUtils.hasBasePermission(this)) {
            LogUtils.LOGD(TAG, "checkBasePermission 有权限，进入主界面");
            startMain();
        } else {
            // Request code 1; the outcome comes back through onRequestPermissionsResult to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_base),
                    1, CameraUtils.BASE_PERM);
        }
    }

    private void initImeiWithId(String imei) {
        // A non-empty value is kept; a null or empty one is replaced with Utils.id(this).
        YXGApp.imei = TextUtils.isEmpty(imei) ? Utils.id(this) : imei;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LaunchActivity.this);
        // For code 127, a first grant fills the id here as well as in onPermissionsGranted.
        if (requestCode == 127) {// 主要是为了获取imei
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initImeiWithId(YXGApp.imei);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsGranted i=" + i + ",list.size=" + list.size());
        // Counts are compared, not names. For example, with three base permissions, a granted list
        // of two ends the screen whatever the request code.
        if (list.size() < CameraUtils.BASE_PERM.length) {// 有一项不允许就退出了
            finish();
        } else if (i == 127) {
            initImeiWithId(YXGApp.imei);
            // After filling the id, the base check runs again, which either starts the main flow
            // or requests the base permissions.
            checkBasePermission();
        } else if (i == 1) {
            startMain();
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsDenied i=" + i + ",list.size=" + list.size());
        // Any denial closes the entry screen instead of continuing without the permissions.
        finish();
    }

    @Override
    public void onRationaleAccepted(int i) {
        LogUtils.LOGD(TAG, "onRationaleAccepted i=" + i);
    }

    @Override
    public void onRationaleDenied(int i) {
        LogUtils.LOGD(TAG, "onRationaleDenied i=" + i);
        // Declining the rationale also closes the screen.
        finish();
    }
}
