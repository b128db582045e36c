/*
 * Reads the app's version label, checks whether a network is active or connecting, and tests
 * whether two millisecond timestamps lie within one day.
 */
package com.chinaums.agent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppInfo2 
{
	public static String getVersion(Context context)
	{
		String version = "0.0.0";
		int versionCode = 1;
		try
		{
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pkgInfo.versionName;
			versionCode = pkgInfo.versionCode;
			if (version == null || version.length() <= 0)
			{
				return "";
			}
		}
		catch (Exception e)
		{
			// keep the values read so far
		}
		// For versionName 1.2 and versionCode 7 this gives 1.2-7. If the lookup throws before any
		// assignment, the defaults give 0.0.0-1.
		return version + "-" + versionCode;
	}

	public static boolean isNetworkAvailable(Context context) 
	{
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
		if (networkInfo == null) 
		{
			return false;
		}
		return networkInfo.isConnectedOrConnecting();
	}
	
	private static final long DAY_MS = 24*3600*1000;
	
	public static boolean isWithinOneDay(long from, long ms) 
	{
		// A ms earlier than from also returns true, because the difference is then negative.
		return ms - from <= DAY_MS;
	}

}
