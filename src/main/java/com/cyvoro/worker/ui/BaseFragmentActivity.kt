/*
 * Hosts one content fragment in fragment_container under a shared toolbar. It reads the order and
 * mode from saved state, or else from the launching intent. On each resume it copies title, action
 * text and photo visibility from the fragment's FragmentModel title. It sends camera and other
 * activity results either to that fragment or to the order picture manager. onCreate must set the
 * layout before any view lookup, and onSaveInstanceState writes the same "ORDER" and "mode" keys
 * that onCreate reads.
 */
package com.cyvoro.worker.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyvoro.worker.R
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.ui.fragment.AddMachineFragment
import com.cyvoro.worker.utils.CameraUtils
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.LogUtils

abstract class BaseFragmentActivity : BaseActivity(), BaseFragment.OnActivityListener {

    /**
     * The fragment in the container: newly created on first launch, or taken from the restored
     * fragment after recreation. It stays null if the container is missing or createFragment
     * returns null.
     */
    @JvmField protected var contentFragment: Fragment? = null

    /**
     * Saved under "ORDER" in onSaveInstanceState and read back in onCreate; the camera branch of
     * onActivityResult needs it and a non-empty orderno.
     */
    @JvmField protected var orderModel: OrderModel?=null
    /**
     * Defaults to 0 when neither the saved state nor the intent has a "mode" entry.
     */
    @JvmField protected  var mMode:kotlin.Int = 0

    /**
     * Can be null if the layout lacks the view; both setToolbarTitle overloads then do nothing.
     */
    @JvmField protected var mTitleTv: TextView?=null
    @JvmField protected var mActionTv: TextView?=null

    protected var mPicManager: OrderPicManager = OrderPicManager.getInstance()


    /**
     * Returning null leaves the container empty and skips setting arguments and adding a fragment.
     */
    abstract fun createFragment(): Fragment?

    open fun getTollbarTitle(): String {
        return getString(R.string.app_name)
    }

    /**
     * Does nothing here and is open for subclasses; onCreate and onResumeFragments use
     * setToolbarTitle instead.
     */
    open fun setTollbarTitle(title: String?) {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //这个设置，使当前keybarod弹出，页面不会自动伸缩
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Saved state takes priority, so values kept across recreation win over the intent that
        // first started the activity.
        if (savedInstanceState != null) {
          orderModel = savedInstanceState.getSerializable("ORDER") as OrderModel?
          mMode = savedInstanceState.getInt("mode", 0)
        }else{
          orderModel = intent.getSerializableExtra("ORDER") as OrderModel?
          mMode = intent.getIntExtra("mode", 0)
        }

        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_base_fragment)

        // The nullable cast yields null instead of throwing when the view is absent.
        mTitleTv = findViewById<View>(R.id.toolbar_title_tv) as TextView?
        mActionTv = findViewById<View>(R.id.action_text) as TextView?

        setToolbarTitle(getTollbarTitle())

        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar?
        setSupportActionBar(toolbar)

