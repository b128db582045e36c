/*
 * Sets up process-wide libraries once at startup and tracks every live activity in creation order.
 * onCreate runs a fixed order of steps: it loads the shared string arrays, initializes crash
 * reporting, network, location and image loading, stores the screen size in sPoint, and then
 * registers this object for activity lifecycle callbacks. From then on, onActivityCreated appends
 * each activity to mActivitys and onActivityDestroyed removes it, so the last element is the
 * newest activity. The companion object holds global state that other code reads statically,
 * including the Gson instance, the image options and the event bus.
 */
package com.cyvoro.worker

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.WindowManager

import androidx.multidex.MultiDexApplication

import cn.jpush.android.api.JPushInterface

import com.baidu.mapapi.SDKInitializer
import com.crashlytics.android.Crashlytics
import com.nostra13.universalimageloader.core.ImageLoader
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.liulishuo.okdownload.OkDownload
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.cyvoro.worker.manager.BDLocationMonitor
import com.cyvoro.worker.manager.CustomActivityManager
import com.cyvoro.worker.manager.UploadManager
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.DataModel
import com.cyvoro.worker.ui.MainActivity
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.SharedPreferencesHelper
import com.cyvoro.worker.utils.ToolNetwork

import io.multimoon.colorful.initColorful
import io.multimoon.colorful.ThemeColor
import io.multimoon.colorful.ColorfulDelegate

import java.lang.reflect.Modifier
import java.util.Collections
import java.util.LinkedList

import me.weishu.reflection.Reflection

import org.greenrobot.eventbus.EventBus

