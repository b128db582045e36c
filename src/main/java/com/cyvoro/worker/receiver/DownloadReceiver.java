/*
 * Reacts to the download notification being clicked or dismissed by clearing DownloadService's
 * downloading flag and launching the package installer on the downloaded file. startInstall is
 * public and static so callers can use it directly with a file. Before building the install
 * intent, it records in shared preferences that an update should be shown.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    public static final String TAG = LogUtils.makeLogTag(DownloadService.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, "DownloadReceiver onReceive action=" + action);
        // Clicking and dismissing the notification lead to the same install attempt.
        if ("com.cyvoro.worker.downloadservice.ACTION_CLICKED".equals(action)
                || "com.cyvoro.worker.downloadservice.ACTION_DELETED".equals(action)) {
            DownloadService.isDownloading = false;
            // startInstall dereferences file on its first line, so this extra must hold a File.
            File file = (File) intent.getSerializableExtra("receive_push_notification_data");
            startInstall(context, file);
        }
    }

    public static void startInstall(Context context, File file) {
        Log.d(TAG, "DownloadReceiver startInstall file=" + file.getAbsolutePath());
        SharedPreferencesHelper.getInstance(YXGApp.getInstance()).setShowUpdate(true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            Uri uri = FileProvider.getUriForFile(context, "com.cyvoro.worker.sunrain.myprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // Read permission lets the installer open the content URI. NEW_TASK is needed because the
        // context need not be an activity, and CLEAR_TASK clears any existing task together with
        // it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "安装应用失败，请重新下载", Toast.LENGTH_LONG).show();
                if (file.exists()) {
                    file.delete();
                }
                e.printStackTrace();
            }
        }
    }

}
