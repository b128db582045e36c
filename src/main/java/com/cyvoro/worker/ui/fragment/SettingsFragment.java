/*
 * Lays out the settings rows, fills the camera-type and sound labels from stored values, and sends
 * each tap in onClick to a dialog, another screen or the update check. The camera choice is
 * written straight to shared preferences and its label is rebound. The sound is picked in
 * RingtoneActivity, and its label is rebound when that screen returns. The fragment stays
 * registered on EventBus from onCreate to onDestroy, so the Channel from the update check can
 * reveal the new-version row, which becomes clickable only then. Logout asks for confirmation,
 * then ends the session and closes the host activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.databinding.FragmentSettingBinding;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.RingtoneActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings (fragment type 3): which camera takes order photos ("camera_type": "0" the system
 * camera, "1" the in-app one), the new-order sound, the update check (UpdateChecker answers with a
 * Channel for this class when there is a newer version), change password, about, and logout.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener, FragmentModel {

    /**
     * Request code that lets onActivityResult tell the sound picker's return apart from other
     * results.
     */
    private static final int REQUEST_RINGTONE = 1101;
    /**
     * Index 0 is the system camera and index 1 the in-app camera, matching the stored values "0"
     * and "1".
     */
    private static final String[] CAMERA_TYPES = {"系统相机", "应用内相机"};

    private FragmentSettingBinding settingBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the layout id is already in place when the base class's
        // onCreate runs.
        layout = R.layout.fragment_setting;
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so handleEvent receives Channel events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View parent) {
        settingBinding = (FragmentSettingBinding) dataBinding;
        settingBinding.ringtoneTv.setOnClickListener(this);
        settingBinding.cameraTypeTv.setOnClickListener(this);
        settingBinding.updateTv.setOnClickListener(this);
        settingBinding.changePwdTv.setOnClickListener(this);
        settingBinding.aboutTv.setOnClickListener(this);
        settingBinding.logoutBtn.setOnClickListener(this);
        settingBinding.changePwdTv.setText("修改密码");
        settingBinding.aboutTv.setText(getString(R.string.aboutus_title));
        settingBinding.logoutBtn.setText("退出登录");
        settingBinding.newVersionTv.setText("发现新版本");
        settingBinding.updateTv.setText("检查更新（当前版本 "
                + CommonUtils.getAPPVersionNameFromAPP(YXGApp.sInstance) + "）");
        bindCameraType();
        bindRingtone();
    }

    private void bindCameraType() {
        String type = SharedPreferencesHelper.getInstance(YXGApp.sInstance).getString("camera_type", "0");
        // Any stored value other than "0", including an unexpected one, shows the in-app camera
        // label.
        settingBinding.cameraTypeTv.setText("拍照方式：" + CAMERA_TYPES["0".equals(type) ? 0 : 1]);
    }

    private void bindRingtone() {
        Uri uri = SettingsDAO.getDefaultAlarmRingtoneUri(getContext());
        // Title precedence is the title saved with the choice, then the system Ringtone's own
        // title, then the unknown-ringtone string; the Ringtone is looked up only when a URI is
        // stored.
        String title = getString(R.string.unknown_ringtone_title);
        Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(getContext(), uri);
        String chosen = SettingsDAO.getDefaultAlarmRingtoneTitle(getContext());
        if (chosen != null) {
            title = chosen;
        } else if (ringtone != null) {
            title = ringtone.getTitle(getContext());
        }
        settingBinding.ringtoneTv.setText(getString(R.string.ringtone_title) + "：" + title);
    }

    @Override
    public void onClick(View v) {
        if (v == settingBinding.cameraTypeTv) {
            // The picked position maps 0 to "0" and every other position to "1", then the label is
            // refreshed from the stored value.
            SelectDialogHelper.showPicSelect(getActivity(), CAMERA_TYPES, (dialog, position) -> {
                SharedPreferencesHelper.getInstance(YXGApp.sInstance)
                        .storeString("camera_type", position == 0 ? "0" : "1");
                bindCameraType();
            });
        } else if (v == settingBinding.ringtoneTv) {
            // The picker saves the choice itself; this fragment only reads it again when the
            // picker returns.
            startActivityForResult(new Intent(getContext(), RingtoneActivity.class), REQUEST_RINGTONE);
        } else if (v == settingBinding.updateTv) {
            // fromWhere 2: a newer version comes back as a Channel instead of the update dialog.
            UpdateChecker.checkForDialog(getActivity(), false, 2, null);
        } else if (v == settingBinding.newVersionTv) {
            // Reached only after handleEvent has attached the click listener to this row.
            UpdateChecker.checkForDialog(getActivity(), false, 1, null);
        } else if (v == settingBinding.changePwdTv) {
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", "修改密码");
            startActivity(intent);
        } else if (v == settingBinding.aboutTv) {
            startActivity(HelpUtils.generateTypeIntent(getContext(), 8, AboutUsFragment.class.getName()));
        } else if (v == settingBinding.logoutBtn) {
            confirmLogout();
        }
    }

    private void confirmLogout() {
        // Nothing is ended until the user confirms with the positive button.
        new CustomDialog.Builder(getContext())
                .setTitle("退出登录")
                .setMessage("确定退出当前账号吗？")
                .setPositiveButton("是", (dialog, which) -> {
                    dialog.dismiss();
                    logout();
                })
                .setNegativeButton("否", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * The main screen goes offline and opens the login screen when it gets the logout broadcast;
     * without a main screen the session is ended here.
     */
    private void logout() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity to broadcast from or to finish, so the confirmed tap
        // does nothing.
        if (activity == null) {
            return;
        }
        if (MainActivity.isRunning) {
            // The login status is cleared before the broadcast is sent, so it is already gone by
            // the time any receiver handles it.
            CommonUtils.clearUserLoginStatus(activity);
            Intent intent = new Intent("com.cyvoro.worker.sunrain.logout_action");
            intent.putExtra("exist", true);
            // setPackage limits delivery of the broadcast to receivers inside this app.
            intent.setPackage(activity.getPackageName());
            activity.sendBroadcast(intent);
        } else {
            Utils.logout(activity);
        }
        // The settings host is closed in both branches.
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebinds whatever the result code is, since a cancelled pick leaves the stored sound as
        // it was; the null check covers a result that arrives with no bound view.
        if (requestCode == REQUEST_RINGTONE && settingBinding != null) {
            bindRingtone();
        }
    }

    /** UpdateChecker found a newer version: the hint shows and opens the update dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // contains is a substring test, so a receiver naming only part of showClassName() still
        // matches; a null event, a null receiver or an unbound view stops here.
        if (channel == null || channel.getReceiver() == null
                || !showClassName().contains(channel.getReceiver()) || settingBinding == null) {
            return;
        }
        settingBinding.newVersionTv.setVisibility(View.VISIBLE);
        // The listener is attached only now, so the hint does nothing until a newer version is
        // reported.
        settingBinding.newVersionTv.setOnClickListener(this);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.settings_title));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
