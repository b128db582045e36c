/*
 * Shows an app-update prompt built from an AppInfoModel, compares the installed version with the
 * server's, and then either offers an already-downloaded APK for install, fetches the APK size for
 * confirmation on a non-Wi-Fi network, or starts the download right away on Wi-Fi. The fields
 * okStatus and localPath, set through updateAction, decide what the positive button does next.
 * Download progress arrives as EventBus TotalCountModel events, and reaching 100 switches the
 * dialog to the install state. Installing passes through the unknown-sources permission check on
 * Android O and later, using request codes 10000 and 10001. Instances must come from getInstance,
 * because onCreate reads the model from the arguments and initView needs it.
 */
package com.cyvoro.worker.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogUpdateNewBinding;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.receiver.DownloadReceiver;
import com.cyvoro.worker.ui.fragment.UpdateChecker;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.CustomDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class DownloadProgressDialog extends BaseDialogFragment implements View.OnClickListener ,
        EasyPermissions.PermissionCallbacks,EasyPermissions.RationaleCallbacks{
    /**
     * Static, so each onCreate replaces it for every instance. It is created on the main thread in
     * onCreate, so its messages are handled there.
     */
    private static MainHandler mHandler = null;
    /**
     * APK file path in status 1, but in status 2 it holds the download URL passed by
     * showConfirmDialog, which onClick hands to goToDownload.
     */
    private String localPath =null;
    /**
     * 0 is the initial prompt, 1 means a downloaded file is ready to install, and 2 means a
     * metered-network download is waiting for confirmation; onClick branches on it.
     */
    private int okStatus  = 0;
    private AppInfoModel appInfoModel;
    /**
     * True when the argument type is 1; it blocks cancelling and hides the negative button.
     */
    private boolean isForce;
    private int type;
    /**
     * compareCurrVersion treats 2 as a manual check that bypasses needToShow and shows result
     * toasts, while 1 skips the repeated updateAction in the downloaded branch.
     */
    private int mTypeOfNotice;
    private String url;
    private DialogUpdateNewBinding binding;
    /**
     * Not kept in the arguments Bundle, so a fragment rebuilt from its arguments has a null
     * callback; every use checks for null first.
     */
    private UpdateChecker.UpdateCheckCallback mUpdateCheckCallback;


    @Override
    protected int getLayout() {
        return R.layout.dialog_update_new;
    }

    @Override
    protected void initView(View view) {
        // The cast relies on the base class inflating the layout returned by getLayout.
        binding = (DialogUpdateNewBinding) dataBinding;

        StringBuilder sb = new StringBuilder(isForce?"此次为关键更新，请升级后再使用":"是否需要安装更新");
        sb.append(getString(R.string.app_name));
        sb.append("升级新版本啦~");

        // appInfoModel must already be set from the arguments in onCreate, or this dereference
        // throws.
        if(!TextUtils.isEmpty(appInfoModel.updatecontent)){
            sb.append("\n本次更新内容：\n");
            LogUtils.LOGD(TAG,"appInfoModel.updatecontent="+appInfoModel.updatecontent);
            // turn escaped "\n" sequences from the server into real line breaks
            String _sb = appInfoModel.updatecontent.replace("\\n","\n");
            sb.append(_sb);
        }

        binding.textContent.setText(sb.toString());
        binding.positiveButton.setOnClickListener(this);

        // A forced update can't be dismissed with back, and its negative button is hidden.
        setCancelable(!isForce);
        binding.negativeButton.setVisibility(isForce? View.GONE:View.VISIBLE);
        // Cancelling records the refusal in preferences, clears the global showing flag, and
        // reports HASNEW because the update is still available.
        binding.negativeButton.setOnClickListener(
                (v)->{
                    dismiss();
                    SharedPreferencesHelper.getInstance(getContext()).storeCanceled(true);
                    UpdateChecker.mIsDialogShowing = false;
                    if(mUpdateCheckCallback!=null){
                        mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
                    }

                }
        );

        // The comparison runs as soon as the view exists, so the dialog may start a download or
        // switch to install before the user taps anything.
        UpdateChecker.mIsDialogShowing = true;
        compareCurrVersion(getContext(),appInfoModel,mTypeOfNotice,mUpdateCheckCallback);
    }

    /**
     * Called from MainHandler after the size request. updateAction sets the bar to 100, so it is
     * reset to 0 here. The byte count becomes megabytes, e.g. 5242880 / 1024 / 1024 = 5.0; an
     * unknown length of -1 gives a tiny negative value.
     */
    private void showConfirmDialog(int fileSize, String apkUrl) {
        updateAction(apkUrl, 2);
        binding.numberProgressBar.setProgress(0);
        binding.textContent.setText(Html.fromHtml(getString(R.string.main_newapp_message,
                Float.valueOf(fileSize / 1024.0f / 1024.0f))));
    }

    /**
     * Model, type and notice type go into the arguments so onCreate can restore them; the callback
     * is assigned directly to the instance.
     */
    public static DownloadProgressDialog getInstance(AppInfoModel appInfoModel, int type, int typeOfNotice,
                                              UpdateChecker.UpdateCheckCallback updateCheckCallback){
        DownloadProgressDialog updateDialog = new DownloadProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("appinfo_model",appInfoModel);
        bundle.putInt("notice_type",typeOfNotice);
        bundle.putInt("type",type);
        updateDialog.setArguments(bundle);
        updateDialog.mUpdateCheckCallback = updateCheckCallback;
        return updateDialog;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        // Registration lets onProgressChanged receive download events; onDestroy unregisters it.
        CommonUtils.getEventBus().register(this);
        if(getArguments()!=null){
            appInfoModel = (AppInfoModel) getArguments().getSerializable("appinfo_model");
            type  = getArguments().getInt("type",0);
            mTypeOfNotice = getArguments().getInt("notice_type", mTypeOfNotice);
            // Only type 1 makes the update forced; any other value, including the default 0,
            // leaves it optional.
            isForce = (type==1);
        }
        SharedPreferencesHelper.getInstance(getContext()).setShowUpdate(false);
        mHandler = new MainHandler(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.getEventBus().unregister(this);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        UpdateChecker.mIsDialogShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(TotalCountModel event){
        // Only events with state 100 are handled. Counts from 0 to 100 move the bar, and a count
        // of 100 or more switches to status 1 with event.message as the file path, e.g. count 100
        // sets the bar full and enables install.
        if(event.state ==100){
            if(event.count>=0&&event.count<=100){
                binding.numberProgressBar.setProgress(event.count);
            }
            if(event.count>=100){
                updateAction(event.message,1);

            }
        }
    }


    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.LOGD(TAG,"onPermissionsGranted i="+i+",perms="+list);
        checkInstallPermission();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        LogUtils.LOGD(TAG,"onPermissionsDenied i="+i+",perms="+list);

    }

    @Override
    public void onRationaleAccepted(int i) {
        LogUtils.LOGD(TAG,"onRationaleAccepted i="+i);

    }

    @Override
    public void onRationaleDenied(int i) {
        LogUtils.LOGD(TAG,"onRationaleDenied i="+i);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 10000 comes from checkInstallPermission. If it is refused, the unknown-app-sources
        // settings screen opens with code 10001, and onActivityResult handles the return.
        if(requestCode==10000){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //去安装
                installApk();
            } else {
                //去设置
                Uri packageURI = Uri.parse("package:" +getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 10001);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCanceledOnTouchOutside(false);
        Dialog dialog = getDialog();
        if (dialog !=null){
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is 4/5 of the screen, multiplied before dividing: 1080 * 4 / 5 = 864 px.
                params.width = requireContext().getResources().getDisplayMetrics().widthPixels * 4/5;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, O and later install only if the permission is now granted;
        // otherwise okStatus stays 1 and the user can tap the button again.
        if(requestCode==10001){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getContext().getPackageManager().canRequestPackageInstalls()) {
                    installApk();

                }
            }else{
                installApk();
            }
        }
    }

    /**
     * Relies on localPath holding a file path, which is the case only after updateAction with
     * status 1.
     */
    private void installApk(){
        DownloadReceiver.startInstall(getContext(),new File(localPath));
    }
    /**
     * On O and later the install permission is checked first and requested with code 10000 if
     * missing; older versions install directly.
     */
    private void checkInstallPermission() {
        LogUtils.LOGD(TAG,"checkInstallPermission start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getContext().getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk();
            } else {
                requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},10000);
            }
            LogUtils.LOGD(TAG,"checkInstallPermission result="+b);
        }else{
            installApk();
        }

    }
    /**
     * compareCurrVersion can replace this button's listener with its own, after which this method
     * no longer runs for the positive button.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.positiveButton){
            LogUtils.LOGD(TAG,"positiveButton onClick okStatus="+okStatus+",isForce="+isForce);
            if(okStatus==1){

                // Nothing happens when localPath is empty. A missing file reruns the version check
                // so it can re-download or ask again, and an existing file goes to the permission
                // check.
                if(!TextUtils.isEmpty(localPath)){
                    File downloadFile = new File(localPath);
                    if(!downloadFile.exists()){
                        compareCurrVersion(getContext(),appInfoModel,mTypeOfNotice,mUpdateCheckCallback);
                    }else{
                        checkInstallPermission();
                    }
                }

            }else if(okStatus==2){
                // The user confirmed a download on a metered network; localPath holds the APK URL
                // at this point.
                SharedPreferencesHelper.getInstance(getContext()).storeCanceled(false);
                binding.numberProgressBar.setVisibility(View.VISIBLE);
                //准备下载
                UpdateDialog.goToDownload(getActivity(), localPath);
            }else{
                // In status 0 an optional dialog closes first. The check then reruns with
                // typeOfNotice 1, which skips the needToShow-gated repeat in the downloaded
                // branch.
                if(!isForce){
                    dismiss();
                }
                binding.numberProgressBar.setVisibility(View.VISIBLE);
                compareCurrVersion(getContext(),appInfoModel,1,mUpdateCheckCallback);
            }
        }
    }

    /**
     * Central state switch. Status 1 also shows the bottom layout and re-enables the positive
     * button, which the Wi-Fi download path disables. The bar is set to 100 for every status and
     * hidden only for status 0.
     */
    private void updateAction(String filePath, int status) {
        if (status == 1) {
            Common.showLog("DownloadProgressDialog NNNNNN");
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.positiveButton.setEnabled(true);
        }
        binding.positiveButton.setText(status == 1 ? "安装" : status == 2 ? "下载" : "是");
        binding.negativeButton.setText(status == 0 ? "否" : "取消");

        okStatus = status;
        localPath = filePath;
        binding.numberProgressBar.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        binding.numberProgressBar.setProgress(100);

    }


    /**
     * Holds the dialog weakly so a queued size message does not keep a dismissed fragment alive;
     * messages are dropped if it is gone or no longer added.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<DownloadProgressDialog> mUpdateChecker;
        public MainHandler(DownloadProgressDialog mUpdateChecker) {
            this.mUpdateChecker = new WeakReference<>(mUpdateChecker);
        }
        @Override
        public void handleMessage(Message msg) {
            // 10086 is posted by getNewApkMessage, with arg1 as the content length and obj as the
            // APK URL.
            if (msg.what == 10086) {
                final DownloadProgressDialog mUpdateChecker = this.mUpdateChecker.get();
                if (null == mUpdateChecker || !mUpdateChecker.isAdded()) return;
                mUpdateChecker.showConfirmDialog(msg.arg1, (String) msg.obj);
                if(mUpdateChecker.mUpdateCheckCallback!=null) {
                    mUpdateChecker.mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
                }
            }
        }
    }

    /**
     * Returns early on a null context. Otherwise compareVersionName picks one of three outcomes:
     * server newer (download or install path), equal, or current newer; the last two report ISNEW.
     */
    public void compareCurrVersion(Context context, AppInfoModel appInfoModel, int typeOfNotice, UpdateChecker.UpdateCheckCallback mUpdateCheckCallback) {
        if(context==null){
            return;
        }
        String serviceFileVersion = CommonUtils.addZeroForNum(appInfoModel.getName().replaceAll("\\.",""),6);
        String currVersion = CommonUtils.getAPPVersionNameFromAPP(YXGApp.sInstance);
        String currVersionNumber = CommonUtils.addZeroForNum(currVersion.replaceAll("\\.",""),6);
        LogUtils.LOGD(TAG,"当前版本号:"+currVersion+",版本数字="+currVersionNumber+"\n服务端版本:"+appInfoModel+",版本号数字="+serviceFileVersion);
        if(compareVersionName(currVersion, appInfoModel.getName())<0){
            String appurl = appInfoModel.getApk();
            // The local APK location is derived from the URL's file name, so a given URL always
            // maps to the same file.
            File downloadFile = generateDir(appurl);
            LogUtils.LOGD(TAG,"downloadFile="+downloadFile.toString());
            boolean isExist = downloadFile.exists();
            String mMessageOnline = ""+CommonUtils.getUninstallAPKInfo(YXGApp.sInstance,downloadFile.getPath());
            String sdFileVersion = CommonUtils.addZeroForNum(mMessageOnline,6);

            LogUtils.LOGD(TAG,"sdFileVersion ="+sdFileVersion);
            Common.showLog("DownloadProgressDialog 111111");
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(context);
            android.content.pm.PackageInfo sdFileInfo = context.getPackageManager().getPackageArchiveInfo(downloadFile.getPath(), 0);
            // An unreadable or absent archive yields "", which compares lower than any version
            // with digits. For example, "" against "1.2" gives lengths 0 and 1, so the result is
            // -1 and the download branch runs.
            String sdFileVersionName = sdFileInfo == null || sdFileInfo.versionName == null ? "" : sdFileInfo.versionName;
            // A file already on disk that is at least the server version is treated as ready to
            // install.
            if (isExist && compareVersionName(sdFileVersionName, appInfoModel.getName()) >= 0) {
                Common.showLog("DownloadProgressDialog 222222");
                //之前已下载过该版本
                updateAction(downloadFile.getPath(), 1);
                SharedPreferencesHelper.getInstance(context).storeUpdatedTimes();
                // Runs unless typeOfNotice is 1, and only if preferences say to show it or the
                // check is manual.
                if(1!=typeOfNotice&&(preferencesHelper.needToShow()||typeOfNotice==2)){
                    Common.showLog("DownloadProgressDialog 444444");
                    updateAction(downloadFile.getPath(), 1);
                }
                if(mUpdateCheckCallback!=null){
                    mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.DOWNLOADED);
                }
            } else { //该版本没有下载，或者本地的安装文件已经是过期版本
                Common.showLog("DownloadProgressDialog 555555");
                // On a non-Wi-Fi network no download starts. The size is fetched in the
                // background, MainHandler then asks for confirmation, and the method returns.
                if (!CommonUtils.isCurrentWIFI(context)) {//非wifi环境，先获取安装包大小再让用户确认下载
                    Common.showLog("DownloadProgressDialog 666666");
                    SharedPreferencesHelper.getInstance(context).storeUpdatedTimes();

                    // The size request is made only when preferences allow showing it or the check
                    // is manual (type 2).
                    if(preferencesHelper.needToShow()||typeOfNotice==2) {
                        getNewApkMessage(mHandler, appInfoModel.getApk());
                    }
                    if(mUpdateCheckCallback!=null){
                        mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
                    }

                    return;
                }
                if(mUpdateCheckCallback!=null){
                    mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.DOWNLOADING);
                }
                boolean isWifi = CommonUtils.isCurrentWIFI(context);
                if (isWifi) {
                    Common.showLog("DownloadProgressDialog 777777");

                    binding.numberProgressBar.setVisibility(View.VISIBLE);
                    binding.negativeButton.setText("取消");
                    // A stale older file is deleted so the download starts fresh. If the delete
                    // fails, the file still exists and the next check shows the install state.
                    if (isExist) {
                        downloadFile.delete();
                    }
                    if (downloadFile.exists()) {
                        Common.showLog("DownloadProgressDialog AAAAAA");
                        updateAction(downloadFile.getPath(), 1);
                        binding.positiveButton.setText("安装");
                        binding.numberProgressBar.setProgress(100);
                    } else {
                        binding.positiveButton.setText("下载中");
                        // Stays disabled until a progress event at 100 calls updateAction(…, 1),
                        // which re-enables it.
                        binding.positiveButton.setEnabled(false);
                        UpdateDialog.goToDownload(context,appInfoModel.getApk());
                    }
                }
                // Replaces the onClick(this) listener. From now on the button ignores okStatus: it
                // rebuilds the path from the URL, installs via the permission check if the file
                // exists, and otherwise starts the download.
                binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        File newDownloadFile = generateDir(appurl);
                        LogUtils.LOGD(TAG,"downloadFile="+newDownloadFile.toString());
                        if (newDownloadFile.exists()) {
                            checkInstallPermission();
                        } else {
                            UpdateDialog.goToDownload(context, appInfoModel.getApk());
                        }
                    }
                });
            }
        } else if (compareVersionName(currVersion, appInfoModel.getName()) == 0) {
            if(mUpdateCheckCallback!=null){
                mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.ISNEW);
            }
            // The toast is shown only for a manual check (type 2); automatic checks stay silent.
            if(typeOfNotice==2){
                Toast.makeText(YXGApp.sInstance,"当前为最新版本,版本号:"+appInfoModel.getName(),Toast.LENGTH_SHORT).show();
            }
        } else {
            if(mUpdateCheckCallback!=null){
                mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.ISNEW);
            }
            if(typeOfNotice==2){
                Toast.makeText(YXGApp.sInstance,"当前版本高于服务器版本\n当前版本号:"+currVersion+"\n服务端版本号:"+appInfoModel.getName(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The file name is whatever follows the last slash when the URL contains ".apk", e.g.
     * "a/b/app-1.2.apk" becomes "app-1.2.apk" in the app's external folder. Any other URL maps to
     * master.apk.
     */
    private File generateDir(String appurl) {
        String sdPath = Environment.getExternalStorageDirectory() + "/Android/data/com.cyvoro.worker/";
        if(!TextUtils.isEmpty(appurl)&&appurl.contains(".apk")){
            String fileName = appurl.substring(appurl.lastIndexOf("/")+1,appurl.length());
            return new File(sdPath, fileName);
        }
        return new File(sdPath, "master.apk");
    }

    /**
     * Compares dot-separated segments as whole numbers after removing non-digits and leading
     * zeros. A longer digit string is larger, and same-length strings compare by character, so
     * only the sign of the result matters. For "1.10" vs "1.9", "10" is longer than "9", giving 1.
     * A missing segment counts as "", so "1.2" equals "1.2.0", since "0" strips to "".
     */
    private static int compareVersionName(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            if (sa.length() != sb.length()) return sa.length() - sb.length();
            int c = sa.compareTo(sb);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Builds a separate yes/no CustomDialog. "Yes" installs the given file straight through
     * DownloadReceiver, without the install-permission check, and both buttons clear the global
     * showing flag.
     */
    private void showInstallDialog(Context context, String filePath) {
        LogUtils.LOGD(TAG,"showInstallDialog filePath="+filePath);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("是否需要安装更新\n");
        builder.setTitle(context.getResources().getString(R.string.app_name) + "有新版本啦~");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SharedPreferencesHelper.getInstance(context).storeCanceled(false);
                DownloadReceiver.startInstall(context, new File(filePath));
                UpdateChecker.mIsDialogShowing = false;
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SharedPreferencesHelper.getInstance(context).storeCanceled(true);
                UpdateChecker.mIsDialogShowing = false;
            }
        });
        CustomDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        UpdateChecker.mIsDialogShowing = true;
    }

    private void getNewApkMessage(final Handler mHandler, final String url) {
        if (TextUtils.isEmpty(url)) return;
        final HandlerThread urlRequestThread = new HandlerThread("urlrequest");
        urlRequestThread.start();
        final Handler urlHandler = new Handler(urlRequestThread.getLooper());
        urlHandler.post(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String url2 = url;
                    if (!url.startsWith("http")) {
                        url2 = "https://" + url;
                    }
                    final URL apkUrl = new URL(url2);
                    connection = (HttpURLConnection) apkUrl.openConnection();
                    connection.connect();
                    final int lengthOfFile = connection.getContentLength();
                    // getContentLength returns -1 when the server sends no length, and that value
                    // reaches showConfirmDialog as is.
                    mHandler.obtainMessage(10086, lengthOfFile, 0, url).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    urlRequestThread.quit();
                }
            }
        });
    }
}
