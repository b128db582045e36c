/*
 * Downloads the file named by the download_url extra into the app's external data folder, on
 * IntentService's worker thread. While streaming it, it mirrors whole-percent progress to
 * notification 0 and to an event bus. When done it either posts a notification whose tap and
 * dismissal go to DownloadReceiver (force_download, the default) or sends a local
 * download_finished broadcast, and it may then start installation. The static isDownloading flag
 * tracks whether a transfer is in flight, and it decides whether a failure deletes the partial
 * file.
 */
package com.cyvoro.worker.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.receiver.DownloadReceiver;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新后台下载服务
 */
public class DownloadService extends IntentService {
    private static final String TAG = LogUtils.makeLogTag(DownloadService.class);
    private static final int BUFFER_SIZE = 1024 * 10;

    /**
     * Set to true just before the connection opens. It goes back to false when the stream ends, on
     * an error, or when an existing file is reused.
     */
    public static boolean isDownloading = false;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Target path, kept so that the install step after the transfer can rebuild the File.
     */
    private String localPath = "";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, TAG);
        String appName = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        mBuilder.setContentTitle(appName).setSmallIcon(R.drawable.logo_notification);
        String urlStr = intent.getStringExtra("download_url");
        // Defaults to true when the extra is absent, so only an explicit false allows an existing
        // file to be reused.
        boolean forceDownload = intent.getBooleanExtra("force_download", true);
        String path = Environment.getExternalStorageDirectory() + "/Android/data/com.cyvoro.worker/";
        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates only the last folder. If it cannot, opening the FileOutputStream below
            // throws, and the inner catch handles that.
            file.mkdir();
        }
        // The local name is the text after the last slash, so a URL ending in /pkg/app-2.apk gives
        // app-2.apk. With no slash, lastIndexOf is -1 and the whole URL becomes the name.
        String stpath = urlStr.substring((urlStr.lastIndexOf("/") + 1), urlStr.length());
        File downloadFile = new File(path, stpath);
        localPath = downloadFile.getPath();
        // Reuse path: an existing file with forceDownload false is reported as finished at once,
        // with no network access and no notification.
        if (downloadFile.exists() && !forceDownload) { // 文件已下载
            isDownloading = false;
            LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(new Intent("download_finished").putExtra("download_file", downloadFile));
            return;
        }
        String apkUrl = urlStr;
        try {
            LogUtils.LOGD(TAG, "DownloadService onHandleIntent urlStr = " + urlStr);
            isDownloading = true;
            URL url = new URL(apkUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            // Identity encoding stops the server from compressing the body, so the content length
            // counts the same bytes the read loop sums.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.connect();
            // This is the divisor for the percentage. A length of 0 makes the division throw
            // ArithmeticException, and the inner catch treats that as a failed transfer.
            long bytetotal = urlConnection.getContentLength();
            long bytesum = 0;
            int byteread = 0;
            InputStream inSteam = urlConnection.getInputStream();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(downloadFile);
                byte[] buffer = new byte[BUFFER_SIZE];
                int process = 0;
                // Reads up to 10 KB per pass. The percentage is truncated to an integer, so
                // 1,000,000 of 2,000,000 bytes gives 50. The notification and event are refreshed
                // only when that whole number changes, about 100 times per download rather than
                // once per buffer.
                while ((byteread = inSteam.read(buffer)) != -1) {
                    bytesum += byteread;
                    fos.write(buffer, 0, byteread);
                    int progress = (int) (bytesum * 100L / bytetotal);
                    if (progress != process) { // 下载进度发生变化
                        process = progress;
                        updateProgress(progress, downloadFile.getPath());
                    }
                }
                // The flag is cleared before the completion steps. An exception thrown by those
                // steps therefore reaches the catch with isDownloading false, and the finished
                // file is kept.
                isDownloading = false;
                if (forceDownload) { // 强制下载
                    // 下载完成，更新通知
                    mBuilder.setContentText(getString(R.string.download_success)).setProgress(0, 0, false);
                    // 创建一个 Intent 和一个 PendingIntent，用户点击通知后发送广播。
                    Intent intent2 = new Intent(this, DownloadReceiver.class);
                    intent2.putExtra("receive_push_notification_data", downloadFile);
                    intent2.setAction(ACTION_CLICKED);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(pendingIntent);
                    // 删除通知
                    intent2.setAction(ACTION_DELETED);
                    // Both PendingIntents use request code 0 and FLAG_UPDATE_CURRENT but have
                    // different actions, so click and dismissal remain two distinct intents.
                    pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setDeleteIntent(pendingIntent);
                    Notification n = mBuilder.build();
                    // Posting under id 0 replaces the progress notification, and FLAG_AUTO_CANCEL
                    // removes the notification when it is tapped.
                    n.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotifyManager.notify(0, n);
                } else {
                    LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(new Intent("download_finished").putExtra("download_file", downloadFile));
                }
                // Runs after both completion branches when Common.isTaiyy() is true. On Android
                // 8.0 and later it installs only if the app may request package installs;
                // otherwise it asks the top activity for REQUEST_INSTALL_PACKAGES with request
                // code 10000 and does not install here.
                if (Common.isTaiyy()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean result = getPackageManager().canRequestPackageInstalls();
                        if(result){
                            DownloadReceiver.startInstall(this, new File(localPath));
                        }else{
                            androidx.core.app.ActivityCompat.requestPermissions(YXGApp.sInstance.getTopActivity(),new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"},10000);
                        }
                        LogUtils.LOGD(TAG, "checkInstallPermission result=" + result);
                    } else {
                        DownloadReceiver.startInstall(this, new File(localPath));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "download apk file error", e);
                // Deletes the file only when the failure came mid-transfer. Once the flag has been
                // cleared after the loop, the file is complete and is kept.
                if (isDownloading) { // 下载未完成，删除不完整文件
                    isDownloading = false;
                    downloadFile.delete();
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inSteam != null) {
                    try {
                        inSteam.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // The outer catch covers failures in URL parsing, connect and getInputStream. These
            // happen before the output file is opened, so nothing is deleted here.
            Log.e(TAG, "download apk file error", e);
            isDownloading = false;
        }
    }

    /**
     * Refreshes notification 0 with the percentage and a 100-step bar, then posts a
     * TotalCountModel through CommonUtils.postEvent carrying the progress and the file path.
     * isServer becomes true once progress reaches 100. Auto-cancel is on only at 100, so tapping
     * removes the notification only after the download completes.
     */
    private void updateProgress(int progress, String localPath) {
        mBuilder.setContentText(getString(R.string.download_progress, progress))
                .setProgress(100, progress, false);
        // The content intent wraps an empty Intent, and FLAG_CANCEL_CURRENT replaces the earlier
        // one on each update.
        PendingIntent contentIntent = PendingIntent.getActivity(this,0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        if (progress < 100) {
            mBuilder.setAutoCancel(false);
        } else {
            mBuilder.setAutoCancel(true);
        }
        mNotifyManager.notify(0, mBuilder.build());
        TotalCountModel model = new TotalCountModel(progress, 100, 100, 100, localPath);
        model.isServer = progress >= 100;
        CommonUtils.postEvent(model);
    }

    // 点击后广播事件
    public static final String ACTION_CLICKED = "com.cyvoro.worker.downloadservice.ACTION_CLICKED";
    // 删除通知事件
    public static final String ACTION_DELETED = "com.cyvoro.worker.downloadservice.ACTION_DELETED";

}
