/*
 * Asks the user whether to download an app update and starts DownloadService if they agree. The
 * message shows the size from the "download_content" argument in megabytes. Both buttons record in
 * SharedPreferencesHelper whether the update was canceled before dismissing. The static
 * goToDownload starts the service only when no download is in progress and a URL is present;
 * otherwise it shows a toast or does nothing.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.CustomDialog;

public class UpdateDialog extends DialogFragment {

	private static final String TAG = "UpdateDialog";


	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
		builder.setTitle(R.string.newUpdateAvailable);
		// The byte count is divided twice by 1024, so 5242880 shows as 5.0; a missing key gives 0.
		// The formatted string is rendered as HTML.
		builder.setMessage(Html.fromHtml(getString(R.string.main_newapp_message,
				getArguments().getInt("download_content", 0) / 1024.0f / 1024.0f)))
				.setPositiveButton(R.string.dialogPositiveButton,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Clears the canceled flag before starting the download; the
								// negative button sets it to true instead.
								SharedPreferencesHelper.getInstance(getContext()).storeCanceled(false);
								goToDownload(getActivity(), getArguments().getString("download_url"));
								dismiss();
							}
						})
				.setNegativeButton(R.string.dialogNegativeButton,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								SharedPreferencesHelper.getInstance(getContext()).storeCanceled(true);
								dismiss();
							}
						});

		return builder.createDialog();
	}

	public static void goToDownload(Context context, String url) {
		// The two-argument form always asks for a forced download.
		goToDownload(context, url, true);
	}

	public static void goToDownload(Context context, String url, boolean isForce) {
		LogUtils.LOGD(TAG, "goToDownload url=" + url);
		// The static DownloadService.isDownloading flag blocks a second start while a download
		// runs; in that case only a toast is shown.
		if (!DownloadService.isDownloading) {
			Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
			if (!TextUtils.isEmpty(url)) {
				intent.putExtra("download_url", !url.startsWith("http") ? "http://" + url : url);
				intent.putExtra("force_download", isForce);
				context.startService(intent);
			} else {
				// With an empty URL no service is started.
				DownloadService.isDownloading = false;
			}
		} else {
			Toast.makeText(YXGApp.sInstance, "正在下载中...", Toast.LENGTH_LONG).show();
		}
	}
}
