/*
 * Runs the app's main screen: a drawer, a collapsing app bar with a banner, and a bottom tab bar
 * whose pages come from the signed-in user's role codes. On create, the code reads the launch
 * intent, loads the user, builds a service connection and a broadcast receiver, then starts and
 * binds the location service, registers the receiver, builds the views and tabs, and applies
 * window insets. The three tab lists (titles, icons, tab entities) are filled in step with the
 * pager's fragment list, so index i in each describes the same page, and the Mine page is always
 * last. Companion flags carry running state, the last refresh time and whether a resume has
 * happened, across instances within the process.
 */
package com.cyvoro.worker.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.baidu.location.BDLocation
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.reflect.TypeToken
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.youth.banner.Banner
import com.cyvoro.worker.R
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.OrderPagerAdapter
import com.cyvoro.worker.aidl.ILocationService
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.download.FileDownload
import com.cyvoro.worker.listener.BannerListener
import com.cyvoro.worker.manager.GlideImageLoader
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.MsgModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.model.response.FileItem
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.push.Utils
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.ui.dialogs.MessageDialog
import com.cyvoro.worker.ui.dialogs.MessageShowDialog
import com.cyvoro.worker.ui.dialogs.TestDialog
import com.cyvoro.worker.ui.fragment.DepotFragment
import com.cyvoro.worker.ui.fragment.DispatchFragment
import com.cyvoro.worker.ui.fragment.ManagerFragment
import com.cyvoro.worker.ui.fragment.UpdateChecker
import com.cyvoro.worker.ui.fragments.FragmentGrab
import com.cyvoro.worker.ui.fragments.FragmentGreeOrder
import com.cyvoro.worker.ui.fragments.FragmentRightList
import com.cyvoro.worker.ui.fragments.FragmentSale
import com.cyvoro.worker.ui.fragments.FragmentWebView
import com.cyvoro.worker.ui.mine.MineFragment
import com.cyvoro.worker.ui.myorder.OrderFragment
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.MineHelper
import com.cyvoro.worker.utils.SharedPreferencesHelper
import com.cyvoro.worker.utils.SystemBarTintManager
import com.cyvoro.worker.utils.ToastUtils
import com.cyvoro.worker.utils.addOrder
import com.cyvoro.worker.utils.WriteLog
import com.cyvoro.worker.widget.CustomDialog
import com.cyvoro.worker.widget.SlideViewPager
import com.cyvoro.worker.widget.TabEntity
import com.cyvoro.worker.widget.TransToolbar

import io.multimoon.colorful.CThemeInterface
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Several of the implemented listeners are wired here: click handling for the add button and
 * search icon, app bar offsets for fading the title, banner updates from the shared banner lists,
 * and scroll status from fragments for showing or hiding the add button.
 */
