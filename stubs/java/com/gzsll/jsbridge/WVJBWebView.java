// Stand-in for the WebViewJavascriptBridge web view (com.gzsll.jsbridge.WVJBWebView), with its
// registerHandler, callHandler, WVJBHandler and WVJBResponseCallback. The page gets a
// window.WebViewJavascriptBridge (registerHandler, callHandler) once it has loaded (through the
// WVJBWebViewClient); messages go to Java through a JavaScript interface and back through
// evaluateJavascript, as JSON with callback ids. Calls made before the page is ready wait.
package com.gzsll.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {
    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},u=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){h[n]=f},"
            + "callHandler:function(n,d,cb){if(typeof d=='function'){cb=d;d=null}var m={handlerName:n,data:d};"
            + "if(cb){var id='js_'+(++u);c[id]=cb;m.callbackId=id}WVJBInterface.send(JSON.stringify(m))},"
            + "_handleMessageFromJava:function(s){var m=JSON.parse(s);if(m.responseId){var f=c[m.responseId];"
            + "delete c[m.responseId];if(f)f(m.responseData);return}var r;if(m.callbackId){var id=m.callbackId;"
            + "r=function(d){WVJBInterface.send(JSON.stringify({responseId:id,responseData:d}))}}"
            + "var g=h[m.handlerName];if(g)g(m.data,r)}};"
            + "var cbs=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(cbs)for(var i=0;i<cbs.length;i++)cbs[i](WebViewJavascriptBridge);"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e)})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    private List<String> startupQueue = new ArrayList<>();
    private long uid;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String json) {
                post(() -> receive(json));
            }
        }, "WVJBInterface");
        setWebViewClient(new com.gzsll.jsbridge.WVJBWebViewClient(this));
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) message.put("data", data);
            if (callback != null) {
                String id = "java_" + (++uid);
                callbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        dispatch(message.toString());
    }

    /** Called by the WVJBWebViewClient when a page has loaded: installs the bridge and sends what waited. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> queued = startupQueue;
        startupQueue = null;
        if (queued != null) for (String json : queued) dispatch(json);
    }

    private void dispatch(String json) {
        if (startupQueue != null) {
            startupQueue.add(json);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(json) + ")", null);
    }

    private void receive(String json) {
        try {
            JSONObject message = new JSONObject(json);
            if (message.has("responseId")) {
                WVJBResponseCallback callback = callbacks.remove(message.getString("responseId"));
                if (callback != null) callback.callback(message.opt("responseData"));
                return;
            }
            WVJBHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) return;
            String callbackId = message.optString("callbackId", null);
            handler.request(message.opt("data"), data -> {
                if (callbackId == null) return;
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    if (data != null) response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                dispatch(response.toString());
            });
        } catch (JSONException e) {
            // a message that is not JSON is not for the bridge
        }
    }
}