class YXGApp : MultiDexApplication(),
        Application.ActivityLifecycleCallbacks {
    val TAG = YXGApp::class.java.simpleName
    /**
     * Assigned during construction so the companion accessors can reach this instance even before
     * onCreate, which assigns it again.
     */
    init {
        sInstance = this
    }

    private var mAppExecutors: AppExecutors? = null
    /**
     * Built from this object during construction, then replaced in initBDLocation by an instance
     * built from applicationContext.
     */
    var mLocationMonitor: BDLocationMonitor = BDLocationMonitor.getInstance(this)
    /**
     * Fetches the service lazily, but onCreate already fills mClipboard, so after startup this
     * simply returns the cached manager.
     */
    fun getClipBoard(): ClipboardManager? {
        if (mClipboard == null) {
            mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        return mClipboard
    }

    private var mClipboard: ClipboardManager? = null

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        mAppExecutors = AppExecutors()
        val colors = io.multimoon.colorful.Defaults(ThemeColor.RED, ThemeColor.PINK, false, true)
        initColorful(this, colors)
        // These lateinit arrays are only set here, so reading sStates, sOperates or sScaleTypes
        // before onCreate throws UninitializedPropertyAccessException.
        sStates = resources.getStringArray(R.array.order_state)
        sOperates = resources.getStringArray(R.array.order_operate)
        sScaleTypes = resources.getStringArray(R.array.scale_type)
        ToolNetwork.getInstance().init(applicationContext)
        io.fabric.sdk.android.Fabric.with(this, Crashlytics())
        val thread = Thread.currentThread()
        // Raises the priority of the thread running onCreate to the maximum, and it stays that way
        // after onCreate returns.
        thread.priority = Thread.MAX_PRIORITY
        DataModel.getDataModel().setContext(applicationContext)
        // Writes into the shared sPoint object in place, so any code already holding that
        // reference sees the screen size.
        initDisplayMetric(sPoint)
        initBDLocation()
        initLoader()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        UploadManager.init(this@YXGApp)
        // Activity tracking only starts here; activities are pushed by onActivityCreated and
        // popped by onActivityDestroyed below.
        registerActivityLifecycleCallbacks(this@YXGApp)
        mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The download singleton is only built when one of these two Common checks is true.
        if (Common.isSkyworth() || Common.isMaster()) {
            OkDownload.setSingletonInstance(OkDownload.Builder(getInstance().applicationContext).build())
        }
        // Sets the footer that every SmartRefreshLayout created afterwards uses by default, with a
        // 16f title size.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context).setTextSizeTitle(16f) }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
    }

    override fun onTerminate() {
        Common.showLog("被杀死了")
        super.onTerminate()
    }

    /**
     * onCreate does not call this, so the push service starts only when some other code calls it.
     */
    fun initCloudChannel() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        JPushInterface.resumePush(this)
    }

    private fun initBDLocation() {
        // Uses applicationContext so neither the monitor nor the map SDK holds a reference to a
        // shorter-lived context.
        mLocationMonitor = BDLocationMonitor.getInstance(applicationContext)
        SDKInitializer.initialize(applicationContext)
    }

    /**
     * Reads the flag from storage on every access and returns false if "login" was never written.
     */
    val isLogin: Boolean
        get() = getSharedPreferences("User", Context.MODE_MULTI_PROCESS).getBoolean("login", false)
    /**
     * The disk cache holds at most 104857600 bytes (100 × 1024 × 1024, which is 100 MiB) or 300
     * files. LIFO order loads the most recently requested image first. Thread priority is
     * NORM_PRIORITY − 2, which is 5 − 2 = 3.
     */
    private fun initLoader() {
        val config = com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(
                this).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
                .diskCacheSize(104857600)
                .diskCacheFileCount(300)
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .build()
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config)
        // Replaces the companion default options; only the showImageForEmptyUri drawable differs.
        mOptions = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_icon)
                .showImageForEmptyUri(R.drawable.personal_bkg)
                .showImageOnFail(R.drawable.default_icon)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build()
        SharedPreferencesHelper.getInstance(this@YXGApp).checkState()
    }

    /**
     * Copies the default display's width and height into the given point rather than returning a
     * new one.
     */
    private fun initDisplayMetric(point: Point) {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        point.x = display.width
        point.y = display.height
        LogUtils.LOGD(TAG, "initDisplayMetric point=$point")
    }

    /**
     * Each single call is synchronized, but a check followed by a read is two separate calls,
     * which is why getTopActivity wraps both in one lock.
     */
    private val mActivitys = Collections.synchronizedList(
            LinkedList<Activity>())

    /**
     * Duplicates are not checked, and remove drops only the first match.
     */
    fun pushActivity(activity: Activity) {
        mActivitys.add(activity)
        LogUtils.LOGD(TAG, "activityList:size:" + mActivitys.size)
    }

    fun popActivity(activity: Activity) {
        mActivitys.remove(activity)
        LogUtils.LOGD(TAG, "activityList:size:" + mActivitys.size)
    }

    /**
     * Returns the activity created most recently, for example B after A then B were created, or
     * null when the list is empty.
     */
    fun currentActivity(): Activity? = if (!mActivitys.isEmpty()) {
        mActivitys[mActivitys.size - 1]
    } else {
        null
    }

    fun finishCurrentActivity() {
        if (!mActivitys.isEmpty()) {
            finishActivity(mActivitys[mActivitys.size - 1])
        }
    }

    /**
     * Removes the activity before calling finish, so when onActivityDestroyed fires later it finds
     * the activity already gone and does not pop it a second time.
     */
    fun finishActivity(activity: Activity?) {
        if (!mActivitys.isEmpty() && activity != null) {
            mActivitys.remove(activity)
            activity.finish()
        }
    }

    /**
     * Matches only the exact runtime class, so subclasses of cls are not finished, and every
     * instance of cls is.
     */
    fun finishActivity(cls: Class<*>) {
        if (!mActivitys.isEmpty()) {
            // Iterate over a copy, finishActivity removes from the list
            for (activity in ArrayList(mActivitys)) {
                if (activity.javaClass == cls) {
                    finishActivity(activity)
                }
            }
        }
    }

    /**
     * Returns the oldest instance of cls, since the list is searched from the front.
     */
    fun findActivity(cls: Class<*>): Activity? {
        for (activity in mActivitys) {
            if (activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * Holds the list's lock so that size and get see the same state; this returns the same element
     * as currentActivity.
     */
    fun getTopActivity() =
            synchronized(mActivitys) {
                val index = mActivitys.size - 1
                if (index >= 0)
                    mActivitys[index]
                else
                    null
            }

    /**
     * Returns the fully qualified class name of the newest activity, or null when the list is
     * empty.
     */
    fun getTopActivityName() =
            synchronized(mActivitys) {
                val index = mActivitys.size - 1
                if (index < 0) null
                else {
                    val act = mActivitys[index]
                    act.javaClass.name
                }
            }


    /**
     * Clears the list after finishing, so later destroy callbacks find nothing to pop.
     */
    fun finishAllActivity() {
        for (activity in mActivitys) {
            activity.finish()
        }
        mActivitys.clear()
    }

    fun appExit() {
        try {
            LogUtils.LOGD(TAG, " app exit")
            finishAllActivity()
        } catch (e: Exception) {
        }

    }

    /**
     * Only removes activities the list still holds, which skips those already removed by
     * finishActivity or finishAllActivity.
     */
    override fun onActivityDestroyed(activity: Activity?) {
        LogUtils.LOGD(TAG, "onActivityDestroyed activity=$activity")
        if (!mActivitys.isEmpty() && activity != null && mActivitys.contains(activity)) {
            popActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity?) {

    }

    companion object {
        lateinit var sInstance: YXGApp
        @JvmStatic
        fun getInstance() = sInstance.applicationContext
        fun getApp() = sInstance.applicationContext
        @JvmField
        var mTmpBitmap: Bitmap? = null
        lateinit var sOperates: Array<String>
        lateinit var sStates: Array<String>
        @JvmField
        var sShowUpdateMessage = false
        lateinit var sScaleTypes: Array<String>
        @JvmField
        var sTax = 0f// 维修税
        @JvmField
        var sTotalCash: Int = 0
        @JvmField
        var sGson = GsonBuilder().excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).setExclusionStrategies(
                object : ExclusionStrategy {
                    private val myNotExposeAnnotation = Expose::class.java
                    override fun shouldSkipField(f: FieldAttributes?) =
                            f?.getAnnotation(myNotExposeAnnotation) != null

                    override fun shouldSkipClass(clazz: Class<*>?) = false
                }

        ).create()
        @JvmField
        var statusBarHeight = -1
        /**
         * A separate EventBus instance, so events posted here reach only its own subscribers, not
         * those of EventBus.getDefault().
         */
        @JvmField
        var mControlBus = EventBus()
        @JvmField
        var sPoint: Point = Point()
        @JvmField
        var imei = ""
        /**
         * Default options until initLoader replaces them with options that show a different
         * drawable for empty URIs.
         */
        @JvmField
        var mOptions: com.nostra13.universalimageloader.core.DisplayImageOptions = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_icon)
                .showImageForEmptyUri(R.drawable.default_icon)
                .showImageOnFail(R.drawable.default_icon)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build()
        @JvmField
        var bannerTitles = mutableListOf<String>()
        @JvmField
        var bannerImages = mutableListOf<CommonModel>()
        @JvmField
        var isInterestingActivityVisible = false

    }

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityResumed(activity: Activity?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    /**
     * Null activities are ignored; each non-null one is appended as the new top of the list.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        Common.showLog("YxgApp onActivityCreated ${activity?.javaClass?.simpleName}")
        activity?.let {
            pushActivity(it)
        }
    }

    /**
     * Clears the visibility flag only when a MainActivity stops, but passes every stopped activity
     * to CustomActivityManager.
     */
    override fun onActivityStopped(activity: Activity?) {
        if (activity is MainActivity) {
            YXGApp.isInterestingActivityVisible = false
        }
        CustomActivityManager.getInstance().setSecondActivity(activity)
    }
}
