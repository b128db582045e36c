/*
 * Hosts a WebView whose url, title and toolbar flags come from the arguments that newInstance
 * stores; initView reads them back and sets up the toolbar and the WebView, and initData loads the
 * page. Without a network or a url, the bundled error page is loaded instead. The WebViewClient
 * catches tel: links and the finished sales order page, and the download listener hands files to
 * another app. onDestroyView tears the WebView down, so getWebView() gives null after that.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ToolNetwork;

import org.greenrobot.eventbus.EventBus;

/**
 * A web page with its own toolbar, used by SingleFragmentActivity (mall, new order, privacy
 * policy, sales order entry, AI helper) and as MainActivity's "培训" tab. Without a url it opens
 * the user's training page. Back steps through the page history first (the host asks
 * getWebView()).
 */
public class FragmentWebView extends BaseFragment {

    /**
     * Argument keys shared by newInstance and initView. If they don't match, the values read back
     * as null or false.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TOOLBAR = "show_toolbar";
    private static final String ARG_CLOSE = "show_close";

    private WebView mWebView;
    private ProgressBar mProgress;
    private String url;
    private String title;
    private boolean showToolbar;
    private boolean showClose;

    /**
     * Short form with no toolbar and no close item, so the page fills the screen.
     */
    public static FragmentWebView newInstance(String url) {
        return newInstance(url, "", false, false);
    }

    /**
     * @param showToolbar shows the toolbar with the title and a back arrow that closes the screen
     * @param showClose   adds a "关闭" item to that toolbar
     */
    public static FragmentWebView newInstance(String url, String title, boolean showToolbar, boolean showClose) {
        FragmentWebView fragment = new FragmentWebView();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_TOOLBAR, showToolbar);
        args.putBoolean(ARG_CLOSE, showClose);
        fragment.setArguments(args);
        return fragment;
    }

    public WebView getWebView() {
        return mWebView;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_web_view;
    }

    @Override
    View initView(View view) {
        // When there are no arguments, every field keeps its default and url stays null, which
        // leads to the training url below.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(ARG_URL);
            title = args.getString(ARG_TITLE);
            showToolbar = args.getBoolean(ARG_TOOLBAR, false);
            showClose = args.getBoolean(ARG_CLOSE, false);
        }
        // Covers both a null url and an empty one. If the user info or its training url is
        // missing, url stays empty and getFirstData falls back to the error page.
        if (TextUtils.isEmpty(url)) {
            UserModel user = CommonUtils.getUserInfo(mContext);
            url = user == null ? null : user.getTrainingurl();
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (showToolbar) {
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(v -> mActivity.finish());
            if (showClose) {
                // The close item is added in code rather than from a menu resource, and like the
                // back arrow it finishes the host activity.
                toolbar.getMenu().add("关闭").setOnMenuItemClickListener(item -> {
                    mActivity.finish();
                    return true;
                });
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
        mProgress = view.findViewById(R.id.web_progress);
        mWebView = view.findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded pages. Wide viewport together
        // with overview mode scales a page wider than the screen down to fit it.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again as soon as a new load
                // reports less.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String link) {
                // tel: links go to whatever app handles ACTION_VIEW for them. Returning true stops
                // the WebView from trying to load them itself.
                if (link.trim().startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
                    return true;
                }
                // A finished sales order page closes the screen and refreshes the sale lists.
                if (link.contains("/appwap/my/order/")) {
                    mActivity.finish();
                    postRefresh("FragmentSaleList");
                    postRefresh("FragmentCaigou");
                    return true;
                }
                // Returning false lets the WebView load every other link in place, so those pages
                // stay in its back history.
                return false;
            }
        });
        // Downloads are not fetched here; the url is passed to whatever app handles ACTION_VIEW
        // for it.
        mWebView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        return view;
    }

    /**
     * The Channel carries only the receiver's name, with no other payload.
     */
    private void postRefresh(String receiver) {
        Channel channel = new Channel();
        channel.setReceiver(receiver);
        EventBus.getDefault().post(channel);
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    void getFirstData() {
        // Both a live network and a non-empty url are needed; if either is missing, the bundled
        // asset page is shown.
        if (ToolNetwork.getInstance().isAvailable() && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    void getNextData() {
    }

    @Override
    public void onDestroyView() {
        // Loading stops and the chrome client is cleared before destroy, so no late progress
        // callback reaches mProgress. Setting the field to null makes getWebView() report that
        // there is no page history to go back through.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
