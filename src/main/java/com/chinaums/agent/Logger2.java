/*
 * Sends every log line to the server's /log/upload endpoint as an asynchronous form post. It also
 * writes the line to Android's log when SdkConfig.debug is set. Each post carries the session
 * account, shop and terminal id, the device name and a timestamp. A failed post is re-sent with a
 * higher attempt counter.
 */
package com.chinaums.agent;

import android.os.Build;
import android.util.Log;

import com.chinaums.callback.ShopSession;
import com.chinaums.sdk.service.SdkConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 负责打印log的工具，每条log同时上传到日志服务器
 */
public class Logger2 {

	private static char level = 'v';
	private static Boolean enabled = false;
	
	public static void warn(String tag, String msg) {
		log(tag, msg, 'w');
	}
	
	public static void error(String tag, String msg) {
		log(tag, msg, 'e');
	}
	
	public static void debug(String tag, String msg) {
		log(tag, msg, 'd');
	}

	public static void info(String tag, String msg) {
		log(tag, msg, 'i');
	}
	
	private static int retryCount = 0;
	private static String logTag = "MyLog";
	private static String logDir = "/sdcard/";
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static void log(String tag, String msg, char level) {
		// The upload runs before the debug check and regardless of it, so every message is posted
		// even when local logging is off.
		upload(tag,msg,0);
		if (SdkConfig.debug) {
			if ('i' == level) {
				Log.i(tag, msg);
			} else if ('e' == level) {
				Log.e(tag, msg);
			} else if ('w' == level) {
				Log.w(tag, msg);
			} else if ('d' == level) {
				Log.d(tag, msg);
			} else {
				Log.v(tag, msg);
			}
			enabled.booleanValue();
		}
	}

	// posts the log line to the log server, retrying up to 10 times on failure
	private static void upload(final String tag, final String msg,final int i) {
		final OkHttpClient client = new OkHttpClient.Builder().build();
		Request.Builder builder = new Request.Builder();
		builder.url(SdkConfig.server + "/log/upload");
		FormBody.Builder form = new FormBody.Builder();
		form.add("tag",tag);
		form.add("msg",msg);
		// String concatenation turns a null session field into the text null instead of failing.
		form.add("user",""+ShopSession.getInstance().account);
		form.add("shop",""+ShopSession.getInstance().shopId);
		form.add("mobile",""+ShopSession.getInstance().termId);
		form.add("device",""+Build.DEVICE+"-"+Build.MODEL);
		form.add("isDebug",""+"false");
		form.add("time",""+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
		form.add("plugin_version","4.2.3");
		builder.post(form.build());
		okhttp3.Call call = client.newCall(builder.build());
		// enqueue returns at once and the callbacks run on OkHttp worker threads, so logging never
		// waits on the network.
		call.enqueue(new okhttp3.Callback(){

			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				// Starting from i = 0, retries carry i = 1..10, giving at most 11 attempts. Each
				// retry builds a new client and takes a new timestamp.
				if(i<10) {
					upload(tag, msg, i + 1);
				}
			}

			@Override
			public void onResponse(okhttp3.Call call, Response response) throws IOException {
				// Closing the response releases its connection; the body is never read.
				response.close();
			}
		});
	}
}
