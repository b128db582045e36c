/*
 * Static helpers for the worker app: view snapshots, screen and dp measurements, external-storage
 * paths for captured media, the "User" SharedPreferences entries and serialized user and app
 * files, phone-number checks, the mapping of order, identification and logistics status codes to
 * string and drawable resources, and wrappers around system services and settings screens. None of
 * the methods keep state of their own except the click-debounce timestamp. Many read static fields
 * of YXGApp (sInstance, mControlBus, mTmpBitmap, sStates), so that class must be set up before
 * those helpers run. Order helpers take an OrderModel and return either resource ids or display
 * text, and the caller chooses which part of a returned pair to use.
 */
package com.cyvoro.worker.utils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.YearMonthModel;
import com.cyvoro.worker.network.Network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CommonUtils {

    /**
     * Returns a copy of the view's drawing cache that is stored in YXGApp.mTmpBitmap. Every call
     * recycles the bitmap from the previous call, so a caller must not keep the returned bitmap
     * across calls. Returns null when the view produces no cache.
     */
    public static Bitmap getBitmap(View view) {
        // The cache has to be enabled before getDrawingCache can return anything, and it is
        // switched off again on both exit paths.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) {
            view.setDrawingCacheEnabled(false);
            return null;
        }
        if (bitmap != null) {
            // Recycling the previous snapshot first means at most one copy is held in the shared
            // field.
            if (YXGApp.mTmpBitmap != null) {
                YXGApp.mTmpBitmap.recycle();
            }
            // A copy is taken because the cache bitmap belongs to the view and is released once
            // caching is switched off on the next line.
            YXGApp.mTmpBitmap = Bitmap.createBitmap(bitmap);
        }
        view.setDrawingCacheEnabled(false);
        return YXGApp.mTmpBitmap;
    }

    /**
     * Reads the pixel height of the activity's default display through its WindowManager.
     */
    public static int getScreenHeight(final AppCompatActivity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Returns "" for null, empty or whitespace-only input and otherwise returns the input
     * untrimmed, so "  a " stays "  a ".
     */
    public static String getEmptyStr(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Rounds the measured text width half-up to an int: 12.5 px becomes 13. Math.max keeps the
     * result from going below zero.
     */
    public static int computeMaxStringWidth(String string, Paint paint) {
        double maxLeftWidth = Math.max(paint.measureText(string), 0);
        return (int) (maxLeftWidth + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return ImageUtil.getScreenWidth();
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates: 10 dp at density
     * 2.75 gives 27.5, which becomes 27. The float overload further down rounds this case to 28
     * instead.
     */
    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }

    /**
     * The action argument is used as the MIME type of an ACTION_SEND intent, and the chooser is
     * shown with an empty title.
     */
    public static void share(String action, String desc, String content, final AppCompatActivity context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(action);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, desc);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        // NEW_TASK is set on the inner share intent, not on the chooser that is actually started.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, ""));
    }

    /** yxg-worker/picture Create a File for saving an image or video */
    public static File getOutputMediaFile(String filePath, String fileName) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        String tmpPath = isFolderExist(filePath);
        LogUtils.LOGD("wangyl", "getOutputMediaFile path=" + tmpPath);
        // If the folder could not be found or created, the file is placed directly in the external
        // storage root with the same name.
        if (tmpPath == null) {
            return new File(Environment.getExternalStorageDirectory(), fileName);
        }
        File resDir = new File(tmpPath);
        // Only a File object is built here. Nothing is written to disk beyond the folder that
        // isFolderExist may have created.
        return new File(resDir.getPath() + File.separator + fileName);
    }

    /**
     * The folder is always "yxg-worker/picture" under external storage. The filePath argument only
     * feeds CameraUtils.generatePicName to produce the file name.
     */
    public static File getOutputPicFile(String filePath) {
        return getOutputMediaFile("yxg-worker/picture", CameraUtils.generatePicName(filePath));
    }

    /**
     * Prefers the path component of the Uri in the result intent's data. If the path is empty it
     * returns "". With no intent or no data, it builds a fresh path in the picture folder.
     */
    public static String getOutPicPath(String filePath, Intent intent) {
        if (intent != null && intent.getData() != null) {
            String path = intent.getData().getPath();
            return TextUtils.isEmpty(path) ? "" : path;
        } else {
            File file = getOutputPicFile(filePath);
            return file.getAbsolutePath();
        }
    }

    /**
     * Uses the same logic as getOutPicPath, including the picture folder and the picture-name
     * generator, even for video.
     */
    public static String getOutVideoPath(String fileName, Intent intent) {
        if (intent != null && intent.getData() != null) {
            String path = intent.getData().getPath();
            return TextUtils.isEmpty(path) ? "" : path;
        } else {
            File file = getOutputPicFile(fileName);
            return file.getAbsolutePath();
        }
    }

    /** -yxg-worker/picture Environment.DIRECTORY_PICTURES **/
    public static String isFolderExist(String strFolder) {
        // The folder path is the external storage root joined with strFolder, for example root +
        // "/yxg-worker/picture".
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + strFolder);
        boolean temp = false;
        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {// 如果文件夹不存在

            if (file.mkdirs()) {// 创建文件夹
                temp = true;
            }
        }
        // Checking exists() again covers the case where mkdirs returns false because the folder
        // appeared meanwhile. Null is returned only when the path is still absent.
        if (temp || file.exists()) {
            return file.getAbsolutePath();
        }
        return null;

    }

    /**
     * Uses a year-and-month pattern with Chinese unit characters as the display text.
     */
    public static List<YearMonthModel> getMonthBetween(Date minDate, Date maxDate) {
        return getMonthBetween(minDate, maxDate, "yyyy年MM月");
    }

    /**
     * Lists the months from maxDate's month back to minDate's month, both included, newest first.
     * If minDate is later than maxDate, the list is empty.
     */
    public static List<YearMonthModel> getMonthBetween(Date minDate, Date maxDate, String pattern) {
        ArrayList<YearMonthModel> result = new ArrayList<YearMonthModel>();

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());// 格式化为年月
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        minCalendar.setTime(minDate);
        // Moving min to day 1 and max to day 2 lets the strict after() test still accept min's own
        // month. Example: min on day 15 of some month and max two months later. Min becomes day 1
        // and max becomes day 2, which yields three entries. After that, max drops to day 2 of the
        // month before min, which is not after min's day 1, and the loop ends.
        minCalendar.set(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH), 1);

        maxCalendar.setTime(maxDate);
        maxCalendar.set(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), 2);

        while (maxCalendar.after(minCalendar)) {
            YearMonthModel ym = new YearMonthModel();
            ym.content = sdf.format(maxCalendar.getTime());
            ym.year = maxCalendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added to give 1 to 12.
            ym.month = maxCalendar.get(Calendar.MONTH) + 1;
            result.add(ym);
            maxCalendar.add(Calendar.MONTH, -1);// 月份减1
        }

        return result;
    }

    /**
     * May return null when YXGApp has not created the bus.
     */
    public static EventBus getEventBus() {
        return YXGApp.mControlBus;
    }

    /** 向消息总线发送事件 **/
    public static void postEvent(Object evet) {
        // Events posted before the bus exists are dropped silently instead of throwing.
        if (YXGApp.mControlBus != null) {
            YXGApp.mControlBus.post(evet);
        }
    }

    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean isMobile(String str) {

        // Accepts exactly 11 digits starting with 1, then 3, 4, 5 or 8. str must be non-null,
        // because Pattern.matcher throws NullPointerException on null.
        Pattern p = Pattern.compile("^[1][3458][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(str);
        return m.matches();

    }

    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        /**
         * 匹配按 3-3-5 或 3-4-4 位分组的号码，分组间可用 - 或空格分隔，区号可带括号
         */
        String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";
        // The optional \(? and \)? allow the first group to be written in parentheses, and [- ]?
        // allows at most one dash or space between groups. For example, "123 4567 8901" matches
        // this pattern, while a 10-digit string matches neither pattern.
        String expression2 = "^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$";
        final Pattern pattern = Pattern.compile(expression);
        final Pattern pattern2 = Pattern.compile(expression2);
        final Matcher matcher = pattern.matcher(phoneNumber);
        final Matcher matcher2 = pattern2.matcher(phoneNumber);
        if (matcher.matches() || matcher2.matches()) {
            return true;
        }
        return isValid;
    }

    /**
     * Stores the value under key "passwd" in the "User" preferences file. apply() writes to disk
     * asynchronously, but the value is visible in memory at once.
     */
    public static void setPassword(Context context, String passwd) {
        SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("passwd", passwd);
        editor.apply();
    }

    /**
     * Returns "" when no password has been stored.
     */
    public static String getPassword(Context context) {
        SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        return settings.getString("passwd", "");
    }

    /**
     * 设置是否日志上传状态
     *
     * @param isUpload
     */
    public static void setLogUploaded(Context context, boolean isUpload) {
        SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("log_uploaded", isUpload);
        // The timestamp is refreshed only when the flag is set to true. Clearing the flag keeps
        // the previous upload time.
        if (isUpload) {
            editor.putLong("log_uploaded_time", System.currentTimeMillis());// 上传保存时间
        }
        editor.apply();
    }

    /**
     * Returns 0 when no upload time has been recorded. The result is a boxed Long.
     */
    public static Long getUploadTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        return settings.getLong("log_uploaded_time", 0);
    }

    public static boolean getUploaded(Context context) {
        SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        return settings.getBoolean("log_uploaded", false);
    }

    /**
     * Persists the user to worker.dat and also puts it in the Network singleton. getUserInfo reads
     * only the singleton, not this file.
     */
    public static void storeUserInfo(UserModel user, Context context) {
        LocalPersistence.witeObjectToFile(context, user, "worker.dat");
        Network.getInstance().setUserModel(user);
    }

    public static void storeAppInfo(AppInfo appInfo, Context context) {
        LocalPersistence.witeObjectToFile(context, appInfo, "appinfo.dat");
    }

    public static UserModel getUserInfo(Context context) {
        return Network.getInstance().getUserModel();
    }

    /**
     * Never returns null: if reading appinfo.dat yields null, an empty AppInfo is returned
     * instead.
     */
    public static AppInfo getAppInfo(Context context) {
        AppInfo model = (AppInfo) LocalPersistence.readObjectFromFile(context, "appinfo.dat");
        return model == null ? new AppInfo() : model;
    }

    /**
     * Only the "login" flag is cleared. The stored password and upload entries in the same file
     * are left as they are.
     */
    public static void clearUserLoginStatus(Context ctx) {
        SharedPreferences settings = ctx.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("login", false);
        // commit() writes synchronously, so the cleared flag is on disk when this returns, unlike
        // the apply() calls in the other setters.
        editor.commit();
    }

    /**
     * Geocodes a free-text address with the Canadian locale and returns the best single match.
     * Returns null when nothing matches or when the geocoder throws IOException.
     */
    public static Address getGeoPointByAddr(String strAddr, Context ctx) {
        Geocoder geocoder = new Geocoder(ctx, Locale.CANADA);
        try {
            List<Address> ads = geocoder.getFromLocationName(strAddr, 1);
            if (ads.size() == 0) {
                return null;
            } else {
                return ads.get(0);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A single timestamp shared by every caller in the process, so all buttons share one debounce
     * window.
     */
    private static long lastClickTime;

    /**
     * Returns true for a click within 500 ms of the last accepted click. Only accepted clicks move
     * lastClickTime, so after an accepted click at 0 ms, a click at 300 ms is rejected and one at
     * 600 ms is accepted. A zero or negative gap counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断当前网络是否通过WIFI连接
     */
    public static boolean isCurrentWIFI(Context context) {
        // Uses the application instance rather than the context argument. A missing
        // ConnectivityManager or active network counts as not Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) YXGApp.sInstance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Compares the network type name case-insensitively with "WIFI".
        return networkInfo != null && networkInfo.getTypeName() != null
                && networkInfo.getTypeName().equalsIgnoreCase("WIFI");
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getAPPVersionNameFromAPP(Context context) {

        // Returns "" if the package lookup fails. It returns null if the manifest declares no
        // versionName.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return version;
    }

    /**
     * Parses an APK file through reflection on the framework's PackageParser and AssetManager,
     * then returns an AppInfoModel whose name is the APK's versionName with the dots removed.
     * Returns null for a missing file, a path not ending in .apk, a parse that yields nothing, or
     * any exception thrown along the way.
     */
    public static AppInfoModel getApkFileInfo(Context ctx, String apkPath) {
        System.out.println(apkPath);
        File apkFile = new File(apkPath);
        // The extension test lowercases the path first, so ".APK" is accepted.
        if (!apkFile.exists() || !apkPath.toLowerCase().endsWith(".apk")) {
            System.out.println("文件路径不正确");
            return null;
        } else {
            try {
                // PackageParser is looked up by name and built with its String constructor. If
                // that class or constructor is not present on the running platform, the exception
                // is caught by the catch block at the end and null is returned.
                Class<?> pkgParserCls = Class.forName("android.content.pm.PackageParser");
                Object pkgParser = null;

                Constructor<?> pkgParserCt =
                        pkgParserCls.getConstructor(new Class<?>[] {
                            String.class
                        });
                pkgParser = pkgParserCt.newInstance(new Object[] {
                    apkPath
                });

                DisplayMetrics metrics = new DisplayMetrics();
                // parsePackage is given default display metrics and flags 0.
                metrics.setToDefaults();

                Method pkgParser_parsePackageMtd =
                        pkgParserCls.getDeclaredMethod("parsePackage", new Class<?>[] {
                                File.class, String.class, DisplayMetrics.class, int.class
                        });

                Object pkgParserPkg = pkgParser_parsePackageMtd.invoke(pkgParser, new Object[] {
                        new File(apkPath), apkPath, metrics, 0
                });

                if (pkgParserPkg == null) {

                    return null;
                }

                // The parsed package's applicationInfo field is read reflectively. A null value
                // ends the method with null.
                Field appInfoFld = pkgParserPkg.getClass().getDeclaredField("applicationInfo");

                if (appInfoFld.get(pkgParserPkg) == null) {
                    return null;
                }
                ApplicationInfo info = (ApplicationInfo) appInfoFld.get(pkgParserPkg);
                Resources pRes = ctx.getResources();
                // A separate AssetManager is loaded with the APK's path so that resource ids from
                // the APK's ApplicationInfo resolve against the APK's own resources and not this
                // app's.
                Object assmgr = Class.forName("android.content.res.AssetManager").newInstance();
                Method assetMg_addAssetPathMtd = assmgr.getClass().getDeclaredMethod("addAssetPath", new Class[] {
                    String.class
                });

                assetMg_addAssetPathMtd.invoke(assmgr, new Object[] {
                    apkPath
                });
                // The Resources object pairs that AssetManager with this app's display metrics and
                // configuration.
                Resources res = Resources.class.getConstructor(new Class[] {
                        assmgr.getClass(), pRes.getDisplayMetrics().getClass(),
                        pRes.getConfiguration().getClass()
                }).newInstance(assmgr, pRes.getDisplayMetrics(), pRes.getConfiguration());

                AppInfoModel app = new AppInfoModel();
                if (info != null) {
                    Drawable icon = null;

                    // A resource id of 0 means the manifest declares no icon.
                    if (0 != info.icon) {
                        icon = res.getDrawable(info.icon);
                    }
                    String appName = null;

                    // Without a label resource, the APK file name is used as the app name.
                    if (0 != info.labelRes) {
                        appName = (String) res.getText(info.labelRes);
                    } else {
                        appName = apkFile.getName();
                    }

                    String pkgName = info.packageName;
                    PackageInfo packageInfo =
                            ctx.getPackageManager().getPackageArchiveInfo(apkPath,
                                    PackageManager.GET_ACTIVITIES);
                    if (packageInfo != null) {
                        // The dots are stripped from the version name, so "2.3.1" becomes "231".
                        // If packageInfo is null, the model is returned with no name set.
                        app.setName(packageInfo.versionName.replaceAll("\\.", ""));
                    }
                    return app;
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 获取安装包的版本号（去掉版本名中的点号后转为数字）
     */
    public static int getUninstallAPKInfo(Context ctx, String archiveFilePath) {
        String versionName = null;
        PackageManager pm = ctx.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            versionName = info.versionName;
        }
        // The version name must contain only digits and dots, because Integer.valueOf throws
        // NumberFormatException for anything else.
        return TextUtils.isEmpty(versionName) ? 0 : Integer.valueOf(versionName
                .replaceAll("\\.", ""));
    }

    /***
     * 获取Drawable 资源id
     */
    public static int getDrawable(Context ctx, String resName) {
        // getIdentifier returns 0 when this package has no drawable with that name.
        return ctx.getResources().getIdentifier(resName, "drawable", ctx.getPackageName());
    }

    /**
     * 清除通知栏
     *
     * @param id
     */
    public static void clearNotification(int id) {
        // Cancels the app's notification with this id. It does nothing when the notification
        // service is unavailable.
        NotificationManager nMgr = (NotificationManager) (YXGApp.sInstance
                .getSystemService(Context.NOTIFICATION_SERVICE));
        if (nMgr == null) {
            return;
        }
        nMgr.cancel(id);
    }

    /**
     * Cancels every notification this app has posted.
     */
    public static void clearNotification() {
        NotificationManager nMgr = (NotificationManager) (YXGApp.sInstance
                .getSystemService(Context.NOTIFICATION_SERVICE));
        if (nMgr == null) {
            return;
        }
        nMgr.cancelAll();
    }

    // 由一个给定的，可以包含潜在包名没有指定的intent，返回一个显示的intent
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        // 获取给定的intent对应的服务列表
        PackageManager pm = context.getPackageManager();
        // Flags 0 means no extra filtering of the matched services.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // 确定咱们是否匹配到了一个
        if (resolveInfo == null || resolveInfo.size() != 1) {
            // Null is returned both when no service matches and when more than one matches, so
            // only an unambiguous match becomes explicit.
            return null;
        }
        // 取到我们极有可能要使用的信息
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;

        ComponentName component = new ComponentName(packageName, className);
        // 创建一个新的intent，用于调用组件
        Intent explicitIntent = new Intent(implicitIntent);
        // The copy keeps the original action, data and extras and only adds the target component.
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * 字符串后补零
     *
     * @param str 要转化的字符串
     * @param strLength 总长度
     */
    public static String addZeroForNum(String str, int strLength) {
        // Right-pads str with '0' up to strLength, so ("12", 5) gives "12000". Longer strings are
        // returned unchanged, not cut. strLength must not be negative when str is empty, because
        // the array size would be negative.
        if (TextUtils.isEmpty(str)) {
            // A new char array holds '\0' in every slot, and replace turns each one into '0',
            // giving strLength zeros.
            return new String(new char[strLength]).replace('\0', '0');
        } else {
            int strLen = str.length();
            if (strLen < strLength) {
                while (strLen < strLength) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(str).append("0");// 右补0
                    str = sb.toString();
                    strLen = str.length();
                }
            }
            return str;
        }

    }

    /**
     * True when the status is anything other than 1, 20 or 21, or when isSky() is true. For
     * example, status 20 without isSky() gives false.
     */
    public static boolean isValid(OrderModel model) {
        return (model.getStatus() != 1 && model.getStatus() != 20 && model.getStatus() != 21) || model.isSky();
    }

    /**
     * Replaces every character from index pos to the end with '*' and keeps the length, so
     * ("abcdef", 2) gives "ab****". A pos at or past the length leaves the text unchanged. pos
     * must be at least 0.
     */
    public static String trunkText(String text, int pos) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text);
        for (int i = text.length() - 1; i >= pos; i--) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    /**
     * Draws the drawable in place of the last character of str at 4/5 of its intrinsic size, using
     * integer division: 50×40 becomes 40×32. str must be non-empty, because the span starts at
     * length - 1.
     */
    public static CharSequence faceReplace(Context context, int resId, String str) {
        Drawable face = context.getResources().getDrawable(resId);
        if (face == null) {
            return str;
        } else {
            /*** 设置表情图片的显示大小 */
            face.setBounds(0, 0, face.getIntrinsicWidth() * 4 / 5,
                    face.getIntrinsicHeight() * 4 / 5);

            // The span is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later does not
            // take on the image.
            SpannableString spannable = new SpannableString(str);
            /** 将表情图片设置到字符串的最后一个字符上 */
            spannable.setSpan(new ImageSpan(face, DynamicDrawableSpan.ALIGN_BASELINE), spannable.length() - 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }

    /**
     * @Title: getOrderTime
     * @Description: 优先返回工单预约时间，否则返回建单时间
     */
    public static String getOrderTime(OrderModel order) {
        String time = "";
        // The repair time is used unless it is empty or starts with "0000". Otherwise the order
        // date is used.
        if (!TextUtils.isEmpty(order.getRepairtime()) && !order.getRepairtime().startsWith("0000")) {
            time = order.getRepairtime();
        } else {
            if (TextUtils.isEmpty(order.getOrderdate())) {
                time = "";
            } else {
                time = order.getOrderdate();
            }
        }
        // The chosen value goes through the same "0000" test again, so an order date starting with
        // "0000" also becomes "".
        if (TextUtils.isEmpty(time) || time.startsWith("0000")) {
            time = "";
        }
        return time;
    }

    /**
     * Returns the raw repair time, which can be null or start with "0000", unlike getOrderTime.
     */
    public static String getYuyueTime(OrderModel order) {
        return order.getRepairtime();
    }

    /**
     * True for null or empty input and for any parsed value at or below 0.001, negatives included.
     * "0.0005" and "-3" give true, "0.01" gives false.
     */
    public static boolean isZeroString(String num) {
        if (TextUtils.isEmpty(num)) {
            return true;
        } else {
            float mNum = ExtensionsKt.getFloat(num);
            return mNum > 0.001 ? false : true;
        }
    }

    /**
     * Uses role 0.
     */
    public static int getHandleId(final OrderModel model, int inner) {
        return CommonUtils.getRoleHandleId(model, 0, inner);
    }

    /**
     * Picks from the pair by parity: an even inner returns the string resource and an odd inner
     * returns the background drawable, so inner 3 gives the drawable.
     */
    public static int getRoleHandleId(final OrderModel model, int role, int inner) {
        return CommonUtils.getRoleHandleId(model, role)[inner % 2];
    }

    /**
     * Returns {string resource id, background drawable id} for the order's status. A 0 means no
     * text or no background. Statuses not listed keep text 0 and the default installed background.
     */
    public static int[] getRoleHandleId(final OrderModel model, int role) {
        final SkyRole sr = new SkyRole(role);
        int handleRes = 0;
        // This is the default background kept for any status the branches below do not assign.
        int bgRes = R.drawable.selector_installed_bg;
        int state = model.getStatus();
        // For a SkyRole reporting isDepot(), only status 7, status 9 and needCheck() produce an
        // action. Every other status clears both the text and the background.
        if (sr.isDepot()) {
            if (state == 7)
            {
                bgRes = R.drawable.selector_logout_bg;
                handleRes = R.string.order_deport;
            }else
                if (state == 9){
                handleRes = R.string.order_depot_out;
                bgRes = R.drawable.selector_confirm_bg;
            } else if (model.needCheck()) {
                bgRes = 0;
                handleRes = R.string.order_verify;//入库
            }else {
                bgRes = 0;
                handleRes = 0;
            }
        } else {
            // When isDepot() is false, each status code picks its own text and background.
            if (state == 0)// 预约工单
            {
                handleRes = sr.isSky() ? R.string.order_accepting : R.string.order_accept;
                bgRes = R.drawable.selector_logout_bg;
            } else if (state == 1 || state == 110)// 已指定
            {
                if (!sr.isDepot()) {
                    if (sr.isSky()) {
                        handleRes = R.string.yuyue_order;
                    } else {
                        handleRes = R.string.order_accepting;
                    }
                } else {
                    handleRes = 0;
                }
                bgRes = R.drawable.selector_logout_bg;
            } else if (state == 4)
            {
                handleRes = R.string.order_confirming;
                bgRes = R.drawable.selector_confirm_bg;
            } else if (state == 6)
            {
                handleRes = R.string.order_completion;
                bgRes = R.drawable.selector_accept_bg;
            } else if (state == 7)// 退回拒收
            {
                handleRes = R.string.order_deport;
                bgRes = R.drawable.selector_logout_bg;
            } else if (state == 8){
                // Status 8 shows the completion action only when isFixScreen() is true. Otherwise
                // both values are 0.
                if(!sr.isFixScreen()){
                    handleRes = 0;
                    bgRes = 0;
                } else {
                    handleRes = R.string.order_completion;
                    bgRes = R.drawable.selector_accept_bg;
                }
            }
            else if (state == 3)// 待付款
            {
                handleRes = R.string.order_paying;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 5)
            {
                handleRes = R.string.order_completion;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 2 || state == 16) {
                handleRes = (sr.isDepot()) ? 0 : R.string.order_completion;
                bgRes = R.drawable.selector_accept_bg;
            } else if (state == 12) {
                handleRes = R.string.order_refused;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 21) {
                handleRes = R.string.order_sending;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 119) {
                handleRes = 0;
                bgRes = R.drawable.selector_installed_bg;
            } else if(state == 123 || state == 150 || state == 121 || state == 124){
                handleRes = 0;
                bgRes = 0;
            } else if (state == 13) {
                handleRes = R.string.order_closed;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 9) {
                if (sr.isDepot()) {
                    handleRes = R.string.order_depot_out;
                    bgRes = R.drawable.selector_confirm_bg;
                } else {
                    handleRes = 0;
                    bgRes = R.drawable.selector_confirm_bg;
                }
            } else if (state == 10) {
                handleRes = R.string.order_canceled;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 11) {
                handleRes = R.string.order_received;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 20) {
                handleRes = R.string.order_init;
                bgRes = R.drawable.selector_installed_bg;
            } else if (state == 14) {
                handleRes = R.string.order_installing;
                bgRes = R.drawable.selector_accept_bg;
            }  else if (state == 10001) {
                // 审核
                bgRes = R.drawable.selector_accept_bg;
                handleRes = R.string.order_check;

            } else if (state == 10002) {
                // 结算
                bgRes = R.drawable.selector_logout_bg;
                handleRes = R.string.order_settlement;

            }
        }
        // Index 0 is the text and index 1 is the background, which matches the parity rule in
        // getRoleHandleId.
        return new int[] {
                handleRes, bgRes
        };
    }

    /**
     * Same {text, background} pair layout as getRoleHandleId. Only status -2 changes the
     * background, and an unknown status gives text 0.
     */
    public static int[] getIdentifyStrs(final IdentifyModel model) {
        int result = 0;
        int bgRes = R.drawable.selector_installed_bg;

        int state = model.status;

        if (state == -2) {
            result = R.string.order_completion;
            bgRes = R.drawable.selector_accept_bg;
        } else if (state == -1) {
            result = R.string.identify_commit;
        } else if (state == 0) {
            result = R.string.identify_verify;
        } else if (state == 1) {
            result = R.string.identify_pass;
        } else if (state == 2) {
            result = R.string.identify_unpass;
        }

        return new int[] {
                result, bgRes
        };
    }

    /**
     * Returns the server-provided orderstatus text when it is non-empty. Otherwise it maps the
     * status code to an entry of YXGApp.sStates and falls back to sStates[12] for unlisted codes.
     * YXGApp.sStates must hold at least 29 entries, since index 28 is read.
     */
    public static String getOrderStateStr(Context ctx, final OrderModel state, String engineer,
                                          boolean isWaiting) {
        int hasAssigned = state.getStatus();
        String statusDesc = state.orderstatus;

        if (!TextUtils.isEmpty(statusDesc)) {
            return statusDesc;
        }

        // 待分配
        if (hasAssigned == 0) {
            return YXGApp.sStates[0];
        } else if (hasAssigned == 1)// 已分配
        {
            // With isWaiting set, some states are prefixed with the engineer's name plus "师傅", or
            // with "用户" for status 3. Otherwise only the sStates text is returned.
            String temp = isWaiting ? engineer + "师傅" : "";
            return temp + YXGApp.sStates[1];
        } else if (hasAssigned == 2) // 已接单
        {
            // For status 2, isOutter() switches to a fixed entry without the engineer prefix. For
            // statuses 5 and 9 further down, isInner() does the same.
            if (state.isOutter()) {
                return YXGApp.sStates[28];
            } else {
                String temp = isWaiting ? engineer + "师傅" : "";
                return temp + YXGApp.sStates[3];
            }
        } else if (hasAssigned == 3)// 待用户确认
        {
            String temp = isWaiting ? "用户" : "";
            return temp + YXGApp.sStates[4];
        } else if (hasAssigned == 4)// / 异议用户确认
        {
            String temp = isWaiting ? engineer + "师傅" : "";
            return temp + YXGApp.sStates[5];
        } else if (hasAssigned == 6)
        {
            return YXGApp.sStates[23];
        } else if (hasAssigned == 5 || hasAssigned == 9)
        {
            if (state.isInner()) {
                return YXGApp.sStates[26];
            } else {
                String temp = isWaiting ? engineer + "师傅" : "";
                return temp + YXGApp.sStates[6];
            }
        } else if (hasAssigned == 7) // 退回配送中
        {
            return YXGApp.sStates[25];
        } else if (hasAssigned == 8) // 爱好回访待确认
        {
            return YXGApp.sStates[23];
        } else if (hasAssigned == 12) // 拒绝回访
        {
            String temp = isWaiting ? engineer + "师傅" : "";
            return temp + YXGApp.sStates[7];
        } else if (hasAssigned == 14) // 已开款
        {
            return YXGApp.sStates[24];
        }
        /* 库管 */ else if (hasAssigned == 21)// 待仓管确认
        {
            String temp = isWaiting ? engineer + "师傅" : "";
            return temp + YXGApp.sStates[9];
        } else if (hasAssigned == 110)// 特殊天网返单
        {
            return YXGApp.sStates[15];
        } else if (hasAssigned == 119)// 待确认对账
        {
            if (state.isInner()) {
                return YXGApp.sStates[27];
            }
            return YXGApp.sStates[16];
        } else if (hasAssigned == 120)// 天网对账无款已核账
        {
            return YXGApp.sStates[17];
        } else if (hasAssigned == 121)// 天网已对账已核账
        {
            return YXGApp.sStates[18];
        } else if (hasAssigned == 122)// 冻结扣款
        {
            return YXGApp.sStates[19];
        } else if (hasAssigned == 123)// 智能冻结回访
        {
            return YXGApp.sStates[20];
        } else if (hasAssigned == 124)// 【对账】无款待提交
        {
            return YXGApp.sStates[21];
        } else if (hasAssigned == 150)// 规格不一致
        {
            return YXGApp.sStates[22];
        } else if (hasAssigned == 10) { // 已取消
            return YXGApp.sStates[10];
        } else if (hasAssigned == 11) { // 已接收用户问题
            return YXGApp.sStates[11];
        } else if (hasAssigned == 20) {// 初始化
            return YXGApp.sStates[8];
        } else if (hasAssigned == 13) {// 已关闭
            return YXGApp.sStates[14];
        }
        // Any status code not handled above lands here.
        return YXGApp.sStates[12];
    }

    /**
     * Returns a text resource when inner is 0 and the background drawable for any other value. A
     * null model gives 0 in both cases.
     */
    public static int getLogisticsId(final TrackModel model, int inner) {
        if (model == null) {
            return 0;
        }
        int result = R.string.ask_received;
        int bgRes = R.drawable.selector_installed_bg;
        // status is a string converted by ExtensionsKt.getInt. Statuses not handled below keep
        // ask_received with the installed background.
        int state = ExtensionsKt.getInt(model.status);
        // isSend changes the result only for statuses 1 and 9. Only status 1 with isSend false
        // switches the background to the confirm drawable.
        boolean isSend = isSend(model);
        // 配送状态;0:送中,1:已接收,2:工行中,3:派送中,9:已签收,10:关闭,4:拒收,
        if (state == 0) {
            result = R.string.send_ing;
        } else if (state == 1) {
            result = isSend ? R.string.ask_sending : R.string.send_confirm;
            if (!isSend) {
                bgRes = R.drawable.selector_confirm_bg;
            }
        } else if (state == 2) {
            result = R.string.ask_factory;
        } else if (state == 3) {
            result = R.string.ask_sending;
        } else if (state == 9) {
            result = isSend ? R.string.ask_received : R.string.send_ed;
        } else if (state == 10) {
            result = R.string.order_closed;
        } else if (state == 4) {
            result = R.string.inventory_refused;
        }
        return inner == 0 ? result : bgRes;
    }

    /**
     * True only when opername is non-empty and contains "归还". A null model or opername gives false
     * without throwing.
     */
    public static boolean isSend(final TrackModel model) {
        return !(model == null || TextUtils.isEmpty(model.opername)) && model.opername.contains("归还");
    }
    /**
     * These unit selectors are the accepted values for FormetFileSize's sizeType.
     */
    public static final int SIZETYPE_B = 1;// 获取文件大小单位为B的double值

    public static final int SIZETYPE_KB = 2;// 获取文件大小单位为KB的double值

    public static final int SIZETYPE_MB = 3;// 获取文件大小单位为MB的double值

    public static final int SIZETYPE_GB = 4;// 获取文件大小单位为GB的double值

    /** 获取指定文件大小，文件不存在时返回0 */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            // Try-with-resources closes the stream once available() has been read.
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /** 转化文件大小，返回按指定单位换算并保留两位小数的值 */
    public static double FormetFileSize(long fileS, int sizeType) {
        double fileSizeLong = 0;
        // US symbols keep '.' as the decimal separator so Double.valueOf can parse the text in any
        // default locale. Values below 1 format as ".50", which still parses to 0.5.
        DecimalFormat df = new DecimalFormat("#.00", java.text.DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

    /**
     * Accepts 11 digits starting with 13 or 18 followed by any digit, or 15 followed by any digit
     * except 4. The class [^4,\D] excludes '4', the comma and non-digits. Null or empty input
     * gives false.
     */
    public static boolean isValidMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        Pattern p = Pattern.compile("^((13[0-9])" +
                "|(15[^4,\\D])" +
                "|(18[0-9]))\\d{8}$");    //正则表达式
        Matcher m = p.matcher(mobile);
        return m.matches();
    }


    /**
     * Reads the platform "status_bar_height" dimension in pixels through the application's
     * resources.
     */
    public static int getStatusBarHeight() {
        Resources resources = YXGApp.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
            "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Reads the platform "navigation_bar_height" dimension in pixels through the given context's
     * resources.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
            "dimen", "android");

        return resources.getDimensionPixelSize(resourceId);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Uses the application instance for the display metrics.
     */
    public static float dpToPx(float dp) {
        return dpToPx(YXGApp.sInstance, dp);
    }

    /**
     * Rounds to the nearest whole pixel but returns a float: 10 dp at density 2.75 gives 27.5,
     * which becomes 28.
     */
    public static float dpToPx(Context context, float dp) {
        return Math.round(dp * CommonUtils.getDisplayMetrics(context).density);
    }

    /**
     * 判断定位服务（GPS或网络定位）是否开启
     */
    public static boolean isLocationServiceEnabled(Context context) {
        // Either provider being enabled is enough. An exception from a provider check leaves that
        // provider counted as disabled.
        boolean gps_enabled = false, network_enabled = false;
        LocationManager locationManager = (LocationManager) YXGApp.sInstance.getSystemService(
                android.content.Context.LOCATION_SERVICE);

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }

    /**
     * No NEW_TASK flag is added, so the context passed in should be an Activity.
     */
    public static void enableLocation(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 启动应用的设置
     */
    public static boolean startInstalledAppDetailsActivity(Context context, String pkgName) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + pkgName));
        // NEW_TASK lets a non-Activity context start the settings screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean ok = false;
        // Returns false instead of throwing when startActivity fails, for example when no activity
        // handles the intent.
        try {
            context.startActivity(i);
            ok = true;
        } catch (Exception e) {
        }
        return ok;
    }

    /**
     * Maps a type code to a tab index: 0 and 1 go to 1; 2, 3, 4 and 14 go to 2; 9 goes to 3; 10086
     * goes to 4. Any other code is returned unchanged, so 5 gives 5.
     */
    public static int getTabIndex(int type) {
        int index = type;
        switch (index) {
            case 0:
            case 1:
                index = 1;
                break;
            case 2:
            case 3:
            case 4:
            case 14:
                index = 2;
                break;
            case 9:
                index = 3;
                break;
            case 10086:
                index = 4;
                break;
        }
        return index;
    }
}