        // From Lollipop on, the window draws the system bar backgrounds itself and translucent
        // status is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // The !! throws if the layout has no toolbar_back view; the back button goes through
        // onBackPressed, not finish.
        findViewById<View>(R.id.toolbar_back)!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        if (findViewById<View>(R.id.fragment_container) != null) {
            //Another fragment is returning. Only preserve the most top one fragemnt.
            if(savedInstanceState != null) {
                // On recreation the fragment manager restores the earlier fragments itself. Adding
                // one here would stack a duplicate. contentFragment is taken from the restored
                // fragment in the container instead.
                contentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                return
            }

            // Create a new Fragment to be placed in the activity layout

            contentFragment = createFragment() ?: return
            // In case this activity was started with special instructions from an
            // Intent, pass the Intent's extras to the fragment as arguments
            contentFragment!!.setArguments(getIntent().getExtras())

            // Add the fragment to the 'fragment_container' FrameLayout
            val fragmentTransaction = getSupportFragmentManager().beginTransaction()
            // commit only schedules the transaction, so the fragment is not yet attached when
            // onCreate returns.
            fragmentTransaction.add(R.id.fragment_container, contentFragment!!).commit()
        }
    }

    /**
     * Runs on every resume, so the toolbar reflects the fragment's current title whenever the
     * screen comes back. Empty values leave the earlier title and action text unchanged, and the
     * action text is never hidden here. photo_tv is shown only when actionState is 1.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        if (contentFragment is FragmentModel) {
            val title = (contentFragment as FragmentModel).getTitle() ?: return

            if (!TextUtils.isEmpty(title.titleStr)) {
                setToolbarTitle(title.titleStr?:"")
            }

            if (!TextUtils.isEmpty(title.actionStr)) {
                mActionTv?.setText(title.actionStr)
                mActionTv?.visibility = View.VISIBLE
            }

            val photoTv = findViewById<View>(R.id.photo_tv)
            LogUtils.LOGD(TAG, "onResumeFragments title="+title)
            photoTv?.visibility = if (title.actionState == 1) View.VISIBLE else View.GONE

        }
    }

   /**
    * Changes only the translucent status bit through bit masks and leaves all other window flags
    * as they are.
    */
   private fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.getAttributes()
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS  //设置状态栏透明模式
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.setAttributes(winParams)
    }

    fun setToolbarTitle( resId:Int) {

        if(mTitleTv != null){
            mTitleTv?.setText(resId)
        }

    }
    fun setToolbarTitle( title:CharSequence) {

        if(mTitleTv != null){
            mTitleTv?.text = title
        }

    }

    /**
     * Writes the same keys that onCreate reads, before super saves the fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("ORDER", orderModel)
        outState.putInt("mode", mMode)
        super.onSaveInstanceState(outState)
    }

    override fun onArticleSelected(position: Int, title: String, url: String) {

    }

    /**
     * A result for request 2000 with RESULT_OK is ignored unless there is an order with a
     * non-empty orderno. It goes to an AddMachineFragment that reports isLatestView; otherwise the
     * picture manager gets the temporary camera path and an output file built from the order
     * number.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode
                + ",resultCode=" + resultCode + ",data=" + data)
        //获取拍照得到的图片url，

        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {

            val model = orderModel ?: return
            if (TextUtils.isEmpty(model.orderno)) {
                return
            }
            val fragment = contentFragment
            if (fragment is AddMachineFragment) {
                if (fragment.isLatestView ()) {
                    contentFragment?.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
            val outfile = CommonUtils.getOutputPicFile(model.orderno ?: "")
            val outPath = outfile.absolutePath ?: ""
            mPicManager.onActivityResult(
                this,
                model.orderno ?: "",
                CameraUtils.getTmpPath(), outPath,
                true, false, null
            )

        } else if (requestCode == 100 || requestCode == 1999) {
            // Requests 100 and 1999 are forwarded whatever the result code, but only to an
            // AddMachineFragment that is the latest view; otherwise they are dropped.
            val fragment = contentFragment
            if (fragment is AddMachineFragment) {
                if (fragment.isLatestView ()) {
                    contentFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        // A separate check, so GET_UNKNOWN_APP_SOURCES is tested even after the branches above. On
        // Android O and later it is forwarded to every fragment in the manager.
        if(requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val fragmentManager = supportFragmentManager
            fragmentManager.fragments?.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * On Android O and later, each fragment in the manager also gets the result after super has
     * handled it.
     */
    override fun onRequestPermissionsResult(requestCode: kotlin.Int, permissions: Array<out kotlin.String>, grantResults: kotlin.IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val fragmentManager = supportFragmentManager
            fragmentManager.fragments?.forEach { fragment ->
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * GET_UNKNOWN_APP_SOURCES is computed once at class load as 10000 + 1 = 10001, so later
     * changes to INSTALL_PACKAGES_REQUESTCODE do not update it.
     */
    companion object {
        @JvmField
        var INSTALL_PACKAGES_REQUESTCODE = 10000
        @JvmField
        var GET_UNKNOWN_APP_SOURCES = INSTALL_PACKAGES_REQUESTCODE+1
        val TAG = LogUtils.makeLogTag(BaseFragmentActivity::class.java)
    }

}
