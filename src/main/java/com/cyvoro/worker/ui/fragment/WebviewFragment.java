package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gzsll.jsbridge.WVJBWebView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.WebviewLayoutBinding;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToolNetwork;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A web page in TemplateFragmentActivity. The page address and the title come as the "url" and
 * "title" extras. The host's refresh button reaches it as a Channel for "WebviewFragment", and Back
 * walks back through the page history before it closes the screen.
 */
public class WebviewFragment extends BaseFragment implements FragmentModel,
        TemplateFragmentActivity.OnBackPressedListener {
    public static final String TAG = LogUtils.makeLogTag(WebviewFragment.class);

    private WebviewLayoutBinding webBinding;
    private String url;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.webview_layout;
        // Saved state wins over the arguments, so a recreated page reopens the same address.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            url = args.getString("url");
            title = args.getString("title");
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putString("title", title);
    }

    @Override
    protected void initView(View parent) {
        if (!(dataBinding instanceof WebviewLayoutBinding)) {
            return;
        }
        webBinding = (WebviewLayoutBinding) dataBinding;
        webBinding.newsContainerLl.setVisibility(View.GONE);
        webBinding.idSwiperefreshlayout.setEnabled(false);
        initWebView(webBinding.webView);
        loadPage();
    }

    private void initWebView(WVJBWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new PageClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webBinding.progressBar.setProgress(newProgress);
                webBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed by the caller stays; otherwise the page's own title is shown.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)
                        && getActivity() instanceof TemplateFragmentActivity) {
                    ((TemplateFragmentActivity) getActivity()).setToolbarTitle(pageTitle);
                }
            }
        });
        // A page call to "finish" closes the screen and refreshes the dispatch list.
        webView.registerHandler("finish", (data, callback) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
            callback.callback("Response from finish!");
            HelpUtils.refreshDispatch(getContext());
        });
        // Files are not downloaded in the page; the link goes to whatever app handles it.
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
    }

    private void loadPage() {
        if (webBinding == null) {
            return;
        }
        // Offline, or without an address, the bundled error page is shown.
        if (ToolNetwork.getInstance().isAvailable() && !TextUtils.isEmpty(url)) {
            webBinding.webView.loadUrl(url);
        } else {
            webBinding.webView.loadUrl("file:///android_asset/error.html");
        }
    }

    /**
     * The host's refresh button. Only channels addressed to this class are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel == null || channel.getReceiver() == null
                || !showClassName().contains(channel.getReceiver())) {
            return;
        }
        if (webBinding != null && webBinding.webView.getUrl() != null
                && !webBinding.webView.getUrl().startsWith("file:")) {
            webBinding.webView.reload();
        } else {
            loadPage();
        }
    }

    @Override
    public void doBack() {
        if (webBinding != null && webBinding.webView.canGoBack()) {
            webBinding.webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (webBinding != null) {
            webBinding.webView.setWebChromeClient(null);
            webBinding.webView.setWebViewClient(null);
            webBinding.webView.getSettings().setJavaScriptEnabled(false);
            webBinding.webView.destroy();
        }
    }

    private class PageClient extends com.gzsll.jsbridge.WVJBWebViewClient {
        PageClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String link) {
            LogUtils.LOGD(TAG, "shouldOverrideUrlLoading " + link);
            // Phone links open the dialler instead of loading.
            if (link != null && link.trim().startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, link);
        }

        @Override
        public void onPageStarted(WebView view, String link, Bitmap favicon) {
            super.onPageStarted(view, link, favicon);
            webBinding.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
