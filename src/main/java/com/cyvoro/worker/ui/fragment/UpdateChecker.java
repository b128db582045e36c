/*
 * Runs an app-version check as a headless fragment added to a host activity, and turns the
 * server's answer into an update dialog, an event-bus message or a logout. The static
 * checkForDialog overloads put the notice type and fromWhere into the arguments; onCreate reads
 * fromWhere, and onAttach reads the notice type and starts checkForUpdates. The check is skipped
 * while a download runs, while a dialog is flagged as showing, or when no user is logged in.
 * Progress goes to the optional UpdateCheckCallback, and onDetach reports NONE and then drops the
 * activity and callback references.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.DownloadProgressDialog;
import com.cyvoro.worker.widget.dialog.UpdateDialog;

public class UpdateChecker extends Fragment {

  private static final String TAG = "UpdateChecker";
  /**
   * Bundle key for the notice type; onAttach falls back to NOTICE_DIALOG when the key is absent.
   */
  private static final String NOTICE_TYPE_KEY = "type";
  /**
   * Bundle key for the download url that checkForNotification passes in.
   */
  private static final String APP_UPDATE_SERVER_URL = "app_update_server_url";
  //use dialog
  public static final int NOTICE_DIALOG = 1;
  //use status bar notification and click to update.
  public static final int NOTICE_NOTIFICATION = 2;
  private FragmentActivity mContext;
  /**
   * Set in onAttach; it is passed on to DownloadProgressDialog and chooses between a notification
   * and a dialog in parseJson.
   */
  private int mTypeOfNotice;
  public static final int MSG_SHOW_DIALOG = 10086;
  /**
   * Static, so one flag covers every instance; checkForUpdates returns early while it is true.
   */
  public static boolean mIsDialogShowing = false;
  /**
   * Chooses the 10009 path: 0 shows the dialog only when the update is forced or the preference
   * asks for it, 2 posts an event to SettingsFragment, and any other value always shows the
   * dialog.
   */
  private int fromWhere = 0;
  private UpdateCheckCallback mUpdateCheckCallback;


  /**
   * Each state sent to UpdateCheckCallback carries an int code, for example -1 for NONE and 10 for
   * ISNEW.
   */
  public enum UpdateState {
    NONE(-1),
    START(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    HASNEW(3), ISNEW(10);

    private int mValue = 0;

    private UpdateState(int sole) {
      mValue = sole;
    }
  }

  public interface UpdateCheckCallback{
    void onchecking(UpdateState state);
  }

  public static void checkForDialog(FragmentActivity activity) {
    checkForDialog(activity, false);
  }

  public static void checkForDialog(FragmentActivity activity, boolean isBackground) {
    checkForDialog(activity, isBackground, 0, null);
  }

  /**
   * The old tagged fragment is removed and the new one added in the same transaction, so each call
   * starts a fresh check from onAttach. The callback is set as a field rather than put into the
   * arguments, so it is not rebuilt if the system recreates the fragment.
   */
  public static void checkForDialog(FragmentActivity activity, boolean
          isBackground, int fromWhere, UpdateCheckCallback callback) {
    UpdateChecker mUpdateChecker;
    FragmentTransaction mFragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
    UpdateChecker prev = (UpdateChecker) activity.getSupportFragmentManager().findFragmentByTag("update_check_fragment");
    Bundle arguments = new Bundle();
    //every time came into here should check here.
    arguments.putInt(NOTICE_TYPE_KEY, isBackground ? NOTICE_NOTIFICATION : NOTICE_DIALOG);
    if (prev != null) {
      //remove the fragment if it exists already.
      mFragmentTransaction.remove(prev);
    }
    arguments.putInt("fromWhere", fromWhere);
    mUpdateChecker = new UpdateChecker();
    mUpdateChecker.setArguments(arguments);
    mUpdateChecker.mUpdateCheckCallback = callback;
    // commitAllowingStateLoss lets this run even after the activity has saved its state; the
    // transaction is then lost if the state is restored.
    mFragmentTransaction.add(mUpdateChecker, "update_check_fragment")
            .commitAllowingStateLoss();
  }

  /**
   * Adds an untagged checker, so earlier checkers are not replaced; fromWhere stays 0 and no
   * callback is set.
   */
  public static void checkForNotification(FragmentActivity activity, String download_url) {
    FragmentTransaction 			 mFragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
    UpdateChecker mUpdateChecker = new UpdateChecker();
    final Bundle arg = new Bundle();
    //every time came into here should check here.
    arg.putInt(NOTICE_TYPE_KEY, NOTICE_NOTIFICATION);
    //give download url from server side.
    arg.putString(APP_UPDATE_SERVER_URL, download_url);
    mUpdateChecker.setArguments(arg);
    mFragmentTransaction.add((Fragment) mUpdateChecker, (String) null)
            .commitAllowingStateLoss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A retained instance keeps its fields, including the callback, across configuration changes.
    setRetainInstance(true);
    Bundle bundle = getArguments();
    if (bundle != null) {
      fromWhere = bundle.getInt("fromWhere");
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that is not a FragmentActivity gets no check at all.
    if (!(context instanceof FragmentActivity)) {
      return;
    }
    mContext = (FragmentActivity) context;
    //start check for update ahead of anything below.
    Bundle arg = getArguments();
    //trabsform the show up method to Notification bar or Dialog.
    mTypeOfNotice = arg.getInt(NOTICE_TYPE_KEY, NOTICE_DIALOG);
    checkForUpdates();
  }

  private void checkForUpdates() {
    LogUtils.LOGD(TAG, "checkForUpdates isDownloading=" + DownloadService.isDownloading + ", mIsDialogShowing = " + mIsDialogShowing + "<<<<<<<<<<<<<");
    if (DownloadService.isDownloading || mIsDialogShowing) {
      return;
    }
    final UserModel userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
    if (!userModel.isLogin()) {
      return;
    }
    // The installed version name is sent to the server, which decides whether a newer version
    // exists.
    final String oldVersionName = CommonUtils.getAPPVersionNameFromAPP(getContext());
    Network.getInstance().checkVersion(userModel.getUserid(), userModel.getToken(), oldVersionName, new StringCallback() {
      @Override
      public void onRequestStart() {
        super.onRequestStart();
        if (mUpdateCheckCallback != null) {
          mUpdateCheckCallback.onchecking(UpdateState.START);
        }
      }

      @Override
      public void onSuccess(String result) {
        LogUtils.LOGD(TAG, "checkVersion onSuccess result = " + result + "<<<<<<<<<<<<<");
        // The ret code of the parsed wrapper picks the branch below.
        Base<AppInfoModel> base = (Base<AppInfoModel>) Parse.parse(result, new TypeToken<Base<AppInfoModel>>() {}.getType());
        AppInfoModel infoModel = base.getElement();
        // ret 0 means the version report was accepted; the callback gets ISNEW and nothing is
        // shown.
        if (base.getRet() == 0) {
          LogUtils.LOGD(TAG, "上传应用版本号成功,版本号:"+oldVersionName);
          if (mUpdateCheckCallback != null) {
            mUpdateCheckCallback.onchecking(UpdateState.ISNEW);
          }
          //请求成功do nothing
          if (infoModel == null)
            return;
        } else if (10001 == base.getRet()) {
			//退出登录
          Utils.updateState(UpdateChecker.this.getContext(), userModel, false, null);
          //finish,并开启登录界面
          finishAndStartLogin();
        } else if (10009 == base.getRet()) {
          // The dialog logic needs an element, but the MineHelper event below is posted for every
          // 10009 response.
          if (infoModel != null) {
            if (fromWhere == 0) {
              if (infoModel.forceUpdate() || SharedPreferencesHelper.getInstance(mContext).isNeedShowUpdate()) {
                showUploadDialog(infoModel);
              }
            } else if (fromWhere == 2) {
              Common.showLog(getClass().getSimpleName() + " 发送了一条消息");
              Channel obj = new Channel<Object>();
              obj.setReceiver("SettingsFragment");
              org.greenrobot.eventbus.EventBus.getDefault().post(obj);
            } else {
              showUploadDialog(infoModel);
            }
          }
          Common.showLog(getClass().getSimpleName() + " 发送了一条消息 MineHelper");
          Channel obj = new Channel<Object>();
          obj.setReceiver("MineHelper");
          org.greenrobot.eventbus.EventBus.getDefault().post(obj);
        } else {
          // Any other ret code shows the server message and reports NONE.
          ToastUtils.showLong(base.getMsg());
          if (mUpdateCheckCallback != null) {
            mUpdateCheckCallback.onchecking(UpdateState.NONE);
          }
        }
      }

      @Override
      public void onFailure(int errorNo, String strMsg) {
        // A network failure only logs and reports NONE; nothing is shown to the user.
        LogUtils.LOGE(TAG, strMsg+"<<<<<<<<<<<<<");
        if (mUpdateCheckCallback != null) {
          mUpdateCheckCallback.onchecking(UpdateState.NONE);
        }
      }
    });
  }



  /**
   * Forced updates pass mode 1 to DownloadProgressDialog and optional updates pass mode 2,
   * together with the notice type and the callback.
   */
  public void showUploadDialog(AppInfoModel appInfoModel){
    if (null == appInfoModel){
      return;
    }

    boolean forceUpdate =  appInfoModel.forceUpdate();
    HelpUtils.showDialog(getActivity(), DownloadProgressDialog.getInstance(appInfoModel, forceUpdate ? 1 : 2, mTypeOfNotice, mUpdateCheckCallback), "update-dialog");
  }

  /**
   * The host is finished first. The login screen is started only when the context is a
   * MainActivity, with type 0 and LoginFragment's class name passed to generateTypeIntent.
   */
  private void finishAndStartLogin() {
    if (mContext != null)
      mContext.finish();
    if (getContext() instanceof MainActivity) {
      startActivity(
              HelpUtils.generateTypeIntent(
                      getContext(),
                      0,
                      LoginFragment.class.getName()));
    }
  }


  /**
   * Looper.prepare throws if the calling thread already has a looper, so this can run only once,
   * on a thread without one. It compares the server's version code with the installed versionCode;
   * for example, server 12 against installed 11 shows the update in the style set by
   * mTypeOfNotice, while equal codes show nothing.
   */
  private void parseJson(String response) {
    Looper.prepare();
    try {
      org.json.JSONObject 			 jsonObject = new org.json.JSONObject(response);
      String download_content = jsonObject.getString("download_content");
      String url = jsonObject.getString("download_url");
      int 	 newVerCode = jsonObject.getInt("download_content");
      int 	 verCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;


      //if current code is less than server side, update it.
      if (newVerCode > verCode) {
        if (mTypeOfNotice == NOTICE_NOTIFICATION) {
          showNotification(download_content, url);
        } else if (mTypeOfNotice == NOTICE_DIALOG) {
          showDialog(download_content, url);
        }
      }

    } catch (PackageManager.NameNotFoundException er) {
    } catch (org.json.JSONException e) {
      LogUtils.LOGE(TAG, "parse json error", e);
    }
  }

  public void showDialog(String content, String url) {
    // After onDetach clears mContext, this falls back to getContext when it is still a
    // FragmentActivity.
    if (null == mContext && this.getContext() instanceof FragmentActivity) {
      mContext = (FragmentActivity) this.getContext();
    }
    if (null != mContext) {
      UpdateDialog mUpdateMsgDialog = new UpdateDialog();
      Bundle bundle = new Bundle();
      bundle.putString("download_content", content);
      bundle.putString("download_url", url);
      mUpdateMsgDialog.setArguments(bundle);
      mUpdateMsgDialog.show(mContext.getSupportFragmentManager(), null);
    }
  }

  public void showNotification(String content, String url) {
    // Tapping the notification starts DownloadService with the url as an extra.
    Intent updateTask = new Intent(mContext, DownloadService.class);
    updateTask.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    updateTask.putExtra("download_url", url);
    // FLAG_UPDATE_CURRENT with request code 0 replaces the extras of an existing matching
    // PendingIntent, so the latest url wins.
    PendingIntent pIntent = PendingIntent.getService(mContext, 0, updateTask, PendingIntent.FLAG_UPDATE_CURRENT);
    int trayIcon = getContext().getApplicationInfo().icon;
    // build notification
    Notification notification = new NotificationCompat.Builder(mContext)
            .setTicker((CharSequence) getString(R.string.newUpdateAvailable))
            .setContentTitle((CharSequence) getString(R.string.newUpdateAvailable))
            .setContentText((CharSequence) content)
            .setSmallIcon(trayIcon)
            .setContentIntent(pIntent)
            .build();
    // Assigning the field replaces any flags the builder set, leaving only auto-cancel, so the
    // notification disappears once it is tapped.
    notification.flags = Notification.FLAG_AUTO_CANCEL;
    NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // The fixed id 0 makes each new update notification replace the previous one.
    notificationManager.notify(0, notification);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // NONE is sent on detach even after ISNEW or START, so a caller sees NONE last whenever the
    // fragment leaves.
    if (mUpdateCheckCallback!=null){
      mUpdateCheckCallback.onchecking(UpdateState.NONE);
    }
    mContext = null;
    mUpdateCheckCallback = null;
  }


}
