/*
 * Runs the profile screen and its toolbar menu. It fills the header views from the shared user
 * model, sends clicks and menu actions to getIntent, requests the score at a limited rate, and
 * puts a badge on the settings action when an EventBus event for "MineHelper" arrives. The owner
 * sets view and drawer, then calls onCreate, passes activity results to onActivityResult, and
 * calls onDestroy to undo the content observer, handler and EventBus registrations. The companion
 * object holds values shared by all instances, builds the menu item list, maps item types to
 * icons, and turns a type number into a started screen, toast or dialog.
 */
package com.cyvoro.worker.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.fragment.app.FragmentActivity

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.InitClass
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.AbstractModelItem
import com.cyvoro.worker.model.AppInfo
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.flexiblemodel.TextItem
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.provider.LocationProvider
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.ui.CheckActivity
import com.cyvoro.worker.ui.CroppeActivity
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.Dev
import com.cyvoro.worker.ui.IRCodeActivity
import com.cyvoro.worker.ui.LogisticsActivity
import com.cyvoro.worker.ui.activities.EarningActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.cash.CashFragment
import com.cyvoro.worker.ui.cash.CashPagerFragment
import com.cyvoro.worker.ui.fragment.AboutUsFragment
import com.cyvoro.worker.ui.fragment.ContractStateFragment
import com.cyvoro.worker.ui.fragment.ManageCardFragment
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment
import com.cyvoro.worker.ui.fragment.QueryFixFragment
import com.cyvoro.worker.ui.fragment.SettingsFragment
import com.cyvoro.worker.ui.fragment.SignFragment
import com.cyvoro.worker.ui.fragment.StatisticsFragment
import com.cyvoro.worker.ui.fragment.UserInfoFragment
import com.cyvoro.worker.ui.fragment.WebviewFragment
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.widget.CircleImageView
import com.cyvoro.worker.widget.CustomDialog
import com.cyvoro.worker.widget.badgeview.Badge
import com.cyvoro.worker.widget.badgeview.QBadgeView
import com.cyvoro.worker.widget.dialog.SelectPicDialog

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * The onCreate loader calls, the avatar flow and most getIntent types cast context straight to
 * FragmentActivity, so any other context makes them throw. The menu constructor argument is passed
 * through the menu setter in the init block, so the menu is wired up during construction.
 */
