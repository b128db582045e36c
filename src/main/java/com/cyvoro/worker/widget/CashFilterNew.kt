/*
 * Shows a dropdown popup with a single time filter and reports the user's choice to a listener.
 * Construction inflates window_filter, styles the cancel and confirm buttons, and fills the
 * container with one FilterTimeLayoutNew built from the stored FilterModel. Confirm reads that
 * layout back by its tag and calls mListener.onSelect with position -1 and extra 1. Cancel clears
 * the stored model and reports null with extra -1. The popup also acts as a
 * TextAdapter.OnSelectListener and passes its own selections on to the same mListener.
 */
package com.cyvoro.worker.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.R
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.adapter.FlexItemAdapter
import com.cyvoro.worker.adapter.TextAdapter
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.manipulateColor

import java.util.ArrayList

/**
 * mListener receives both the selections passed on by onSelect and the confirm or cancel result,
 * so it must tell them apart by the extra argument.
 */
class CashFilterNew(context: Context, list: List<BaseListAddapter.IdNameItem>?, model: FilterModel? = null,
                    var mListener: TextAdapter.OnSelectListener?) : PopupWindow(context), TextAdapter.OnSelectListener {
    /**
     * Passes the call to mListener unchanged, then logs it; with no listener the selection is only
     * logged.
     */
    override fun onSelect(position: Int, value: Any?, level: Int, extra: Int) {
        mListener?.onSelect(position, value, level, extra)
        LogUtils.LOGD(TAG, "FilterWindow onSelect level=$level,position=$position")
    }

    val TAG = CashFilterNew::class.java.simpleName
    var container: ViewGroup? = null
    var mHeads: List<BaseListAddapter.IdNameItem> = ArrayList()
    var mContext: Context? = context
    /**
     * initMenu replaces the starting 0 with WRAP_CONTENT (-2) before using it as the container
     * height.
     */
    var mHeight: Int? = 0
    var mFilterModel: FilterModel? = null
    fun setFilter(model: FilterModel?) {
        mFilterModel = model
    }

    /**
     * Kotlin runs property initializers and init blocks in the order written, so mContext and
     * container are set before init() inflates the layout.
     */
    init {
        mHeads = list ?: ArrayList()
        mFilterModel = model ?: FilterModel()
        Common.showLog("CashFilterNew $mHeads")
        init()
    }

    fun init() {
        Log.d(TAG, "时间筛选")
        val mRootView = LayoutInflater.from(mContext).inflate(R.layout.window_filter, null)
        container = mRootView.findViewById(R.id.filter_container) as ViewGroup
        val cancel = mRootView.findViewById(R.id.bt_cancel) as Button
        val confirm = mRootView.findViewById(R.id.bt_confirm) as Button
        // Each button gets a selector of two drawables, the second using the same orange after
        // manipulateColor with factor 0.8.
        cancel.background = getSelector(getDrawable(0, R.color.orange_A200),
                getDrawable(0, manipulateColor(getResColor(R.color.orange_A200).toInt(), 0.8f).toLong()))
        confirm.background = getSelector(getDrawable(0, R.color.orange_A700),
                getDrawable(0, manipulateColor(getResColor(R.color.orange_A700).toInt(), 0.8f).toLong()))
        cancel.setTextColor(createColorStateList(getResColor(R.color.white).toInt(),
                getResColor(R.color.orange_A700).toInt(), getResColor(R.color.orange_A700).toInt(),
                getResColor(R.color.black_text_disabled).toInt()))
        confirm.setTextColor(getResColor(R.color.white).toInt())
        // Tapping the mask only dismisses; mListener gets no onSelect, unlike the cancel and
        // confirm buttons.
        mRootView.findViewById<View>(R.id.mask_view).setOnClickListener { this.dismiss() }
        confirm.setOnClickListener {
            run {
                mFilterModel
                // The tag lookup depends on initMenu having set "FilterTimeLayout". If the view is
                // missing or getFilter returns null, an empty FilterModel is sent, so confirm
                // never reports null.
                val ftln = container?.findViewWithTag<FilterTimeLayoutNew>("FilterTimeLayout")
                var filter = ftln?.getFilter()
                if (filter == null) filter = FilterModel()
                mListener?.onSelect(-1, filter, 0, 1)
                this.dismiss()
            }
        }
        cancel.setOnClickListener {
            // Clearing the model means a later initMenu starts from a new FilterModel rather than
            // the caller's.
            mFilterModel = null
            mListener?.onSelect(-1, null, 0, -1)
            this.dismiss()
        }
        contentView = mRootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable, outside-touchable PopupWindow is dismissed by outside taps and the back
        // key.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x70000000))
        isOutsideTouchable = true
        initMenu()
    }

    /**
     * Removes the container child at index level; on an empty container or a bad index,
     * removeViewAt fails.
     */
    fun updateList(level: Int, datas: List<Any>) {
        LogUtils.LOGD(TAG, "updateList level=$level")
        container?.removeViewAt(level)
    }

    /**
     * Rebuilds the container from scratch. When mFilterModel is set, its timetype is overwritten
     * with "1" on the caller's own object.
     */
    fun initMenu() {
        container?.removeAllViews()
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        container?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight!!))
        val m = mFilterModel ?: FilterModel()
        m.timetype = "1"
        // The two options have ids "1" (this month) and "2" (choose a month).
        val ftln = FilterTimeLayoutNew(mContext!!, m, arrayOf(BaseListAddapter.IdNameItem("1", "本月"),
                BaseListAddapter.IdNameItem("2", "月份选择")).asList())
        ftln.tag = "FilterTimeLayout"
        container?.addView(ftln)
    }

    /**
     * Adds one equally weighted, centered label per entry in mHeads. The bar is inserted at index
     * 0, so it sits above the time layout. An empty mHeads gives an empty bar.
     */
    fun initTab() {
        val tb = LinearLayout(mContext)
        tb.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt())
        tb.orientation = LinearLayout.HORIZONTAL
        val bottomline = mContext?.resources?.getDrawable(R.drawable.white_buttom_line)
        tb.background = bottomline
        for (item in mHeads) {
            val text = TextView(mContext)
            text.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            text.gravity = Gravity.CENTER
            text.setText(item.content)
            text.setTextColor(mContext!!.resources.getColor(R.color.black_text))
            tb.addView(text)
        }
        container?.addView(tb, 0)
    }


    /**
     * Lays items out in wrapping rows with even spacing. The cast needs mContext to be an
     * AppCompatActivity, or it throws ClassCastException.
     */
    fun initTimeRV() {
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setAlignItems(AlignItems.STRETCH)
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY)
        val adapter = FlexItemAdapter(mContext as AppCompatActivity, layoutManager)
        val rv = RecyclerView(mContext!!)
        rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        rv.setBackgroundColor(YXGApp.sInstance.resources.getColor(R.color.white))
        container?.addView(rv)

        // dp2px(40) sets the first item to a fixed 40dp row; the other two items wrap their
        // content.
        val itemHeight = mContext?.dp2px(40) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val list = arrayOf(FilterModel("0", "0", false, FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight) as RecyclerView.LayoutParams),
                FilterModel("1", "2", false, FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT) as RecyclerView.LayoutParams),
                FilterModel("2", "2", false, FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT) as RecyclerView.LayoutParams))

        adapter.addItems(list.asList())
    }

    /**
     * Anchors below the parent of view, not view itself.
     */
    fun showDropDown(position: Int, view: View) {
        showAsDropDown(view.parent as View)
    }

    /**
     * Replaces any earlier dismiss listener. On every dismissal the callback is passed 0.
     */
    fun setDismissListener(dismissListener: FilterDismissListener?) {
        setOnDismissListener {
            dismiss()
            dismissListener?.onDismiss(0)
        }
    }

    interface FilterDismissListener {
        fun onDismiss(value: Int)
    }


}