class MainActivity : BaseActivity(), View.OnClickListener, AppBarLayout.OnOffsetChangedListener, BannerListener,
        BaseFragment.OnActivityListener, DispatchFragment.OnListFragmentInteractionListener, CThemeInterface {


    /**
     * The instance tag for LogUtils calls; the companion TAG is used by the intent handling and
     * banner click paths.
     */
    private val logTag = MainActivity::class.java.simpleName
    /**
     * Null until onServiceConnected runs, so every call through it is null-checked; calls into the
     * bound interface are wrapped in try/catch in most places.
     */
    private var mService: ILocationService? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * The adapter is always an OrderPagerAdapter once tabs are built, and several methods cast it
     * to that type to reach its fragment list.
     */
    private var mViewPager: SlideViewPager? = null
    private var mTintManager: SystemBarTintManager? = null
    /**
     * mTitles, mIcons and mTabEntities are filled in the same order as the pager's fragments;
     * onPageSelected reads mTitles by page position, and the msg_count branch treats the last tab
     * entity as the Mine tab.
     */
    private val mTitles = ArrayList<String>()
    private val mIcons = ArrayList<Int>()
    private val mTabEntities = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
    private var mTabLayout: CommonTabLayout? = null

    private var mNavDrawer: View? = null
    private var mServiceConnection: ServiceConnection? = null
    private var searchView: View? = null
    internal var user: UserModel? = null
    private var searchImageview: ImageView? = null
    /**
     * True only when the app bar offset equals minus its full scroll range, that is, fully
     * collapsed.
     */
    private var isCollapsed: Boolean = false
    private var mFloatActionBtn: FloatingActionButton? = null
    private var titleBg: View? = null
    private var statusbarBg: View? = null
    private var navibarBg: View? = null
    /**
     * Makes getMsgList send its request only on its first call for this activity instance.
     */
    private var isFirstIn = true
    private var appBarLayout: AppBarLayout? = null
    private var mTitleView: TextView? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Created when the activity is constructed, which happens on the main thread, so runnables
     * posted by updateAppBar run on the UI thread.
     */
    private val mhandler = Handler()
    private var barviewCollapse: View? = null
    private var mineHelper: MineHelper? = null
    /**
     * Tracks binding as reported by the service connection callbacks; onDestroy clears it before
     * unbinding.
     */
    private var hasBind = false
    private var broadcastReceiver: BroadcastReceiver? = null
    private var banner: Banner? = null
    private var mActionBarToolbar: Toolbar? = null
    /**
     * Filled once by the one-shot global layout listener in initViews with the measured app bar
     * height, or 0 if the bar is missing.
     */
    private var mActionBarHeight: Int = 0
    private var mClipboard: ClipboardManager? = null

    /**
     * Set only after initPush registers the receiver, so onDestroy skips unregistering when
     * onCreate returned early.
     */
    private var hasRegister = false
    private var layoutManager: GridLayoutManager? = null
    internal var translationY: Float = 0.toFloat()
    /**
     * Last offset passed to onOffsetChanged.
     */
    private var verticalOffset: Int = 0

    /**
     * super<CThemeInterface> names the CThemeInterface implementation explicitly.
     */
    override fun handleOnCreate(activity: AppCompatActivity, bundle: Bundle?, baseTheme: io.multimoon.colorful.BaseTheme, z: Boolean) {
        super<CThemeInterface>.handleOnCreate(activity, bundle, baseTheme, z)
    }

    /**
     * Delegates resume handling to the CThemeInterface default, like handleOnCreate above.
     */
    override fun handleOnResume(activity: AppCompatActivity) {
        super<CThemeInterface>.handleOnResume(activity)
    }

    /**
     * Always reads as an empty string, and assignments are discarded.
     */
    override var themeString: String
        get() = ""
        set(value) {}

    /**
     * Order matters here: the intent check may end setup early, the connection and receiver
     * objects must exist before startLocationService and initPush use them, and initViews must run
     * before initInsets reads the layout params of the views it stores.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        WriteLog.getInstance().init()
        // Companion flag set here and in onResume, cleared in onDestroy; it reflects this activity
        // being alive.
        isRunning = true
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            Common.showLog("点击了")
        }
        mTintManager = SystemBarTintManager(this)
        // This toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawer), findViewById<TransToolbar>(R.id.toolbar),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        findViewById<DrawerLayout>(R.id.drawer).addDrawerListener(toggle)
        toggle.syncState()
        // initViews later shows MessageShowDialog only when the stored openTimes equals 1.
        SharedPreferencesHelper.getInstance(this).storeOpenedTimes()
        // The listener is added on the application's clipboard service and removed again in
        // onDestroy, so the toast fires for every primary clip change while this activity exists.
        mClipboard = YXGApp.sInstance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipboard = mClipboard
        clipboard?.addPrimaryClipChangedListener(mPrimaryChangeListener)
        val data = intent
        // True only when the intent has no matched type and carries exist=true; the activity is
        // then already finishing, so the service, receiver and views are never set up, and
        // onDestroy's null and flag checks handle that.
        if (maybeLogoutOrRefresh(this, data)) {
            return
        }
        // initViews, initTabs, setTitleBar and showViews all dereference user with !!, so it must
        // be non-null by the time initViews runs.
        user = CommonUtils.getUserInfo(this)
        // hasBind becomes true only once the service connects. onDestroy unbinds whenever the
        // connection exists.
        mServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // As soon as the binder arrives, the service is told to start accepting; any
                // exception from these calls is only logged.
                mService = ILocationService.Stub.asInterface(service)
                hasBind = true
                try {
                    if (mService != null) {
                        mService!!.startAccept()
                        val isRunning = mService!!.isLocationRunning()
                        LogUtils.LOGD(logTag, "onServiceConnected isRunning=" + isRunning)
                    }
                } catch (e: Exception) {
                    LogUtils.LOGD(logTag, "onServiceConnected" + e.toString())
                }
            }

            // Only clears the flag; mService keeps its last value.
            override fun onServiceDisconnected(name: ComponentName) {
                hasBind = false
                LogUtils.LOGD(logTag, "onServiceDisconnected name=" + name.toString())
            }
        }
        // The same receiver object serves both system broadcasts and LocalBroadcastManager
        // broadcasts; actions other than the two handled names fall through to the empty else.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent != null && !TextUtils.isEmpty(intent.action)) {
                    when (intent.action) {
                        "com.cyvoro.worker.sunrain.logout_action" -> {
                            // The logout branch marks the user offline and unbinds push before
                            // passing the intent on, so a type of -1 in its extras then opens the
                            // offline dialog.
                            Utils.updateState(context, CommonUtils.getUserInfo(context), false, null)  //设置下线
                            Utils.setBind(this@MainActivity, false)
                            maybeLogoutOrRefresh(context, intent)
                        }
                        "com.cyvoro.worker.sunrain.msg_count" -> {
                            // Example: new_msg=true with four tabs calls showDot(3), the last tab,
                            // which parseRole and initTabs always fill with the Mine page.
                            if (intent.getBooleanExtra("new_msg", false)) {
                                Common.showLog("main activity show dot")
                                mTabLayout!!.showDot(mTabEntities.size - 1)
                            } else {
                                Common.showLog("main activity hide dot")
                                mTabLayout!!.hideMsg(mTabEntities.size - 1)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // startLocationService passes mServiceConnection and initPush passes broadcastReceiver, so
        // both calls have to stay after the two assignments above.
        startLocationService()
        initPush()
        initViews()
        // initInsets casts the layout params of mViewPager, titleBg and navibarBg, which are only
        // assigned inside initViews.
        initInsets()
        Constant.updateOssUrl()
    }

    /**
     * The location service is told to stop accepting before it is unbound.
     */
    override fun onDestroy() {
        super.onDestroy()

        val clipboard = mClipboard
        clipboard?.removePrimaryClipChangedListener(mPrimaryChangeListener)

        val locationService = mService
        locationService?.stopAccept()
        // The connection is cleared after unbinding, so a repeated call does not unbind twice.
        // Failures are only printed.
        if (mServiceConnection != null) {
            hasBind = false
            try {
                unbindService(mServiceConnection!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mServiceConnection = null
        }
        val broadcastReceiver1 = broadcastReceiver
        if (broadcastReceiver1 != null && hasRegister) {
            hasRegister = false
            try {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver1)
                unregisterReceiver(broadcastReceiver1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            broadcastReceiver = null
        }
        LogUtils.LOGD(logTag, "onDestroy")
        // Companion flag cleared last, after the service and receivers are released.
        isRunning = false
        // Removes the offset listener that initViews added, so the destroyed activity no longer
        // receives app bar callbacks.
        appBarLayout?.removeOnOffsetChangedListener(this)
        mineHelper?.onDestroy()
    }

    /**
     * Selects the first FragmentWebView page in the adapter, or page 0 if there is none; for
     * fragments [ManagerFragment, FragmentWebView, MineFragment] it selects page 1. Nothing
     * happens before an adapter is set.
     */
    fun turnToTest() {
        var webViewPosition = 0
        if (mViewPager?.adapter != null) {
            val fragments = (mViewPager?.adapter as OrderPagerAdapter).fragments
            for (i in 0 until fragments.size) {
                if (fragments[i] is FragmentWebView) {
                    webViewPosition = i
                    break
                }
            }
            mViewPager?.setCurrentItem(webViewPosition)
        }
    }

    /**
     * Rebuilds the whole pager from a role string: parseRole refills the three tab lists and
     * returns new fragments, old fragments are removed, a new adapter is installed and the tab bar
     * is reset to tab 0.
     */
    private fun initRoles(viewflag: String, isMasterView: Boolean) {
        Common.showLog("这里开始加载initRoles $viewflag")
        val fragments = parseRole(viewflag, isMasterView)
        mViewPager?.removeAllViews()

        // The old fragments are removed in one transaction, and executePendingTransactions runs it
        // at once, so the removal is complete before the new adapter adds its own fragments to the
        // same manager.
        val ft = supportFragmentManager.beginTransaction()
        if (mViewPager?.adapter != null) {
            for (fragment in (mViewPager?.adapter as OrderPagerAdapter).fragments) {
                ft.remove(fragment)
            }
            ft.commit()
            supportFragmentManager.executePendingTransactions()
        }
        mViewPager?.adapter = OrderPagerAdapter(supportFragmentManager, fragments, mTitles, mIcons)
        // With a limit of 6, up to six pages on each side of the current one stay alive instead of
        // being destroyed on swipe.
        mViewPager?.setOffscreenPageLimit(6)

        // Called after the new adapter is set, so setTitleBar takes the title from the adapter's
        // page title for the current item.
        setTitleBar(0)

        mTabLayout?.setTabSpaceEqual(true)
        // setTabData reads mTabEntities, which parseRole has just refilled, so the tab bar and
        // pager have the same number of entries.
        mTabLayout?.setTabData(mTabEntities)
        mTabLayout?.currentTab = 0
        mTabLayout?.invalidate()
        mTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(i: Int) {
            }

            // Tab selection drives the pager; the reverse direction is handled by the page
            // listener in initTabs.
            override fun onTabSelect(i: Int) {
                mViewPager?.currentItem = i
            }
        })
    }

    /**
     * The window is laid out behind the system bars by the flags set in initViews, so the toolbar,
     * status bar strip and pager need margins. Up to KitKat they are computed here from the status
     * bar height; on later versions a one-shot insets listener on the drawer applies them in
     * getRightInsets.
     */
    private fun initInsets() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            val lpToolbar = findViewById<TransToolbar>(R.id.toolbar).layoutParams as ViewGroup.MarginLayoutParams
            // The status bar strip and the title background are then sized to the resulting top
            // margin; for example, a top margin of 0 and a 24px status bar gives all three a value
            // of 24.
            lpToolbar.topMargin += WindowInsets.getStatusbarHeight()
            lpToolbar.leftMargin += 0
            lpToolbar.rightMargin += 0
            findViewById<TransToolbar>(R.id.toolbar).layoutParams = lpToolbar
            var lpStatusbar: ViewGroup.LayoutParams? = statusbarBg?.layoutParams
            if (lpStatusbar != null) {
                lpStatusbar.height = lpToolbar.topMargin
            }
            statusbarBg?.layoutParams = lpStatusbar
            LogUtils.LOGD(logTag, "lpToolbar.topMargin=" + lpToolbar.topMargin)
            // Only below KitKat are the navigation and status bars hidden outright.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                val decorView = this@MainActivity.window.decorView
                val option = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
                decorView.systemUiVisibility = option
            }
            val lp = mViewPager?.layoutParams as ViewGroup.MarginLayoutParams
            // Grows the pager's bottom margin by the tab bar height so page content ends above the
            // tab bar.
            lp.bottomMargin += resources.getDimension(R.dimen.tabbar_height).toInt()
            lp.rightMargin += 0
            mViewPager?.layoutParams = lp

            val lpTitleBg = titleBg?.layoutParams as FrameLayout.LayoutParams
            lpTitleBg.height = lpToolbar.topMargin
            titleBg?.layoutParams = lpTitleBg
        } else {
            // getRightInsets removes this listener once it has applied the insets.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<DrawerLayout>(R.id.drawer), object : OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                    getRightInsets(insets)
                    return WindowInsets(insets).consumeSystemWindowInsets()
                }
            })
        }
    }

    /**
     * Every margin here grows with +=, so running this twice would double the offsets. It ends by
     * passing null to the same ViewCompat.setOnApplyWindowInsetsListener call that installed the callback.
     */
    private fun getRightInsets(insets: WindowInsetsCompat) {
        // Each system bar inset is applied to the view that borders that edge: the top inset to
        // the toolbar and status strip, the bottom inset to the add button, pager, tab bar and
        // navigation strip, and the side insets as left and right margins.
        val windowInsets = WindowInsets(insets)
        LogUtils.LOGD(logTag, "getSystemWindowInsetTop=" + windowInsets.systemWindowInsetTop)
        // add statusbar margin to the top
        val lpToolbar = findViewById<TransToolbar>(R.id.toolbar).layoutParams as ViewGroup.MarginLayoutParams
        lpToolbar.topMargin += windowInsets.systemWindowInsetTop
        lpToolbar.leftMargin += windowInsets.systemWindowInsetLeft
        lpToolbar.rightMargin += windowInsets.systemWindowInsetRight
        findViewById<TransToolbar>(R.id.toolbar).layoutParams = lpToolbar
        // add navbar margin to the bottom
        val lpFab = findViewById<FloatingActionButton>(R.id.fab).layoutParams as ViewGroup.MarginLayoutParams
        // Lifts the add button above the navigation bar.
        lpFab.bottomMargin += windowInsets.systemWindowInsetBottom
        lpFab.rightMargin += windowInsets.systemWindowInsetRight
        findViewById<FloatingActionButton>(R.id.fab).layoutParams = lpFab

        val lp = mViewPager?.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 48px bottom inset and a 56px tab bar height raise the pager's bottom margin
        // by 104px.
        lp.bottomMargin += windowInsets.systemWindowInsetBottom + resources.getDimension(R.dimen.tabbar_height).toInt()
        lp.rightMargin += windowInsets.systemWindowInsetRight
        mViewPager?.layoutParams = lp

        // The tab bar sits above the navigation bar by the bottom inset and clears the side
        // insets.
        var lptl = mTabLayout?.layoutParams as ViewGroup.MarginLayoutParams
        lptl.bottomMargin += windowInsets.systemWindowInsetBottom
        lptl.rightMargin += windowInsets.systemWindowInsetRight
        lptl.leftMargin += windowInsets.systemWindowInsetLeft
        mTabLayout?.layoutParams = lptl

        var lpnavibar = navibarBg?.layoutParams as ViewGroup.MarginLayoutParams
        // Unlike the margins, the heights here are assigned rather than added to, so the
        // navigation strip is exactly as tall as the bottom inset.
        lpnavibar.height = windowInsets.systemWindowInsetBottom
        lpnavibar.rightMargin += windowInsets.systemWindowInsetRight
        lpnavibar.leftMargin += windowInsets.systemWindowInsetLeft
        navibarBg?.layoutParams = lpnavibar
        navibarBg?.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        var lpStatusbar: ViewGroup.LayoutParams? = statusbarBg?.layoutParams
        if (lpStatusbar != null) {
            // The status bar strip and, below, the title background are both sized to the top
            // inset.
            lpStatusbar.height = windowInsets.systemWindowInsetTop
        }
        statusbarBg?.layoutParams = lpStatusbar


        val lpTitleBg = titleBg?.layoutParams as FrameLayout.LayoutParams
        lpTitleBg.height = windowInsets.systemWindowInsetTop
        titleBg?.layoutParams = lpTitleBg

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<DrawerLayout>(R.id.drawer), null)
    }

    /**
     * Each resume warns when mock locations are allowed and refreshes the user score through
     * mineHelper.
     */
    override fun onResume() {
        super.onResume()
        JPushInterface.onResume(this)
        isRunning = true
        if (Utils.isAllowMockLocation(this))
            ToastUtils.showShort("请关闭位置模拟后再使用APP")
        mineHelper?.getUserScore()
        // onStart reads this companion flag to decide whether to refresh order lists; because
        // onStart runs before onResume, the first start in a fresh process sees false.
        isShowed = true
    }

    /**
     * Back closes an open drawer first. Otherwise the task is moved to the background, and super
     * only runs if moveTaskToBack returns false, so Back does not normally finish this activity.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.START)
        } else {
            if (moveTaskToBack(true))
                return
            super.onBackPressed()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // For a Back key press, onBackPressed is called and false is returned without
                // calling super, so the default dispatch does not see that event.
                KeyEvent.KEYCODE_BACK -> {
                    onBackPressed()
                    return false
                }
                else -> {
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0)
            onBackPressed()
        LogUtils.LOGD(logTag, "onKeyDown keyCode=$keyCode,event=$event")
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The photo request code shows a toast on cancel; every result goes to mineHelper; on Android
     * O and later the unknown-app-sources result is also passed to each fragment in the fragment
     * manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "请选择本地照片", Toast.LENGTH_LONG).show()
            }
        }
        mineHelper?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BaseFragmentActivity.GET_UNKNOWN_APP_SOURCES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val fragments = supportFragmentManager.getFragments()
                if (null != fragments) {
                    for (fragment in fragments) {
                        fragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    /**
     * From Android O, permission results are passed to every fragment in the support fragment
     * manager; below O only the default handling runs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fragments = supportFragmentManager.getFragments()
            if (null != fragments) {
                for (fragment in fragments) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // mineHelper keeps the inflated menu.
        mineHelper?.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) true else super.onOptionsItemSelected(item)

    }

    /**
     * Shows a toast on every primary clip change while it is registered, which lasts from onCreate
     * to onDestroy.
     */
    private var mPrimaryChangeListener: ClipboardManager.OnPrimaryClipChangedListener = object : ClipboardManager.OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            ToastUtils.showLong("已复制")
            LogUtils.LOGD(logTag, "ClipboardManager onPrimaryClipChanged ")
        }
    }

    /**
     * Collapses the app bar with animation when invoked.
     */
    internal var runnable: () -> Unit? = {
        appBarLayout?.setExpanded(false, true)
    }

    // Drops the toolbar elevation when the list rests at its top and raises it while dragging
    private val toolbarElevation = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State 0 is RecyclerView's idle state: when the first item rests at the pager's top
            // padding, the toolbar elevation is cleared.
            if (newState == 0 && layoutManager?.findFirstVisibleItemPosition() == 0) {
                val firstView = layoutManager?.findViewByPosition(0)
                if (firstView != null && firstView.top == findViewById<SlideViewPager>(R.id.main_pager).paddingTop
                        && ViewCompat.getElevation(findViewById<TransToolbar>(R.id.toolbar)) != 0f) {
                    ViewCompat.setElevation(findViewById<TransToolbar>(R.id.toolbar), 0f)
                    return
                }
            }
            // State 1 is the dragging state; the elevation is read before it is set, so an
            // unchanged value is not set again.
            if (newState == 1 && ViewCompat.getElevation(findViewById<TransToolbar>(R.id.toolbar)) != -1f) {
                ViewCompat.setElevation(findViewById<TransToolbar>(R.id.toolbar), -1f)
            }
        }
    }

    /**
     * 解析字符串为角色列表
     */
    private fun parseRole(viewflag: String, isMasterView: Boolean): List<Fragment> {
        // All three tab lists are cleared so every call rebuilds them from scratch; the tab order
        // follows the order of the codes in viewflag, and unknown codes add nothing.
        mIcons.clear()
        mTitles.clear()
        mTabEntities.clear()
        val fragments = ArrayList<Fragment>()
        val icon1 = R.drawable.selector_framework_tab1
        val icon2 = R.drawable.selector_framework_tab2
        // A master view string is a comma-separated list. The first pass only records whether "1"
        // and "11" appear, because "1" adds a dispatch page only when "11" is absent. Example:
        // "1,5" gives [ManagerFragment, OrderFragment, Mine], while "1,11,5" skips "1" and gives
        // [FragmentRightList, OrderFragment, Mine].
        if (isMasterView) {
            val items = viewflag.split(",")
            var dispatch = false
            var isyunwei = false
            for (sz in items) {
                if (sz == "1") {
                    dispatch = true
                }
                if (sz == "11") {
                    isyunwei = true
                }
            }
            for (item in items) {
                when (item) {
                    "1" -> if (dispatch && !isyunwei) {
                        fragments.add(ManagerFragment.getInstance(3, 1))
                        mIcons.add(icon2)
                        mTitles.add(getString(R.string.dispatch_order))
                        mTabEntities.add(TabEntity(getString(R.string.dispatch_order), R.drawable.dispatch_selected, R.drawable.dispatch_normal))
                        Common.showLog("管理员管理员管理员管理员管理员管理员管理员")
                    }
                    "2" -> {
                        fragments.add(DepotFragment.getInstance(2, 1))
                        mIcons.add(R.drawable.tab_depot)
                        mTitles.add(getString(R.string.role_2))
                        mTabEntities.add(TabEntity(getString(R.string.role_2), R.drawable.tab_depot_selected, R.drawable.tab_depot))
                    }
                    "3" -> {
                        fragments.add(DepotFragment.getInstance(3, 1))
                        mIcons.add(R.drawable.tab_screen)
                        mTitles.add(getString(R.string.role_3))
                        mTabEntities.add(TabEntity(getString(R.string.role_3), R.drawable.tab_screen_selected, R.drawable.tab_screen))
                    }
                    "4" -> {
                        // Code "4" adds two pages and two tabs, a claim page and then a role_4
                        // page, so the number of tabs can exceed the number of codes.
                        fragments.add(DepotFragment.getInstance(7, 1, 0))
                        fragments.add(DepotFragment.getInstance(4, 1))
                        mIcons.add(icon2)
                        mIcons.add(R.drawable.tab_fix)
                        mTitles.add(getString(R.string.claim_title))
                        mTitles.add(getString(R.string.role_4))
                        mTabEntities.add(TabEntity(getString(R.string.claim_title), R.drawable.tab_claim_selected, R.drawable.tab_claim))
                        mTabEntities.add(TabEntity(getString(R.string.role_4), R.drawable.tab_fix_selected, R.drawable.tab_fix))
                    }
                    "5" -> {
                        fragments.add(OrderFragment.newInstance(0, 0))
                        mIcons.add(icon1)
                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        Common.showLog("上门工程师上门工程师上门工程师上门工程师上门工程师")
                    }
                    "6" -> {
                        fragments.add(DepotFragment.getInstance(6, 1))
                        mIcons.add(R.drawable.tab_driver)
                        mTitles.add(getString(R.string.role_6))
                        mTabEntities.add(TabEntity(getString(R.string.role_6), R.drawable.tab_driver_selected, R.drawable.tab_driver))
                    }
                    "10" -> {
                        fragments.add(FragmentGrab())
                        mIcons.add(icon1)
                        mTitles.add(getString(R.string.grab_order))
                        mTabEntities.add(TabEntity(getString(R.string.grab_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        Common.showLog("格力 稽查单 稽查单 稽查单")
                    }
                    "9" -> {
                        fragments.add(FragmentGreeOrder())
                        mIcons.add(icon1)
                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        Common.showLog("格力 稽查单 稽查单 稽查单")
                    }
                    "7", "8" -> {
                        // The third argument is 1 for code "7" and 2 for code "8".
                        fragments.add(DepotFragment.getInstance(getInt(item), 1, if (getInt(item) == 7) 1 else 2))
                        mIcons.add(icon2)
                        mTitles.add(getString(R.string.claim_title))
                        mTabEntities.add(TabEntity(getString(R.string.claim_title), R.drawable.tab_claim_selected, R.drawable.tab_claim))
                    }
                    "11" -> {
                        fragments.add(FragmentRightList.newInstance())
                        mIcons.add(icon2)
                        mTitles.add(getString(R.string.dispatch_order))
                        mTabEntities.add(TabEntity(getString(R.string.dispatch_order), R.drawable.dispatch_selected, R.drawable.dispatch_normal))
                        Common.showLog("管理员管理员管理员管理员管理员管理员管理员")
                    }
                    "12" -> {
                        Common.showLog("销售页面 11111  " + fragments.size)
                        fragments.add(FragmentSale())
                        mIcons.add(R.drawable.sale_bottom_logo)
                        mTitles.add(getString(R.string.sale_order))
                        mTabEntities.add(TabEntity(getString(R.string.sale_order), R.drawable.sale_bottom_logo_selected, R.drawable.sale_bottom_logo))
                    }
                    "13" -> {
                        fragments.add(FragmentWebView())
                        mIcons.add(R.drawable.sale_icon)
                        // This literal title is what onPageSelected compares against to switch the
                        // header into its web-page mode.
                        mTitles.add("培训")
                        mTabEntities.add(TabEntity("培训", R.drawable.sale_icon_selected, R.drawable.sale_icon))
                    }
                }
            }
        } else {
            // Here each character is one code, so only single-digit codes can be expressed, and
            // any non-digit character, such as a comma, makes Integer.valueOf throw. Example: "25"
            // gives [DepotFragment(2), OrderFragment, Mine].
            val chars = viewflag.toCharArray()
            for (i in chars.indices) {
                val role = Integer.valueOf(chars[i].toString())
                when (role) {
                    2 -> {
                        fragments.add(DepotFragment.getInstance(role, 1))
                        mIcons.add(R.drawable.tab_depot)
                        mTitles.add(getString(R.string.role_2))
                        mTabEntities.add(TabEntity(getString(R.string.role_2), R.drawable.tab_depot_selected, R.drawable.tab_depot))
                    }
                    1 -> {
                        fragments.add(ManagerFragment.getInstance(3, 1))
                        mIcons.add(icon2)
                        mTitles.add(getString(R.string.dispatch_order))
                        mTabEntities.add(TabEntity(getString(R.string.dispatch_order), R.drawable.dispatch_selected, R.drawable.dispatch_normal))
                        Common.showLog("管理员管理员管理员管理员管理员管理员管理员")
                    }
                    3 -> {
                        fragments.add(DepotFragment.getInstance(role, 1))
                        mIcons.add(R.drawable.tab_screen)
                        mTitles.add(getString(R.string.role_3))
                        mTabEntities.add(TabEntity(getString(R.string.role_3), R.drawable.tab_screen_selected, R.drawable.tab_screen))
                    }
                    4 -> {
                        fragments.add(DepotFragment.getInstance(7, 1, 0))
                        fragments.add(DepotFragment.getInstance(4, 1))
                        mIcons.add(icon2)
                        mIcons.add(R.drawable.tab_fix)
                        mTitles.add(getString(R.string.claim_title))
                        mTitles.add(getString(R.string.role_4))
                        mTabEntities.add(TabEntity(getString(R.string.claim_title), R.drawable.tab_claim_selected, R.drawable.tab_claim))
                        mTabEntities.add(TabEntity(getString(R.string.role_4), R.drawable.tab_fix_selected, R.drawable.tab_fix))
                    }
                    5 -> { //上门
                        fragments.add(OrderFragment.newInstance(0, 0))
                        mIcons.add(icon1)
                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        Common.showLog("上门工程师上门工程师上门工程师上门工程师上门工程师")
                    }
                    // In this form code 9 adds an OrderFragment, while the comma form adds a
                    // FragmentGreeOrder for "9".
                    9 -> {//格力 稽查
                        fragments.add(OrderFragment.newInstance(0, 0))
                        mIcons.add(icon1)
                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        Common.showLog("上门工程师上门工程师上门工程师上门工程师上门工程师")
                    }
                    6 -> {
                        fragments.add(DepotFragment.getInstance(6, 1))
                        mIcons.add(R.drawable.tab_driver)
                        mTitles.add(getString(R.string.role_6))
                        mTabEntities.add(TabEntity(getString(R.string.role_6), R.drawable.tab_driver_selected, R.drawable.tab_driver))
                    }
                    7, 8 -> {
                        fragments.add(DepotFragment.getInstance(role, 1, if (role == 7) 1 else 2))
                        mIcons.add(icon2)
                        mTitles.add(getString(R.string.claim_title))
                        mTabEntities.add(TabEntity(getString(R.string.claim_title), R.drawable.tab_claim_selected, R.drawable.tab_claim))
                    }
                }
            }
        }
        // The Mine page is appended after all role pages in both branches, so it is always the
        // last page and last tab.
        fragments.add(MineFragment())
        mIcons.add(R.drawable.selector_framework_tab3)
        mTabEntities.add(TabEntity(getString(R.string.mine), R.drawable.mine_selected, R.drawable.mine_normal))
        mTitles.add(getString(R.string.mine))
        return fragments
    }


    /**
     * Acts on the intent's "type" extra: "-1" takes the user offline and asks whether to log in
     * again, "2" records today's date and opens the splash screen, and "1" does nothing. A missing
     * or other type finishes to login only when exist=true. It returns true only in that last
     * case, which callers use to stop further setup.
     */
    private fun maybeLogoutOrRefresh(context: Context, intent: Intent): Boolean {
        val type = intent.getStringExtra("type")
        LogUtils.LOGD(TAG, "maybeLogoutOrRefresh starttyp=$type")
        if ("-1" == type) {
            // user can still be null when this runs from onCreate, before the user is loaded, so
            // it falls back to reading the stored user info.
            Utils.updateState(context, user ?: CommonUtils.getUserInfo(context), false, null)
            try {
                if (mService != null)
                    mService!!.stopAccept()
            } catch (e: Exception) {
                LogUtils.LOGD(TAG, e.toString())
            }

            // Push is stopped and unbound before the dialog, so the positive button has to resume
            // push, rebind and mark the user online again.
            JPushInterface.stopPush(context)
            Utils.setBind(context, false)

            val builder = CustomDialog.Builder(context)
            builder.setMessage("你的账号已在另一台手机上登陆。\n是否踢掉对方,重新登陆?")
            builder.setTitle("下线通知")
            builder.setPositiveButton("是", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                JPushInterface.resumePush(context)
                Utils.setBind(context, true)
                Utils.updateState(context, user ?: CommonUtils.getUserInfo(context), true, null)
            })
            builder.setNegativeButton("否") { dialog, _ ->
                dialog.dismiss()
                finishAndStartLogin()
            }
            val alert = builder.create()
            // The dialog cannot be dismissed by Back or an outside touch, so one of the two
            // buttons must be chosen.
            alert.setCancelable(false)
            alert.show()
            // Returns false so onCreate continues setup behind the dialog.
            return false
        } else if ("1" == type) {
            // type "1" needs no action here
        } else if ("2" == type) {
            val sp = SharedPreferencesHelper.getInstance(YXGApp.sInstance)
            // Stores today's date in yyyy-MM-dd form under splash_showed before opening the splash
            // screen.
            sp.storeString("splash_showed", DateUtil.getCurDateStr("yyyy-MM-dd"))
            startActivity(Intent(this, SplashActivity::class.java))
        } else {
            if (intent.getBooleanExtra("exist", false)) {
                finishAndStartLogin()
                return true
            }
        }

        return false
    }

    private fun finishAndStartLogin() {
        finish()
        HelpUtils.startLogin(this)
    }

    /**
     * startService keeps the service running on its own, and the bind with BIND_AUTO_CREATE
     * delivers the binder to mServiceConnection; any exception from either call is only printed.
     */
    fun startLocationService() {
        val intent = Intent(this, LocationService::class.java)
        try {
            startService(intent)
            bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tabs come from mainviewflag (comma form) when set, otherwise from viewflag (per-character
     * form). With neither set, a fixed set is built here: a dispatch page when groupid is
     * non-zero, then My Order, then Mine. The page listener is added in all three cases.
     */
    private fun initTabs() {
        Common.showLog("这里开始加载initTabs")
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar in step when the pager is swiped.
                mTabLayout?.currentTab = position
                Common.showLog(showClassName() + "hide view 111")
                if (position == (mViewPager?.childCount ?: 1) - 1)
                    hideViews()
                else
                    showViews()
                // The training tab hides the add button, banner and collapse bar, makes the search
                // icon invisible, and turns off setIsScanScroll; every other tab turns it back on.
                if (mTitles[position] == "培训") {
                    mFloatActionBtn?.hide()
                    banner?.setVisibility(View.GONE)
                    barviewCollapse?.setVisibility(View.GONE)
                    searchImageview?.setVisibility(View.INVISIBLE)
                    updateAppBar()
                    mViewPager?.setIsScanScroll(false)
                } else {
                    barviewCollapse?.setVisibility(View.VISIBLE)
                    mViewPager?.setIsScanScroll(true)

                }
                setTitleBar(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        if (!TextUtils.isEmpty(user!!.mainviewflag)) {
            Common.showLog("这里开始加载initRoles(user!!.mainviewflag)")
            val isMasterView = true
            initRoles(user!!.mainviewflag, isMasterView)
        } else if (!TextUtils.isEmpty(user!!.viewflag)) {
            initRoles(user!!.viewflag, false)
            Common.showLog("这里开始加载initRoles(user!!.viewflag 不为空)")
        } else {
            Common.showLog("这里开始加载initRoles(user!!.viewflag 为空)")
            val fragments = ArrayList<Fragment>()

            // Example: groupid 0 with orderright "1" gives [OrderFragment, MineFragment] and a
            // visible add button; any non-zero groupid adds ManagerFragment first and always shows
            // the button.
            if (user!!.groupid != 0) {
                fragments.add(ManagerFragment.getInstance(3, 1))
                Common.showLog(" fragments.add(ManagerFragment.getInstance(3, 1))")
                mIcons.add(R.drawable.selector_framework_tab2)
                mTitles.add(getString(R.string.dispatch_order))
                mTabEntities.add(TabEntity(getString(R.string.dispatch_order), R.drawable.dispatch_selected, R.drawable.dispatch_normal))
                mFloatActionBtn?.setVisibility(View.VISIBLE)
            } else {
                mFloatActionBtn?.setVisibility(if ("1" == user!!.orderright) View.VISIBLE else View.GONE)
            }
            fragments.add(OrderFragment.newInstance(0, 0))

            fragments.add(MineFragment())
            mIcons.add(R.drawable.selector_framework_tab1)
            mIcons.add(R.drawable.selector_framework_tab3)
            mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
            mTabEntities.add(TabEntity(getString(R.string.mine), R.drawable.mine_selected, R.drawable.mine_normal))
            mTitles.add(getString(R.string.my_order))
            mTitles.add(getString(R.string.mine))
            mViewPager?.adapter = OrderPagerAdapter(supportFragmentManager, fragments, mTitles, mIcons)
            mViewPager?.setOffscreenPageLimit(6)
            mTabLayout?.setTabSpaceEqual(true)
            mTabLayout?.setTabData(mTabEntities)
            mTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(i: Int) {
                    mViewPager?.currentItem = i
                }

                override fun onTabReselect(i: Int) {}
            })
        }

        mViewPager?.addOnPageChangeListener(listener)
    }

    /**
     * The branches on position set a first title, but once an adapter exists the title is replaced
     * by the adapter's page title for the pager's current item, not for the position argument.
     */
    private fun setTitleBar(position: Int) {
        if (position == 0) {
            if (user!!.groupid == 0) {
                mTitleView?.text = getString(R.string.my_order)
            } else {
                mTitleView?.text = getString(R.string.dispatch_order)
            }
        } else if (position == 1) {
            mTitleView?.text = getString(R.string.my_order)
        }

        val pagerAdapter = mViewPager?.adapter as OrderPagerAdapter?
        if (pagerAdapter != null) {
            mTitleView?.text = pagerAdapter.getPageTitle(mViewPager?.currentItem?:0)
        }
    }

    /**
     * Looks up and stores the views that the other methods use, sets up the toolbar, drawer,
     * profile header, add button, search icon and banner, then builds the tabs through initTabs,
     * and finally decides which dialogs to show on startup.
     */
    private fun initViews() {
        mViewPager = findViewById<SlideViewPager>(R.id.main_pager)
        titleBg = findViewById(R.id.title_bg_tv)
        searchImageview = findViewById<ImageView>(R.id.search_iv)
        appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        mActionBarToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        mDrawerLayout = findViewById<DrawerLayout>(R.id.drawer)
        // These flags lay the content out behind the status and navigation bars, which is why
        // initInsets has to add margins afterwards.
        mDrawerLayout?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        mActionBarToolbar?.title = ""
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        setSupportActionBar(mActionBarToolbar)
        mDrawerToggle = ActionBarDrawerToggle(this, mDrawerLayout, mActionBarToolbar,
                0, 0)
        // This toggle is the one kept in mDrawerToggle; the toggle made in onCreate is also still
        // attached as a drawer listener.
        mDrawerLayout?.addDrawerListener(mDrawerToggle!!)
        // Removed again in onDestroy.
        appBarLayout?.addOnOffsetChangedListener(this)
        mTabLayout = findViewById<View>(R.id.sliding_tablayout) as CommonTabLayout
        mTitleView = findViewById<View>(R.id.title_tv) as TextView
        mTitleView?.setOnClickListener(this)

        mNavDrawer = findViewById(R.id.navdrawer)
        val profileImage = findViewById<View>(R.id.profile_image) as ImageView
        val imageLoader = ImageLoader.getInstance()
        val options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.default_icon)
                .showImageOnFail(R.drawable.default_icon)
                .showImageOnLoading(R.drawable.default_icon)
                .build()
        // The same default icon is shown while loading, for an empty URL and on failure; images
        // are cached in memory and on disk.
        imageLoader.displayImage(user!!.picurl, profileImage, options)

        val profileName = mNavDrawer!!.findViewById<TextView>(R.id.profile_name_text)
        // An empty username or mobile sets null text instead of an empty string.
        profileName.text = if (TextUtils.isEmpty(user!!.username)) null else user!!.username

        val profileEmailText = mNavDrawer!!.findViewById<TextView>(R.id.profile_email_text)
        profileEmailText.text = if (TextUtils.isEmpty(user!!.mobile)) null else user!!.mobile


        mFloatActionBtn = findViewById<FloatingActionButton>(R.id.fab)
        mFloatActionBtn?.setOnClickListener(this)
        // The vector add icon is tinted white before it is placed on the button.
        val drawable1 = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(resources, R.drawable.ic_add_new, theme)
        drawable1?.setTint(resources.getColor(R.color.white))
        mFloatActionBtn?.setImageDrawable(drawable1)

        // The search icon is shown only when user.isOrder() is true.
        findViewById<View>(R.id.search_iv).visibility = if (user!!.isOrder()) View.VISIBLE else View.GONE
        searchView = findViewById(R.id.search_iv)
        searchView?.setOnClickListener(this)
        statusbarBg = findViewById<View>(R.id.status_bar_background)
        navibarBg = findViewById<View>(R.id.navi_bar_background)
        coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        barviewCollapse = findViewById<View>(R.id.barview_collapse)
        banner = findViewById<Banner>(R.id.banner)
        // Pages change every 3000 ms. A click downloads the attachment when the item has an
        // annex_url, and otherwise opens the item's url with its title in a browser. The click
        // position indexes the shared YXGApp banner lists.
        banner?.setDelayTime(3000)
        banner?.setOnBannerListener { position ->
            LogUtils.LOGD(TAG, "onBannerInit OnBannerListener position=$position")
            val model = YXGApp.bannerImages[position]
            if (model != null && !TextUtils.isEmpty(model.annex_url)) {
                val fileItem = FileItem()
                fileItem.up_filename = model.annex_name
                fileItem.up_file_ossurl = model.annex_url
                FileDownload.addTask(fileItem, 1)
            } else {
                HelpUtils.startBrowser(this@MainActivity, YXGApp.bannerImages[position].url,
                        YXGApp.bannerTitles[position])
            }
        }
        banner?.setIndicatorGravity(6)
        banner?.setImageLoader(GlideImageLoader())?.start()
        banner?.setBannerStyle(4)
        // Shows whatever banner data is already cached in YXGApp before getBanner fetches fresh
        // data in onStart.
        onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)
        Common.showLog(showClassName() + "hide view 222")

        if (mViewPager != null) {
            val cur = mViewPager!!.currentItem
            if (cur == mViewPager!!.childCount - 1)
                hideViews()
            else
                showViews()
        } else {
            showViews()
        }
        // Returning true consumes the touch, so the pager's own onTouchEvent is skipped while the
        // current page is a FragmentWebView; other pages let the event through.
        mViewPager?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (mViewPager?.adapter is OrderPagerAdapter) {
                    var adapter = mViewPager?.adapter as OrderPagerAdapter?
                    if (adapter!!.getItem(mViewPager!!.currentItem) is FragmentWebView) {
                        Common.showLog("setOnTouchListener " + event.action + " 拦截了")
                        return true
                    }

                }
                Common.showLog("setOnTouchListener " + event.action + " 放过了")
                return false
            }
        })

        // initTabs installs the adapter, so setTitleBar below can take its title from the adapter.
        initTabs()

        setTitleBar(0)

        try {
            if (appBarLayout != null) {
                val vto = appBarLayout!!.viewTreeObserver
                // The listener runs once, after the first layout: it records the app bar height,
                // repeats the hide or show decision now that sizes are known, and then removes
                // itself.
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mActionBarHeight = appBarLayout?.height ?: 0
                        Common.showLog(showClassName() + "hide view 333")

                        if (mViewPager != null) {
                            val cur = mViewPager?.currentItem
                            if (cur == (mViewPager?.childCount ?: 1) - 1)
                                hideViews()
                            else
                                showViews()
                        } else {
                            showViews()
                        }

                        if (appBarLayout != null) {
                            val vto = appBarLayout!!.viewTreeObserver
                            vto?.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.colorPrimaryDark)
        }
        mineHelper = MineHelper(this, findViewById(R.id.mine_header)
                , null)
        mineHelper?.drawer = mDrawerLayout
        mineHelper?.onCreate()
        val sp = SharedPreferencesHelper.getInstance(baseContext)
        // Shown only on the first recorded opening and only when isgl is "1".
        if (sp.openTimes == 1L && user?.isgl != null && user?.isgl.equals("1")) {
            MessageShowDialog().show(supportFragmentManager, "MessageShowDialog")
        }
        // Shown when the user has a training text URL and Dev.isDev is false.
        if (!TextUtils.isEmpty(user?.traintexturl) && !Dev.isDev) {
            TestDialog.newInstance("请进行考试，以便于我们了解您的情况").show(supportFragmentManager, "TestDialog")
        }
    }

    override fun onStart() {
        super.onStart()
        // 5分钟启动一次定位
        val currTime = System.currentTimeMillis()
        LogUtils.LOGD(logTag, "onStart currTime=" + currTime + ",sLastTime=" + sLastTime
                + ",(currTime - sLastTime)=" + (currTime - sLastTime))
        // 300000 ms is five minutes. Example: if the service started 299999 ms ago nothing
        // happens, and at 300001 ms it is started and bound again.
        if (currTime - LocationService.sStartTime > 300000) {
            startService()
        }
        // sLastTime is a companion field, so this five-minute limit on the banner and splash
        // refresh holds across activity instances in the same process.
        if (currTime - sLastTime > 300000) {
            sLastTime = currTime
            getBanner()
            if (!HelpUtils.isSky()) {
                HelpUtils.initSplash()
            }
        }
        getBanner()
        if (user != null) {
            // Only for users with isMingqi; getMsgList then runs its request only once per
            // instance.
            if (user!!.isMingqi) {
                getMsgList("")
            }
        }

        UpdateChecker.checkForDialog(this)

        banner?.startAutoPlay()
        // Masters report themselves online on every start.
        if (Common.isMaster())
            onLine()

        // isShowed is set in onResume, so this refresh happens only on starts that follow at least
        // one resume.
        if (isShowed) {
            Common.showLog("师傅上线 刷新三个列表")
            HelpUtils.refreshOrder(this, 1)
            HelpUtils.refreshOrder(this, 4)
        } else {
            Common.showLog("师傅上线 不刷新")
        }

        HelpUtils.refreshOrder(YXGApp.sInstance, 4)
    }

    /**
     * Fire and forget: the call runs on the IO scheduler, its result is ignored, errors are only
     * printed, and the subscription is not kept.
     */
    private fun onLine() {
        Retro.get().onLine(user?.token, user?.userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Returns 150dp converted to pixels when the current item equals the pager's child count, and
     * 1 otherwise; with no pager both sides are 0, so it returns the 150dp value.
     */
    fun getPinHeight(): Int {
        return if (mViewPager?.currentItem ?: 0 == mViewPager?.childCount ?: 0)
            dp2px(this, 150f)
        else
            1
    }

    /**
     * Sets up the header for the Mine page: the mine header is shown, the toolbar is 180dp tall,
     * the add button and banner are hidden, and the app bar is expanded.
     */
    private fun hideViews() {
        findViewById<View>(R.id.mine_header).visibility = View.VISIBLE
        mActionBarToolbar?.layoutParams?.height = dp2px(this, 180f)
        mFloatActionBtn?.hide()
        banner?.setVisibility(View.GONE)
        updateAppBar()
    }

    /**
     * True only when the user can create orders and the pager is not on its last page.
     */
    private fun needSkyShow(): Boolean {

        var showCanCreate = false
        showCanCreate = user!!.canCreate()
        if (showCanCreate && (mViewPager?.currentItem ?: 1) != (mViewPager?.childCount ?: 1) - 1)
            return true
        return false
    }

    /**
     * Undoes hideViews: the banner, bars and search icon are shown, the toolbar shrinks to 1px and
     * the mine header is hidden, then the add button's visibility is chosen.
     */
    private fun showViews() {
        searchImageview?.setVisibility(View.VISIBLE)
        mTitleView?.setVisibility(View.VISIBLE)
        appBarLayout?.setVisibility(View.VISIBLE)


        barviewCollapse?.setVisibility(View.VISIBLE)
        banner?.setVisibility(View.VISIBLE)
        statusbarBg?.setVisibility(View.VISIBLE)
        mActionBarToolbar?.layoutParams?.height = 1
        findViewById<View>(R.id.mine_header).visibility = View.GONE
        updateAppBar()
        // Checked in order: needSkyShow shows the button. Otherwise it is hidden for groupid 0
        // without orderright "1", or for groupid 306, since && binds tighter than ||. Anyone else
        // sees it. Example: groupid 306 with canCreate false hides it, while groupid 5 shows it.
        if (needSkyShow()) {
            Common.showLog("111222")
            mFloatActionBtn?.show()
        } else if (user!!.groupid == 0 && "1" != user!!.orderright || 306 == user!!.groupid) {
            mFloatActionBtn?.hide()
            Common.showLog("333444")
        } else {
            mFloatActionBtn?.show()
            Common.showLog("555666")
        }
        // When isTaiyy is true, createright alone decides, overriding the choice above.
        if (Common.isTaiyy()) {
            if ("1" == user!!.createright) {
                mFloatActionBtn?.setVisibility(View.VISIBLE)
            } else {
                mFloatActionBtn?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Posted with a 0 ms delay, so it runs after the current message, once pending visibility and
     * size changes are in; the banner is laid out again and the app bar expanded without
     * animation.
     */
    private fun updateAppBar() {
        mhandler.postDelayed(object : Runnable {
            override fun run() {
                banner?.requestLayout()
                appBarLayout?.setExpanded(true, false)
            }
        }, 0)

    }


    private fun startSearchActivity(query: String) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("query", query)
        startActivity(intent)
    }

    /**
     * The receiver is registered with the system for the logout and confirm-dialog actions. From
     * Android 13 it is marked not exported; before that it takes only senders holding the app's
     * signature permission. Either way only broadcasts from this app arrive. The three
     * registrations at the end include msg_count.
     */
    private fun initPush() {
        // 初始化云推送通道
        val application = application as YXGApp
        // The cloud push channel is set up before the channel id is read and bound.
        application.initCloudChannel()
        val context = applicationContext
        Utils.logStringCache = Utils.getLogText(context)

        val registrationID = Utils.getChannelId(context)
        Utils.setBind(this, registrationID)

        val filter = IntentFilter()
        filter.addAction("com.cyvoro.worker.sunrain.logout_action")
        filter.addAction("com.cyvoro.worker.sunrain.confirm_dialog_action")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, filter, "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
        // Set right after the system registration so onDestroy knows there is something to
        // unregister.
        hasRegister = true
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver!!, OrderPicManager.makeGetIntentFilter())
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver!!, IntentFilter("com.cyvoro.worker.sunrain.msg_count"))
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver!!, OrderPicManager.makeAddIntentFilter())
    }

    /**
     * Runs at most once per instance. It shows a dialog for the first message whose start to end
     * window contains the current time and whose id is not in the stored msgID list, then returns,
     * so each call shows at most one dialog.
     */
    private fun getMsgList(strPhone: String) {
        if (isFirstIn) {
            isFirstIn = false
        } else
            return
        val sc = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(logTag, "getMsgList onSuccess result=$result")
                val token = object : TypeToken<Base<List<MsgModel>>>() {

                }.type
                val base = Parse.parse<Base<List<MsgModel>>>(result, token)
                // A non-zero ret shows the server's msg as a toast; a network failure shows
                // strMsg.
                if (base!!.ret == 0) {

                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val currTime = System.currentTimeMillis()
                    val baseElement = base.element as List<MsgModel>
                    for (i in baseElement.indices) {
                        // 已记录在本地的消息id不再弹出
                        //id
                        val id = baseElement[i].id
                        //开始时间
                        val startTime = if (TextUtils.isEmpty(baseElement[i].startime)) -1.toLong() else inputFormat.parse(baseElement[i].startime).time
                        //结束时间
                        val endTime = if (TextUtils.isEmpty(baseElement[i].endtime)) -1.toLong() else inputFormat.parse(baseElement[i].endtime).time

                        //判断当前时间是否在设置的开始时间和结束时间之内
                        if (currTime >= startTime && currTime < endTime) {
                            val sp = SharedPreferencesHelper.getInstance(baseContext)
                            val msgID = sp.msgID
                            val hasShowed = (!TextUtils.isEmpty(msgID)
                                    && msgID!!.contains(",")
                                    && msgID.split(",").contains(id))


                            if (!hasShowed) {
                                MessageDialog.newInstance(baseElement[i]).show(supportFragmentManager, "MessageDialog")
                                Common.showLog("弹窗$id")
                                return
                            }
                        }

                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(errorNo: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show()
            }
        }
        Network.getInstance().getMsgList(user, strPhone, sc)
    }

    /**
     * Same start and bind as startLocationService, but without the try/catch.
     */
    private fun startService() {
        val intent = Intent(this, LocationService::class.java)
        startService(intent)
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Asks the bound service to stop accepting; it does nothing before the service connects, and
     * exceptions are printed.
     */
    fun stopAccept() {
        try {
            if (mService != null)
                mService!!.stopAccept()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * On ret 0 the shared YXGApp.bannerImages is replaced with a copy of the returned list and
     * initBanner spreads it; a non-zero ret shows msg as a toast, and network failure is ignored.
     */
    private fun getBanner() {
        val sc = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(logTag, "getSkyBanner onSuccess result=$result")
                val token = object : TypeToken<Base<List<CommonModel>>>() {

                }.type
                val base = Parse.parse<Base<List<CommonModel>>>(result, token)
                if (base!!.ret == 0) {
                    YXGApp.bannerImages = ArrayList<CommonModel>(base.element as Collection<CommonModel>)
                    initBanner()
                } else {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(errorNo: Int, strMsg: String) {
            }
        }
        Network.getInstance().getSkyBanner("5", sc)
    }

    /**
     * Rebuilds bannerTitles in step with bannerImages, using an empty title for masters and the
     * item name (or "") for others, then pushes both lists to this banner and to every page
     * fragment that implements BannerListener.
     */
    private fun initBanner() {
        YXGApp.bannerTitles.clear()

        for (i in YXGApp.bannerImages.indices) {
            val model = YXGApp.bannerImages[i]
            if (Common.isMaster()) {
                YXGApp.bannerTitles.add("")
            } else {
                YXGApp.bannerTitles.add(model.name ?: "")
            }
        }
        onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)

        val pagerAdapter = mViewPager?.adapter as OrderPagerAdapter?
        if (pagerAdapter != null) {
            val listFragments = pagerAdapter.fragments
            if (listFragments != null) {
                for (fragment in listFragments) {
                    if (fragment is BannerListener) {
                        (fragment as BannerListener).onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)
                    }
                }
            }
        }
    }

    /**
     * Auto-play is stopped, then the banner is updated from the shared YXGApp lists rather than
     * from its parameters, so callers must update those lists first.
     */
    override fun onBannerInit(images: List<*>, titles: List<*>) {
        if (banner == null)
            return
        banner?.stopAutoPlay()
        banner?.update(YXGApp.bannerImages, YXGApp.bannerTitles)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The add button opens order creation through addOrder, and the search icon opens
            // SearchActivity with an empty query.
            R.id.fab -> addOrder(this, mFloatActionBtn)
            R.id.search_iv -> startSearchActivity("")
            else -> {
            }
        }
    }

    /**
     * When maybeLogoutOrRefresh returns true the activity is finishing, so the method returns
     * before super. Otherwise push is re-initialised and resumed, and the intent's push status
     * (default 0) is re-sent as a local OrderStatusUpdate broadcast.
     */
    override fun onNewIntent(deepLinkIntent: Intent) {
        val context = this
        if (maybeLogoutOrRefresh(context, deepLinkIntent)) {
            return
        }
        super.onNewIntent(deepLinkIntent)
        JPushInterface.init(applicationContext)
        JPushInterface.resumePush(context)
        val status = deepLinkIntent.getIntExtra("receive_push_notification_status", 0)
        val intent = Intent()
        intent.action = "com.android.yixiuge.OrderStatusUpdate"
        intent.putExtra("receive_push_notification_status", status)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The visible fraction is (range - |offset|) / range, clamped to 0..1. Example: range 300 and
     * offset -150 give 0.5, so the title background alpha is 0.75, the title alpha 0.5 and the
     * text white. At offset -300 the fraction is 0, both alphas are 1, the text is black and the
     * dark search icon is used.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout?.totalScrollRange?:1
        isCollapsed = verticalOffset == -totalScrollRange
        var percentage: Float
        this.verticalOffset = verticalOffset

        percentage = ((totalScrollRange.toFloat() - Math.abs(verticalOffset)) / totalScrollRange.toFloat())
        if (percentage <= 0) {
            percentage = 0F
        }
        if (percentage > 1) {
            percentage = 1F
        }
        titleBg?.alpha = 1f - percentage / 2
        mTitleView?.alpha = 1f - percentage
        if (percentage == 0f) {
            mTitleView?.setTextColor(resources.getColor(R.color.black))
            findViewById<ImageView>(R.id.search_iv).setImageResource(R.drawable.ic_search)

        } else {
            mTitleView?.setTextColor(resources.getColor(R.color.white))
            findViewById<ImageView>(R.id.search_iv).setImageResource(R.drawable.ic_search_white)
        }
    }

    override fun onArticleSelected(position: Int, s: String?, s1: String?) {
        LogUtils.LOGD(logTag, "onArticleSelected position=$position，arg1=$s，arg2=$s1")
    }

    /**
     * Status 1 hides a visible add button and status 0 shows a hidden one; other values change
     * nothing. mFloatActionBtn must already be set by initViews.
     */
    override fun onScrolling(scrollStatus: Int) {
        if (mFloatActionBtn!!.isShown && scrollStatus == 1) {
            mFloatActionBtn!!.hide()
        } else if (!mFloatActionBtn!!.isShown && scrollStatus == 0) {
            mFloatActionBtn!!.show()
        }
    }

    override fun onListFragmentInteraction(sb: OrderModel) {

    }

    interface OnPositionChanged {
        fun onPositionChanged(bdLocation: BDLocation)
    }

    companion object {
        private val TAG = LogUtils.makeLogTag(MainActivity::class.java)
        /**
         * Compared in onActivityResult to show the toast when photo picking is cancelled.
         */
        private var REQUEST_CODE = 1000
        @JvmField
        var isRunning = false
        @JvmField
        var sLastTime: Long = 0
        @JvmField
        var isShowed = false
        // 微信相关
        var APP_ID = "YOUR_WECHAT_APP_ID"
            private set
        var api: com.tencent.mm.opensdk.openapi.IWXAPI? = null
    }
}
