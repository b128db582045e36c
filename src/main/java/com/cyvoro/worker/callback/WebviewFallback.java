package com.cyvoro.worker.callback;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.cyvoro.worker.utils.CustomTabActivityHelper;
import com.cyvoro.worker.utils.HelpUtils;

/** Opens the page in the app's own web view when no Custom Tabs browser is there. */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    private final String mErrorUrl;

    public WebviewFallback(String errorUrl) {
        mErrorUrl = errorUrl;
    }

    @Override
    public void openUri(Activity activity, Uri uri) {
        HelpUtils.startBrowser(activity, TextUtils.isEmpty(mErrorUrl) ? uri.toString() : mErrorUrl, "");
    }
}
