// Stand-in for AgentWeb (com.just.agentweb.AgentWeb, short name c_2), a WebView wrapper. It puts
// a platform WebView into the given parent, with the given WebViewClient, and loads the URL.
// The steps keep AgentWeb's chain: with(activity) -> setAgentWebParent(parent, params) ->
// useDefaultIndicator() -> setWebViewClient(client) -> createAgentWeb() -> ready() -> go(url),
// each under the short name a.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class c_2 {
    private final WebView webView;

    private c_2(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, WebViewClient client) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        if (client != null) webView.setWebViewClient(client);
        parent.addView(webView, params);
    }

    /** with(activity) */
    public static AgentBuilder a(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** setAgentWebParent */
        public IndicatorBuilder a(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(activity, parent, params);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            common = new CommonBuilder(activity, parent, params);
        }

        /** useDefaultIndicator (no progress bar here) */
        public CommonBuilder a() {
            return common;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private WebViewClient client;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        /** setWebViewClient */
        public CommonBuilder a(WebViewClient client) {
            this.client = client;
            return this;
        }

        /** createAgentWeb */
        public PreAgentWeb a() {
            return new PreAgentWeb(new c_2(activity, parent, params, client));
        }
    }

    public static final class PreAgentWeb {
        private final c_2 agentWeb;

        PreAgentWeb(c_2 agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** ready */
        public PreAgentWeb a() {
            return this;
        }

        /** go(url) */
        public c_2 a(String url) {
            if (!TextUtils.isEmpty(url)) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
