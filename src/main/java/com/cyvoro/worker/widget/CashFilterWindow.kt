/*
 * Shows a full-width popup for picking a time filter. Its layout comes from window_filter, and its
 * filter_container holds a FilterTimeLayout tagged "FilterTimeLayout", which initMenu builds from
 * the current FilterModel. The confirm button finds that layout by its tag and sends its filter to
 * the listener. The cancel button sends null instead. Selections from child views and both button
 * results all go to one listener supplied by the caller, and either button then closes the popup.
 */
package com.cyvoro.worker.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.adapter.FlexItemAdapter
import com.cyvoro.worker.adapter.TextAdapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.manipulateColor

/**
 * Acts as its own TextAdapter.OnSelectListener, so child views can report to the window, which
 * forwards to the caller's listener.
 */
class CashFilterWindow(context: Context, list: List<BaseListAddapter.IdNameItem>?, model: FilterModel? = null, listener: TextAdapter.OnSelectListener?)
    : PopupWindow(context), TextAdapter.OnSelectListener {

    val TAG: String = CashFilterWindow::class.java.simpleName

    var mContext: Context? = null
    var mHeads: List<BaseListAddapter.IdNameItem> = ArrayList()
    var mListener: TextAdapter.OnSelectListener? = null
    var mFilterModel: FilterModel? = null
    /**
     * Always set to WRAP_CONTENT by initMenu, so it holds a LayoutParams constant rather than a
     * pixel height.
     */
    var mHeight: Int? = 0
    var container: ViewGroup? = null

    interface FilterDismissListener {
        fun onDismiss(level: Int)
    }

    /**
     * The property initializers above run before this block, so the values set here are not
     * overwritten; a null model becomes a new FilterModel and a null list becomes empty.
     */
    init {
        this.mContext = context
        this.mListener = listener
        this.mFilterModel = model ?: FilterModel()
        mHeads = list ?: ArrayList()
        // Runs only after mContext is assigned, because init() relies on mContext!!.
        init()
    }

    /**
     * Passes every argument through unchanged; with no listener the selection is only logged.
     */
    override fun onSelect(position: Int, item: Any?, level: Int, value: Int) {
        mListener?.onSelect(position, item, level, value)
        LogUtils.LOGD(TAG, "FilterWindow onSelect level=$level,position=$position")
    }


    fun init() {

        Log.d(TAG, "时间筛选")

        // mContext cannot be null here because the init block set it first.
        val mMenuView = LayoutInflater.from(mContext!!).inflate(R.layout.window_filter, null)
        container = mMenuView.findViewById(R.id.filter_container)
        val bt_cancel = mMenuView.findViewById<Button>(R.id.bt_cancel)
        val bt_confirm = mMenuView.findViewById<Button>(R.id.bt_confirm)
        // Each selector is built from two drawables of the same colour, the second being the
        // colour passed through manipulateColor with factor 0.8.
        bt_cancel.background = getSelector(getDrawable(0, R.color.orange_A200), getDrawable(0, manipulateColor(getResColor(R.color.orange_A200).toInt(), 0.8f).toLong()))
        bt_confirm.background = getSelector(getDrawable(0, R.color.orange_A700), getDrawable(0, manipulateColor(getResColor(R.color.orange_A700).toInt(), 0.8f).toLong()))
        bt_cancel.setTextColor(createColorStateList(getResColor(R.color.white).toInt(),
                getResColor(R.color.orange_A700).toInt(),
                getResColor(R.color.orange_A700).toInt(),
                getResColor(R.color.black_text_disabled).toInt()))
        bt_confirm.setTextColor(getResColor(R.color.white).toInt())
        // 点击遮罩层关闭窗口
        mMenuView.findViewById<View>(R.id.mask_view)
                .setOnClickListener {
                    this@CashFilterWindow.dismiss()
                }
        // 确定按钮，取时间筛选布局中的条件
        bt_confirm.setOnClickListener {
            // The tag must equal the one set in initMenu; if no view matches, an empty FilterModel
            // is sent.
            val layout: FilterTimeLayout? = container?.findViewWithTag("FilterTimeLayout")
            val mFilter = layout?.getFilter() ?: FilterModel()
            // Confirm sends position -1, level 0 and value 1, with the chosen FilterModel as the
            // item.
            mListener?.onSelect(-1, mFilter, 0, 1)
            this@CashFilterWindow.dismiss()
        }
        bt_cancel.setOnClickListener {
            // Clearing the model makes a later initMenu start from a fresh FilterModel; the
            // listener receives value -1 and a null item, so it can tell cancel from confirm.
            mFilterModel = null
            mListener?.onSelect(-1, null, 0, -1)
            this@CashFilterWindow.dismiss()
        }

        // 设置弹出窗体的View
        this.contentView = mMenuView
        // 设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体的高
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹出窗体可点击
        this.isFocusable = true
        // 实例化一个ColorDrawable颜色为半透明
        val dw = ColorDrawable(0x70000000)
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw)
        // Together with the semi-transparent background and focusability, a touch outside the
        // content also dismisses the window.
        this.isOutsideTouchable = true
        initMenu()
    }


    /**
     * Only stores the model; the view changes only when initMenu runs again.
     */
    fun setFilter(filter: FilterModel?) {
        mFilterModel = filter
    }

    /**
     * Removes the container child at index level; datas is not read.
     */
    fun updateList(level: Int, datas: List<Any>) {
        LogUtils.LOGD(TAG, "updateList level=$level")
        container?.removeViewAt(level)
    }

    /**
     * Clears the container first, so repeated calls leave exactly one FilterTimeLayout in it.
     */
    fun initMenu() {
        container?.removeAllViews()
        // 显示初始的视图
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        container?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight!!)
        val startFilter = mFilterModel ?: FilterModel()
        // When mFilterModel is set, this changes that same shared object, so the caller's model
        // also ends up with timetype "1".
        startFilter.timetype = "1"
        FilterTimeLayout.Companion
        val layout = FilterTimeLayout(mContext!!, startFilter
                , listOf(BaseListAddapter.IdNameItem("1", "全部"),
                BaseListAddapter.IdNameItem("2", "自定义")))
        layout.tag = "FilterTimeLayout"
        container?.addView(layout)
    }

    /**
     * Builds a header row with one equal-weight centred TextView per head and inserts it at index
     * 0, above the existing content.
     */
    fun initTab() {
        val mHeader = LinearLayout(mContext!!)
        mHeader.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YXGApp.sInstance.getResources().getDimension(R.dimen.filterbar_height).toInt())
        mHeader.orientation = LinearLayout.HORIZONTAL
        var bg:Drawable? = mContext?.resources?.getDrawable(R.drawable.white_buttom_line)
        mHeader.background = bg
        for (idNameItem in mHeads) {
            val textView = TextView(mContext!!)
            textView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            textView.gravity = Gravity.CENTER
            textView.text = idNameItem.content
            textView.setTextColor(mContext!!.resources.getColor(R.color.black_text))
            mHeader.addView(textView)
        }
        container?.addView(mHeader, 0)
    }

    /**
     * Lays items out in reverse row order without wrapping, spaced evenly.
     */
    fun initTimeRV() {
        val layoutManager = FlexboxLayoutManager(mContext!!)
        layoutManager.flexDirection = FlexDirection.ROW_REVERSE
        layoutManager.flexWrap = FlexWrap.NOWRAP
        layoutManager.justifyContent = JustifyContent.SPACE_EVENLY

        // The cast requires the window to be created with an AppCompatActivity context.
        val mAdapter: FlexItemAdapter = FlexItemAdapter(mContext as AppCompatActivity, layoutManager)

        val cashs = RecyclerView(mContext!!)
        cashs.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        cashs.setLayoutManager(layoutManager)
        cashs.adapter = mAdapter
        cashs.setBackgroundColor(YXGApp.sInstance.resources.getColor(R.color.white))
        container?.addView(cashs)
        // Only the first item gets a fixed 40dp height; the other two wrap their content.
        val height = if (mContext != null) dp2px(mContext!!, 40) else ViewGroup.LayoutParams.WRAP_CONTENT
        val filters = arrayOf(FilterModel("0", "0", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)),
                FilterModel("1", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)),
                FilterModel("2", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)))
        mAdapter.addItems(listOf(*filters))

    }

    /**
     * Anchors to the parent of the given view, not the view itself; level is not used.
     */
    fun showDropDown(level: Int, view: View) {
        showAsDropDown(view.parent as View)
    }

    /**
     * Replaces any earlier dismiss listener and always reports level 0.
     */
    fun setDismissListener(listener: FilterDismissListener?) {
        this.setOnDismissListener {
            this@CashFilterWindow.dismiss()
            listener?.onDismiss(0)
        }
    }

}