class MineHelper constructor(var context: Context?, var view: View? = null, menu: Menu? = null) : View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Assign this before onCreate, which hands it to NavDrawerHelper once; a later assignment
     * never reaches that helper.
     */
    var drawer: DrawerLayout? = null
    var settingsLL: FrameLayout? = null
    var updateBadge: Badge? = null
    /**
     * Assigning a menu wires it up. The settings item and its action view open type 0, the message
     * action view opens type 1, and a new badge is bound to each action view that is found. A null
     * menu sets msgTv, settings and settingsLL to null but keeps the badges already created.
     */
    var menu: Menu? = null
        set(value) {
            field = value
            value?.findItem(R.id.mine_settings)?.setOnMenuItemClickListener {
                getIntent(context, 0)
                true
            }
            msgTv = value?.findItem(R.id.mine_msg)?.actionView?.findViewById(R.id.mine_msg_iv)
            settings = value?.findItem(R.id.mine_settings)?.actionView?.findViewById(R.id.mine_settings_iv)
            settingsLL = value?.findItem(R.id.mine_settings)?.actionView?.findViewById(R.id.menu_settings_ll)
            settingsLL?.setOnClickListener { getIntent(context, 0) }
            msgTv?.setOnClickListener { getIntent(context, 1) }
            msgTv?.let {
                badge = QBadgeView(context).
                        bindTarget(it)
            }
            settings?.let {
                updateBadge = QBadgeView(context).bindTarget(it)
            }

        }
    /**
     * Fetched once at construction; onActivityResult writes the new avatar path back into this
     * same object before storing it.
     */
    private val userModel = Network.getInstance().userModel
    private var msgTv: View? = null
    private var settings: View? = null//设置按钮
    var badge: Badge? = null
    private var card: ImageView? = null
    private var navHelper: NavDrawerHelper? = null
    private var headView: ImageView? = null
    private var mContentObserver: ContentObserver? = null
    /**
     * Bound to the looper of the thread that builds the helper. Observer callbacks and the delayed
     * first loader start both run through it, and onDestroy clears everything still queued.
     */
    private val handler: Handler = Handler()
    private var scoreTv: TextView? = null

    /**
     * Expects view to be set already. Each lookup is null-safe, so a missing view or id only skips
     * that part of the setup.
     */
    fun onCreate() {
        // One set of options serves the remote avatar: it caches in memory and on disk, and shows
        // the default person image while loading, on failure and for an empty URI.
        val options = DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).showStubImage(R.drawable.ic_default_person).showImageOnFail(R.drawable.ic_default_person).showImageForEmptyUri(R.drawable.ic_default_person).build()
        val picurl = userModel.picurl
        headView = view?.findViewById<CircleImageView>(R.id.mine_head)
        card = view?.findViewById(R.id.card)
        // The card icon is shown, and opens trainprove in the browser, only when that value is
        // non-empty.
        if (!userModel.trainprove.isNullOrEmpty()) {
            card?.visibility = View.VISIBLE
            card?.setOnClickListener {
                HelpUtils.startBrowser(context, userModel.trainprove, "电子证件")
            }
        } else {
            card?.visibility = View.GONE
        }

        // Three cases for the avatar. An empty or null picurl shows the default drawable. A value
        // starting with "http" loads through ImageLoader. Anything else is treated as a local file
        // path and shown through a file URI.
        if (picurl.isNullOrEmpty()) {
            headView?.setImageResource(R.drawable.ic_default_person)
        } else if (picurl.startsWith("http")) {
            ImageLoader.getInstance().displayImage(picurl, headView, options)
        } else {
            headView?.setImageURI(Uri.fromFile(File(userModel.picurl)))
        }

        // Paired with the unregister in onDestroy; without this registration handleEvent never
        // receives Channel events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // Sets the shared companion type to 0, then type 26 opens the picture selection dialog.
        headView?.setOnClickListener {
            type = 0
            getIntent(context, 26)
        }
        view?.findViewById<View>(R.id.userinfo_ll)?.setOnClickListener {
            getIntent(context, 25)
        }
        view?.findViewById<View>(R.id.mine_logistics)?.setOnClickListener {
            getIntent(context, 2)
        }
        view?.findViewById<View>(R.id.mine_cash)?.setOnClickListener {
            getIntent(context, 3)
        }
        view?.findViewById<View>(R.id.mine_sign)?.setOnClickListener {
            getIntent(context, 4)
        }
        val nameTv: TextView? = view?.findViewById(R.id.chehu)
        val mobileTv: TextView? = view?.findViewById(R.id.mobile_tv)
        scoreTv = view?.findViewById(R.id.my_score)
        mobileTv?.text = userModel.mobile
        nameTv?.text = userModel.username
        // The score line is shown only for isAux users, matching the isAux check in getUserScore.
        scoreTv?.visibility = if (userModel.isAux) View.VISIBLE else View.GONE
        scoreTv?.setOnClickListener {
            getIntent(context, 24)
        }
        // At this point navHelper is still null, so only the text view and the network request
        // apply; the drawer gets the score on later calls.
        getUserScore()
        // Built with a null handler, so onChange can arrive off the helper's thread. It posts to
        // handler, and restartLoader throws away the old query and runs onCreateLoader again.
        mContentObserver = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                handler.post {
                    (context as FragmentActivity).supportLoaderManager.restartLoader(MSG_LOADER, null, this@MineHelper)
                }
            }
        }
        // notifyForDescendants is true, so changes under any child URI of the provider also
        // trigger a reload.
        YXGApp.sInstance.contentResolver.registerContentObserver(LocationProvider.URI_URL, true, mContentObserver!!)
        // The first query starts 200 ms after onCreate. If onDestroy runs before then,
        // removeCallbacksAndMessages cancels it.
        handler.postDelayed({
            (context as FragmentActivity).supportLoaderManager.initLoader(MSG_LOADER, null, this)
        }, 200)
        // Created last, after the header views are set up; getUserScore and updateSettings only
        // reach the drawer once this exists.
        navHelper = NavDrawerHelper(context, drawer)
        navHelper?.onCreate()
    }

    /**
     * Pushes the cached companion score to the drawer, then fetches a new score only for isAux
     * users and at most once per THRESHOLD (300000 ms) across all instances, because sLastTime is
     * shared. For example, calls at 0 ms and 120000 ms send one request; a call at 300000 ms sends
     * another.
     */
    fun getUserScore() {
        navHelper?.updateScore(score)
        if (userModel.isAux && System.currentTimeMillis() - sLastTime >= THRESHOLD) {
            // The time is recorded before the request goes out, so a failed request also blocks
            // another attempt until the window has passed.
            sLastTime = System.currentTimeMillis()
            val callback = object : StringCallback() {
                override fun onSuccess(result: String) {
                    val base = Parse.parse<Base<String>>(result, object : TypeToken<Base<String>>() {}.type)
                    // ret 0 counts as success. The element becomes the shared score, and a null or
                    // empty element is shown as an empty string in the mine_score format.
                    if (base.ret == 0) {
                        score = base.element
                        scoreTv?.text = context?.getString(R.string.mine_score, if (score.isNullOrEmpty()) "" else score)
                    } else {
                        // For a nonzero ret the server's msg is shown; score and the text view
                        // keep their earlier values.
                        Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(code: Int, strMsg: String) {
                    Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show()
                }

            }
            Network.getInstance().getUserScore(userModel, callback)
        }
    }

    private fun updateMsg(count: Int?) {
        navHelper?.updateMsg(count)
        LogUtils.LOGD(TAG, "updateMsg count=" + count)
        badge?.setBadgeNumber(count ?: 0)?.setBadgeGravity(Gravity.END or Gravity.TOP)?.setGravityOffset(5f, 0f, true)
        val i = Intent("com.cyvoro.worker.sunrain.msg_count").putExtra("new_msg", count ?: 0 > 0)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(i)
    }

    /**
     * Badges the settings action with count, where null shows 0, and sends the same count to the
     * drawer. The local broadcast always carries new_msg true, whatever the count.
     */
    private fun updateSettings(count: Int?) {
        navHelper?.updateMsg(count)
        LogUtils.LOGD(TAG, "updateMsg count=" + count)
        updateBadge?.setBadgeNumber(count ?: 0)?.setBadgeGravity(Gravity.END or Gravity.TOP)?.setGravityOffset(5f, 0f, true)
        val i = Intent("com.cyvoro.worker.sunrain.msg_count").putExtra("new_msg", true)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(i)
    }

    override fun onClick(v: View?) {
    }

    override fun onLoaderReset(loader: androidx.loader.content.Loader<Cursor>) {

    }

    /**
     * Gives the same query for any loader id: all columns of the provider rows whose markstate
     * equals "0", newest _id first.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): androidx.loader.content.Loader<Cursor> {
        val selection = "markstate = ?"
        val selectionArgs = arrayOf("0")
        val sort = "_id DESC"
        return CursorLoader(YXGApp.sInstance, LocationProvider.URI_URL, null, selection, selectionArgs, sort)
    }

    override fun onLoadFinished(loader: androidx.loader.content.Loader<Cursor>, cursor: Cursor?) {
        loader.getId()
    }

    /**
     * Used for scan results that do not start with "http". Null or empty text, or a null context,
     * only shows a toast asking to try again.
     */
    private fun showResultDialog(context: Context?, s: String?) {
        if (s.isNullOrEmpty() || context == null) {
            ToastUtils.showLong("未扫描到结果,请重试")
            return
        }
        val builder = CustomDialog.Builder(context)
        builder.setMessage(s)
        builder.setTitle("扫码结果")
        // The dialog is dismissed only if an activity accepted the URI. When startActivity throws,
        // the dialog stays open so the copy button is still available.
        builder.setPositiveButton("访问") { dialog, _ ->
            var flag = false
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(s)))
                flag = true
            } catch (e: Exception) {
                ToastUtils.showLong("未找到打开方式，请尝试手动打开")
            }
            if (flag) {
                dialog.dismiss()
            }
        }

        // Copies the raw text as plain clip data and then dismisses. When getClipBoard returns
        // null, nothing is copied but the dialog still closes.
        builder.setNegativeButton("复制") { dialog, _ ->
            val clipBoard = YXGApp.sInstance.getClipBoard()
            clipBoard?.setPrimaryClip(ClipData.newPlainText("扫码信息", s))
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Any result other than RESULT_OK is dropped. Codes 0 and 1 send an image into CroppeActivity
     * with request code 2, and code 2 receives the cropped file. Code 3000 is the scanner started
     * by getIntent type 27.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Built before the when and used only by codes 0 and 1, which add the source path and
        // start cropping.
        val intent = Intent(context, CroppeActivity::class.java)
        intent.putExtra("title", "头像照片")
        when (requestCode) {
            // Code 0 does not read data. It crops the fixed storage file whose name comes from the
            // MD5 of "head".
            0 -> {
                intent.putExtra("path", StorageUtils.getFileName(MD5.MD5Encode("head")))
                (context as FragmentActivity).startActivityForResult(intent, 2)
            }

            1 -> {
                val outPicPath = CommonUtils.getOutPicPath("", null)
                // Code 1 needs data with a URI (data!! throws otherwise). Cropping starts only if
                // the image is resized into outPicPath; if resizing fails, nothing happens.
                if (ImageUtil.resizeImage(data!!.data, outPicPath)) {
                    intent.putExtra("path", outPicPath)
                    (context as FragmentActivity).startActivityForResult(intent, 2)
                }
            }

            2 -> {
                // Code 2 expects the cropped path in the "data" extra, and path!! throws if it is
                // missing. The path is written to the model, drawer header and header view, the
                // user info is stored, and the file is passed to OrderPicManager under "头像" with
                // kind 7.
                val path = data!!.getStringExtra("data")
                userModel.picurl = path
                navHelper?.updateHeader(path!!)
                val bitmap = BitmapFactory.decodeFile(path)
                headView?.setImageBitmap(bitmap)
                CommonUtils.storeUserInfo(userModel, context)
                OrderPicManager.getInstance().onActivityResult(context as FragmentActivity, "", path, "头像", 7, false, LocationService.bdLocation)

            }
            3000 -> {
                val result = data?.getStringExtra("SCAN_RESULT")
                // A result starting with "http" opens a viewer directly with no dialog. Other
                // text, and a null result, goes to showResultDialog, which only shows a toast for
                // null or empty text.
                if (result?.startsWith("http") == true) {
                    context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(result)))
                } else {
                    showResultDialog(context, result)
                }
            }
        }
    }

    /**
     * Its JvmField members are plain static fields seen by every instance and by Java callers.
     */
    companion object {
        private const val MSG_LOADER = 10001
        private const val REQUEST_CODE = 1000
        @JvmField
        var type = 0
        @JvmField
        var TAG = LogUtils.makeLogTag(MineHelper::class.java)
        /**
         * Read once, when the companion is first used; later changes to the app info are not seen
         * by showCallDialog.
         */
        private var appInfo: AppInfo = CommonUtils.getAppInfo(YXGApp.sInstance)
        /**
         * In milliseconds: 5 × 60 × 1000 = 300000, five minutes.
         */
        private const val THRESHOLD = 5 * 60 * 1000
        @JvmField
        var sLastTime: Long = 0
        @JvmField
        var score = ""

        @JvmStatic
        fun getMineItems(idPrefix: String, needType: Boolean = true): ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>> {
            val mineItems: ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>> = ArrayList()
            val userModel = Network.getInstance().userModel
            if (needType) {
                mineItems.add(createItem(idPrefix, "系统设置", 0))
                mineItems.add(createItem(idPrefix, "我的库存", 2))
                mineItems.add(createItem(idPrefix, "我的收入", 3))
                mineItems.add(createItem(idPrefix, "我的考勤", 4))
                mineItems.add(createItem(idPrefix, "我的消息", 1))
            }

            if (Common.isSkyworth()) {
                mineItems.add(createItem(idPrefix, "AI助手", 33))
            }
            if (Common.isMaster() && Dev.isDev) {
                mineItems.add(createItem(idPrefix, "帮家提现", 34))
            }
            if (userModel.canCreate()) {
                mineItems.add(createItem(idPrefix, "建单列表", 10))
            }
            if (userModel.installflag == 1) {
                mineItems.add(createItem(idPrefix, "安装卡管理", 7))
            }
            if (!userModel.isSky) {
                mineItems.add(createItem(idPrefix, "我的交款", 11))
            }
            if (userModel.isAux) {
                mineItems.add(createItem(idPrefix, "保修期查询", 13))
                mineItems.add(createItem(idPrefix, "维修助手", 14))
            }
            if (!userModel.isSky) {
                mineItems.add(createItem(idPrefix, "联系客服", 17))
                mineItems.add(createItem(idPrefix, "关注公众号", 18))
                mineItems.add(createItem(idPrefix, "关于我们", 19))
            } else {
                mineItems.add(createItem(idPrefix, "MAC查询", 15))
                mineItems.add(createItem(idPrefix, "收费查询", 20))
                mineItems.add(createItem(idPrefix, "合同签订", 28))
            }


            if (userModel.isSky && Common.isSkyworth()) {
                mineItems.add(createItem(idPrefix, "工单支付", 29))
                mineItems.add(createItem(idPrefix, "押金交款", 30))
            }
            // A null or empty insuranceurl counts as length 0, so no insurance entry is added.
            if (userModel.insuranceurl?.length ?: 0 > 0) {
                mineItems.add(createItem(idPrefix, "我的保险", 31))
            }
            if (Common.isSkyworth()) {
                mineItems.add(createItem(idPrefix, "下载中心", 35))
            }
            if (Common.isNiuentai() || Dev.isDev) {
                mineItems.add(createItem(idPrefix, "运行状态信息", 36))
            }
            mineItems.add(createItem(idPrefix, "扫一扫", 27))
            return mineItems
        }

        @JvmStatic
        private fun createItem(str: String, title: String, type: Int, isDefMode:Boolean = true): AbstractModelItem<*> {
            return TextItem(BaseListAddapter.IdNameItem(str + type, title, !isDefMode), type)
                    .setRes(getRes(type))
        }

        @JvmStatic
        fun getIntent(context: Context?, type: Int): Intent? {
            val userModel = Network.getInstance().userModel
            var intent: Intent? = null
            when (type) {
                0//设置
                -> intent = HelpUtils.generateTypeIntent(context, 3, SettingsFragment::class.java.name)

                1//消息
                -> intent = HelpUtils.generateTypeIntent(context, -1, NotifyMsgFragment::class.java.name)
                2//我去库存
                -> intent = Intent(context, LogisticsActivity::class.java)

                3//现金
                -> intent = HelpUtils.generateTypeIntent(context, 6, CashFragment::class.java.name)

                4//签到
                -> intent = HelpUtils.generateTypeIntent(context, 7, SignFragment::class.java.name)

                // Types 6 and 26 cast context to FragmentActivity directly and throw for any other
                // context.
                6 ->//扫码
                    HelpUtils.showQrcDialog(context as FragmentActivity, userModel.userid)

                7//安装卡历史记录
                -> {
                    intent = HelpUtils.generateTypeIntent(context, 17, ManageCardFragment::class.java.name)
                    // The status extra 1000 goes to ManageCardFragment along with the type 17
                    // intent.
                    intent.putExtra("status", 1000)
                }
                8//数据统计
                -> intent = HelpUtils.generateTypeIntent(context, 9, StatisticsFragment::class.java.name)

                10//建单
                -> if ((Common.isTaiyy())||Common.isHaobai()) {
                    Common.showToast("未开放")
                } else if (Common.isNiuentai()) {
                    Common.showToast("无权限进入")
                } else {
                    intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java.name)
                    intent.putExtra("url", String.format(Locale.getDefault(), userModel.createList, userModel.userid))//建单列表
                    intent.putExtra("title", context?.getString(R.string.manage_card_history))
                }
                11//我的交款
                -> if (Common.isNiuentai()) {
                    Common.showToast("无权限进入")
                } else if (!userModel.isSky) {
                    intent = HelpUtils.generateTypeIntent(context, 6, CashPagerFragment::class.java.name)
                    intent.putExtra("cashfragment_state", 10086)
                }
                12 -> intent = Intent(context, IRCodeActivity::class.java)

                13 -> intent = HelpUtils.generateTypeIntent(context, 19, QueryFixFragment::class.java.name)//保修查询

                14//维修助手
                -> {
                    intent = HelpUtils.generateTypeIntent(context, 20, WebviewFragment::class.java.name)
                    // The second format argument is a random integer from 0 to 99999, so each call
                    // produces a different URL.
                    intent.putExtra("url", String.format(Locale.getDefault(), Constant.FIXHELPER_URL, userModel.userid, (Math.random() * 100000).toInt()))
                    intent.putExtra("title", context?.getString(R.string.fix_helper_title))
                }
                15 -> if (Common.isTaiyy()) {
                    Common.showToast("未开放")
                } else if (Common.isNiuentai()) {
                    Common.showToast("无权限进入")
                } else {
                    intent = HelpUtils.generateTypeIntent(context, 19, QueryFixFragment::class.java.name)//MAC查询
                }

                16 -> {
                    intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java.name)
                    intent.putExtra("url", String.format(Locale.getDefault(), Constant.STATISTICS_URL, userModel.userid))
                    intent.putExtra("title", "数据统计")
                }

                17//联系客服
                -> showCallDialog(context)

                18//公众号
                -> HelpUtils.startBarcode(context, "assets://barcode.png")

                19//关于我们
                -> {
                    if (Common.isNiuentai()) {
                        Common.showToast("无权限进入")
                    } else {
                        intent = HelpUtils.generateTypeIntent(context, 8, AboutUsFragment::class.java.name)
                    }
                }

                20//收费查询
                -> {
                    if (Common.isNiuentai()) {
                        Common.showToast("无权限进入")
                    } else {
                        intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java.name)
                        intent.putExtra("url", Constant.CASHQUERY_URL)
                        intent.putExtra("title", "收费查询")
                    }
                }

                21 -> intent = Intent(context, CheckActivity::class.java)

                22 -> {
                    intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java.name)
                    intent.putExtra("url", "file:///android_asset/index.html")
                }

                24//积分
                -> {
                    intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java.name)
                    intent.putExtra("url", String.format(Locale.getDefault(), Constant.USERINFO_URL, userModel.userid))
                    intent.putExtra("title", "我的积分")
                }

                25 ->//个人资料
                    if (userModel.isAux) {
                        intent = HelpUtils.generateTypeIntent(context, -1, UserInfoFragment::class.java.name)
                    }

                26//上传头像
                -> HelpUtils.showDialog(context as FragmentActivity, SelectPicDialog.getInstance(null, userModel.picurl), "selectpic_dialog")

                27//扫一扫
                -> if (Common.isTaiyy()) {
                    Common.showToast("未开放")
                } else if (Common.isNiuentai()) {
                    Common.showToast("无权限进入")
                } else {
                    (context as? FragmentActivity)?.startActivityForResult(Intent(context, CustomScannerActivity::class.java).putExtra("fragment_type", -1), 3000)
                }

                28 ->
                    if (Common.isTaiyy()) {
                        Common.showToast("未开放")
                    } else {
                        intent = HelpUtils.generateTypeIntent(context, -1, ContractStateFragment::class.java.name)
                    }

                29 -> {
                    intent = Intent(context, EarningActivity::class.java)
                    intent.putExtra("payType", "工单交款")
                }

                30 -> {
                    intent = Intent(context, EarningActivity::class.java)
                    intent.putExtra("payType", "押金交款")
                }

                31 -> if (Common.isNiuentai()) {
                    Common.showToast("无权限进入")
                } else {
                    // InitClass.postLink is called every time before the insurance page is built,
                    // and only on the branch where Niuentai does not hold.
                    InitClass.postLink()
                    intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java.name)
                    intent.putExtra("url", userModel.insuranceurl)//保险链接
                    intent.putExtra("title", "我的保险")
                }

                32 -> {
                    intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java.name)
                    intent.putExtra("url", userModel.trainingurl)
                    intent.putExtra("title", "我的培训")
                }
                33 -> {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "AI机器人")
                    // The user's mobile is put into the query string as the id parameter.
                    intent.putExtra("url", "https://ai.example:4088/#/?id=${userModel.mobile}")
                }
                34 -> {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "帮家收款")
                }
                35 -> {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "创维文件下载")
                }

                36 -> {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "运行状态查询")

                }
                37 -> {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "名气配件查询")

                }
            }
            // The intent is started here only when both it and context are non-null; branches that
            // started their own activity leave intent null.
            if (intent != null && context != null) {
                context.startActivity(intent)
            }
            return intent
        }

        /**
         * Maps a menu type to its icon and returns 0 for unmapped types. Pairs 14/15, 27/36 and
         * 28/37 share icons.
         */
        private fun getRes(index: Int): Int {
            return when (index) {
                0 -> R.drawable.ic_settings
                1 -> R.drawable.ic_message
                2 -> R.drawable.ic_logistics
                3 -> R.drawable.ic_cash
                4 -> R.drawable.ic_sign
                5 -> R.drawable.mine_account
                6 -> R.drawable.mine_price
                7 -> R.drawable.mine_card
                10 -> R.drawable.mine_order
                11 -> R.drawable.mine_paycash
                12 -> R.drawable.mine_ircode
                13 -> R.drawable.mine_query
                14, 15 -> R.drawable.mine_fix_helper
                17 -> R.drawable.mine_customer
                18 -> R.drawable.weixin_logo
                19 -> R.drawable.mine_about
                20 -> R.drawable.mine_cashquery
                16 -> R.drawable.mine_order
                27, 36 -> R.drawable.ic_scan
                28, 37 -> R.drawable.ic_contract
                29 -> R.drawable.gongdan_pay_new
                30 -> R.drawable.yajin_pay_new
                31 -> R.drawable.ic_ensurance
                32 -> R.drawable.ic_traning
                33 -> R.drawable.mine_fix_helper
                34 -> R.drawable.tixian_logo
                35 -> R.drawable.ic_logistics
                else -> 0
            }
        }

        @JvmStatic
        fun showCallDialog(context: Context?) {
            val userModel = Network.getInstance().userModel
            val builder = CustomDialog.Builder(context)
            var title: String? = if (context != null) context.getString(R.string.mobile_title, if (userModel.isMingqi) "示例品牌" else context.getString(R.string.app_name)) else null
            var msg = when {
                userModel.isMingqi -> "4000000001"
                Common.isTaiyy() -> "4000000002"
                Common.isNiuentai() -> "4000000003"
                else -> "13000000000"
            }
            var callmoble = "tel:$msg"
            if (!appInfo.name.isNullOrEmpty()) {
                title = if (context != null) context.getString(R.string.mobile_title, appInfo.name) else null
                msg = appInfo.mobile
                callmoble = "tel:" + appInfo.mobile
            }
            builder.setMessage(msg)
            builder.setTitle(title)
            builder.setPositiveButton("是"
            ) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                // ACTION_CALL needs the CALL_PHONE permission. Without it, the dialer opens
                // instead.
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse(callmoble)
                // Falls back to ACTION_DIAL only on SecurityException; any other exception from
                // startActivity passes to the caller.
                try {
                    context?.startActivity(intent)
                } catch (e: SecurityException) {
                    context?.startActivity(Intent(Intent.ACTION_DIAL, intent.data))
                }
            }

            builder.setNegativeButton("否"
            ) { dialog, _ ->
                dialog.dismiss()
            }

            builder.create().show()
        }
    }


    /**
     * Placed after every property initializer, so the setter's writes to msgTv, settings,
     * settingsLL and the badges are not reset to null by their own declarations running later.
     */
    init {
        this.menu = menu
    }

    /**
     * EventBus delivers on the main thread. Only events whose receiver is "MineHelper" act, and
     * each one sets the settings badge to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: Channel<*>) {
        if ("MineHelper" == event.receiver) {
            updateSettings(1)
        }
    }

    /**
     * Undoes onCreate in turn: unregisters the observer, drops queued handler work such as a
     * pending first loader start, ends the drawer helper, and leaves EventBus.
     */
    fun onDestroy() {
        mContentObserver?.let { YXGApp.sInstance.contentResolver.unregisterContentObserver(it) }
        mContentObserver = null
        handler.removeCallbacksAndMessages(null)
        navHelper?.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }


}
