/*
 * Holds process-wide static state for the plugin: the application context, a foreground flag read
 * by activities, and the result callback that hands a Bundle back to the caller. returnResult runs
 * under the shared LOCK monitor, strips the function code and delivers the bundle, and it resets
 * UmsMposActivity.seq whether delivery succeeds or fails. initLogging configures a log4j file
 * appender under the files directory, so setContext must have run first. The resource and string
 * helpers need the stored context in the same way.
 */
package com.chinaums.mpos.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.chinaums.mpos.AppConfig;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.ClientInfo;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.DeviceInfo;
import com.chinaums.mpos.PluginManager;
import com.chinaums.mpos.ResultCallback;
import com.chinaums.mpos.UmsConstants;
import com.chinaums.mpos.activity.UmsMposActivity;
import com.chinaums.mpos.log.LogHelper;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyApplication extends Application {
	private static Context appContext;

	protected final static Logger logger = LoggerFactory.getLogger(MyApplication.class);

	private static boolean foreground;
	private static ResultCallback resultCallback;
	private static boolean debugInfoLogged = false;

	/**
	 * Zero-length array used only as a shared monitor; returnResult synchronizes on it so that two
	 * result deliveries never interleave.
	 */
	public static final Byte[] LOCK = new Byte[0];

	@Override
    public void onCreate() {
		AppLog.info("MyApplication OnCreate start");

        super.onCreate();

        AppLog.info("MyApplication OnCreate end");
    }

	/**
	 * 退出App
	 */
	public static void exitApp(int status) {
		killProcess(status, true);
	}

	/**
	 * 结束进程
	 * @param killProcess true不是退出app
	 */
	public static void killProcess(int status, boolean killProcess){
		// Only a false flag ends the process: it kills the current pid and then calls System.exit
		// with the given status.
		if(!killProcess) {
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			System.exit(status);
		}
	}

	public static void setContext(Context context){
		// A null context is ignored and the stored one is kept. The application context is stored
		// so that the static field holds no activity.
		if(context!=null){
			appContext = context.getApplicationContext();
		}
	}

	public static Context getContext(){
		return appContext;
	}

	public static Resources getResources2(){
		return MyApplication.getContext().getResources();
	}

	public static String getString3(int resId){
		return MyApplication.getResources2().getString(resId).toString();
	}

	public static void markForeground(Activity activity) {
		foreground = true;
	}

	public static boolean isForeground() {
		return foreground;
	}

	public static void setResultCallback(ResultCallback resultCallback) {
		MyApplication.resultCallback = resultCallback;
	}

	public static void returnResult(Bundle bundle, Activity activity) {
		// The shared result list is reset before the lock is taken, so it is cleared even if
		// delivery fails later.
		ClientInfo.setResultList(new ArrayList());

		synchronized (LOCK) {
			LogHelper.logInfo(logger, "结果返回->开始尝试返回。");

			if (resultCallback != null) {
				try {
			        if(activity != null && !activity.isFinishing()) {
			            activity.finish();
			        }

			        PluginManager.getInstance().closePlugin();

			        // functioncode is removed before the callback sees the bundle. A null bundle
			        // throws here and takes the catch path, which still resets seq and closes the
			        // plugin.
			        bundle.remove("functioncode");
					resultCallback.onResult(bundle);
					LogHelper.logInfo(logger, "结果返回->已返回：\n" + BundleFormatter.format(bundle));
					LogHelper.logInfo(logger, "结果返回->结果处理完毕，关闭插件页面。\n▲▲▲▲▲▲▲▲▲▲ ");

					UmsMposActivity.seq = "0";
					exitApp(0);
				} catch (Exception e) {
					LogHelper.logInfo(logger, "结果返回->回调错误。");
					LogHelper.logException(logger, e);
					UmsMposActivity.seq = "0";
					PluginManager.getInstance().closePlugin();
				}
			} else {
				LogHelper.logInfo(logger, "结果返回->回调实例为空。");
				LogHelper.logException(logger, new Exception("callResultListener为空。"));
				UmsMposActivity.seq = "0";
				PluginManager.getInstance().closePlugin();
			}
		}
	}

	public static void initLogging() {
		final LogConfigurator logConfigurator = new LogConfigurator();
		// The log file is the files directory plus logs/log.cr, for example
		// <filesDir>/logs/log.cr.
		logConfigurator.setFileName(getLogDir() + getLogFolderName() + ".cr");
		logConfigurator.setRootLevel(Level.DEBUG);
		logConfigurator.setLevel("org.apache", Level.ERROR);

		// The test environment uses a shorter pattern without category and line number, with a
		// maximum of 20480 bytes per file in debug mode and 15360 otherwise. Other environments
		// log category and line number, with 35840 or 20480 bytes.
		if(UmsConstants.EnvironmentNames.envTest.equals(AppConfig.currentEnv)){
			logConfigurator.setFilePattern("%d %-5p %m%n");
			if(AppConfig.debugMode){
				logConfigurator.setMaxFileSize(1024 * 20L);
			}
			else{
				logConfigurator.setMaxFileSize(1024 * 15L);
			}
		}
		else{
			logConfigurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
			if(AppConfig.debugMode){
				logConfigurator.setMaxFileSize(1024 * 35L);
			}
			else{
				logConfigurator.setMaxFileSize(1024 * 20L);
			}
		}
		logConfigurator.setUseLogCatAppender(false);
		logConfigurator.configure();
	}

	public static String getLogDir(){
		return getContext().getFilesDir().toString() + File.separator + "logs" + File.separator;
	}

	@Override
	public void onTerminate() {
		LogHelper.logDebug(logger, "插件application onTerminate");
		super.onTerminate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		LogHelper.logDebug(logger, "插件application newConfig=" + newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		LogHelper.logDebug(logger, "插件application onLowMemory");
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only levels above TRIM_MEMORY_MODERATE, such as TRIM_MEMORY_COMPLETE, add the device
		// dump, and debugInfoLogged limits that dump to once per process.
		if (level > TRIM_MEMORY_MODERATE){
			LogHelper.logDebug(logger, "插件application onTrimMemory level=" + level  + " levelStr=" + MyApplication.getTrimLevelName(level) + "。调试信息：");
			if(!debugInfoLogged){
				LogHelper.logDebug(logger, DeviceInfo.dumpInfo(MyApplication.getContext()));
				debugInfoLogged = true;
			}
		}
		else{
			LogHelper.logDebug(logger, "插件application onTrimMemory level=" + level  + " levelStr=" + MyApplication.getTrimLevelName(level));
		}
	}

	public static String getTrimLevelName(int trimLeve){
		// Starts from the running-moderate name, which is kept for RUNNING_MODERATE and UI_HIDDEN.
		// Any level not listed yields an empty string: 80 gives TRIM_MEMORY_COMPLETE, while 7
		// gives an empty string.
		String levleName = "TRIM_MEMORY_RUNNING_MODERATE";
		switch (trimLeve){
			case Application.TRIM_MEMORY_COMPLETE:
				levleName = "TRIM_MEMORY_COMPLETE";
				break;
			case Application.TRIM_MEMORY_MODERATE:
				levleName = "TRIM_MEMORY_MODERATE";
				break;
			case Application.TRIM_MEMORY_BACKGROUND:
				levleName = "TRIM_MEMORY_BACKGROUND";
				break;
			case Application.TRIM_MEMORY_RUNNING_CRITICAL:
				levleName = "TRIM_MEMORY_RUNNING_CRITICAL";
				break;
			case Application.TRIM_MEMORY_RUNNING_LOW:
				levleName = "TRIM_MEMORY_RUNNING_LOW";
				break;
			case Application.TRIM_MEMORY_RUNNING_MODERATE:
			case Application.TRIM_MEMORY_UI_HIDDEN:
				// TRIM_MEMORY_UI_HIDDEN 也沿用默认名称
				break;
			default:
				levleName = "";
				break;
		}
		return levleName;
	}

	public static String trimFirstLine(String input){
		try{
			// Returns the text before the first newline; for input a, newline, b it returns a.
			// Null or single-line input comes back unchanged.
			if(input != null && input.contains("\n")){
				return input.substring(0, input.indexOf("\n"));
			}
		}catch (Exception e){

		}

		return input;
	}

	public static String getAllowLocNullKey() {
		// Builds a key scoped to merchant and terminal; merchant 123 and terminal 9 give
		// M123T9isAllowLocNull.
		return "M" + ClientInfo.getInfo().merchantId + "T" + ClientInfo.getInfo().terminalId + "isAllowLocNull";
	}

	public static String getLogFolderName(){
		return "log";
	}
}
