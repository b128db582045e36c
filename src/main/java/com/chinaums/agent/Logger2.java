package com.chinaums.agent;

import android.os.Build;
import android.util.Log;

import com.chinaums.callback.ShopSession;
import com.chinaums.sdk.service.SdkConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.q;
import okhttp3.x;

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
		final x client = new x.a_2().a();
		aa.a_2 builder = new aa.a_2();
		builder.a("http://log-server.example/log/upload");
		q.a_2 form = new q.a_2();
		form.a("tag",tag);
		form.a("msg",msg);
		form.a("user",""+ShopSession.getInstance().account);
		form.a("shop",""+ShopSession.getInstance().shopId);
		form.a("mobile",""+ShopSession.getInstance().termId);
		form.a("device",""+Build.DEVICE+"-"+Build.MODEL);
		form.a("isDebug",""+"false");
		form.a("time",""+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
		form.a("plugin_version","4.2.3");
		builder.a(form.a());
		okhttp3.e_2 call = client.a(builder.d());
		call.a(new okhttp3.f(){

			@Override
			public void onFailure(okhttp3.e_2 call, IOException e) {
				if(i<10) {
					upload(tag, msg, i + 1);
				}
			}

			@Override
			public void onResponse(okhttp3.e_2 call, ac response) throws IOException {

			}
		});
	}
}
