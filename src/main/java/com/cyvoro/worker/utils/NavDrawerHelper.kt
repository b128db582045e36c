/*
 * Binds the navigation drawer's header and item list to the user model that Network holds when the
 * helper is built. onCreate must run first: it finds the views inside the drawer, loads the
 * avatar, fills the name, mobile and score, and installs an OrderAdapter whose item clicks come
 * back to onItemClick. updateMsg, updateScore and updateHeader later change what onCreate bound.
 * Before onCreate they do nothing, because the view and adapter fields are still null. An item
 * click opens a screen or logs out, then closes the drawer.
 */
package com.cyvoro.worker.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.OrderAdapter
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.model.flexiblemodel.ButtonItem
import com.cyvoro.worker.model.flexiblemodel.TextItem
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.ui.mine.MineFragment

import eu.davidea.flexibleadapter.FlexibleAdapter

import java.io.File

class NavDrawerHelper(var context: Context?, var drawer:DrawerLayout?=null) :View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    companion object {
        private val TAG = LogUtils.makeLogTag(NavDrawerHelper::class.java)
        private val REQUEST_CODE = 1000
        private val MSG_LOADER = 10001
        private val NEW_MSG = 16
    }

    var mAdapter: OrderAdapter? = null
    var headView:ImageView? = null
    var scoreTv: TextView? = null
    var headUrl: String? = null
    /**
     * Read once in init, so if Network later holds a different user object, this helper does not
     * see it.
     */
    var user: UserModel
    private val handler = Handler()

    init {
        user = Network.getInstance().userModel
    }

    fun onCreate() {
        // Every fallback (while loading, on failure, for an empty URI) uses the same default
        // person image, and results are cached in memory and on disk.
        val options = DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).showStubImage(R.drawable.ic_default_person).showImageOnFail(R.drawable.ic_default_person).showImageForEmptyUri(R.drawable.ic_default_person).build()

        headUrl = user.picurl
        headView = drawer?.findViewById(R.id.profile_image)
        if (TextUtils.isEmpty(headUrl)) {
            headView?.setImageResource(R.drawable.ic_default_person)
        } else {
            if (!TextUtils.isEmpty(headUrl) && headUrl!!.startsWith("http")) {
                ImageLoader.getInstance().displayImage(headUrl,headView ,options)
            } else {
                headView?.setImageURI(Uri.fromFile(File(user.picurl)))
            }
        }
        headView?.setOnClickListener{
            // Only null stops browsing; an empty string still reaches goBrowsePicture.
            if (headUrl == null) return@setOnClickListener
            MineHelper.type = 1
            HelpUtils.goBrowsePicture(context, headUrl)

        }
         val accountLayout = drawer?.findViewById<View>(R.id.chosen_account_view)
        if (accountLayout != null) {
            accountLayout.setOnClickListener { MineHelper.getIntent(context, 25) }
        }
        val name:TextView? = drawer?.findViewById(R.id.profile_name_text)
        val email:TextView? = drawer?.findViewById(R.id.profile_email_text)
        scoreTv = drawer?.findViewById(R.id.profile_score)
        // When MineHelper.score is empty or null, an empty string is formatted in. Visibility is
        // set just below: the score shows only for isAux users, and INVISIBLE keeps its layout
        // space.
        scoreTv?.text = context?.getString(R.string.mine_score, if (TextUtils.isEmpty(MineHelper.score)) "" else MineHelper.score)
        email?.text = user.mobile
        name?.text = user.username
        scoreTv?.visibility = if (user.isAux) View.VISIBLE else View.INVISIBLE
        scoreTv?.setOnClickListener { MineHelper.getIntent(context, 24) }
        // The items come from the "drawer_item_" prefix, and passing this makes onItemClick
        // receive their clicks.
        mAdapter = OrderAdapter(context, MineHelper.getMineItems("drawer_item_"), this, 0, null)
        val mRecyclerView = drawer?.findViewById<RecyclerView>(R.id.recycler_view)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.itemAnimator = DefaultItemAnimator()
        mRecyclerView?.addItemDecoration(MineFragment.SpaceDividerDecorator(context, 1))

    }

    /**
     * Every TextItem with view type 1 gets the count, and a null value is stored as 0. Each such
     * item is refreshed on its own through updateItem.
     */
    fun updateMsg(value:Int?){
        if (mAdapter?.currentItems != null) {
            for (item in mAdapter?.currentItems!!) {
                if (item.itemViewType == 1 && item is TextItem) {
                    item.setCount(value ?: 0)
                    mAdapter?.updateItem(item)
                }
            }
        }
    }

    fun updateScore(s:String?){
        // A null score is shown as an empty string in the formatted text.
        scoreTv?.text = context?.getString(R.string.mine_score, if (s == null) "" else s)
    }

    /**
     * A TextItem's view type is passed as the target to MineHelper.getIntent, while a ButtonItem
     * logs out. The drawer closes only when an item exists at that position, and false is always
     * returned.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = mAdapter?.getItem(position)
        if (item != null) {
            LogUtils.LOGD(TAG, "onItemClick position=$position,item=$item")
            if (item is TextItem) {
                MineHelper.getIntent(context, item.itemViewType)
            } else if (item is ButtonItem) {
                com.cyvoro.worker.push.Utils.logout(context)
            }
            drawer?.closeDrawer(Gravity.START)
        }
        return false
    }

    /**
     * The file is decoded on the calling thread. If decoding fails, decodeFile returns null and
     * the view is cleared. headUrl is updated too, so tapping the avatar browses the new file.
     */
    fun updateHeader(headImage:String) {
        headUrl = headImage
        headView?.setImageBitmap(BitmapFactory.decodeFile(headImage))
    }

    override fun onClick(v: View?) {

    }

    fun onDestroy() {

    }
}
