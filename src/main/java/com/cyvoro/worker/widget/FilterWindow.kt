/*
 * Shows a drop-down filter popup in one of two modes chosen by mMaxLevel: a positive value builds
 * that many side-by-side list columns under a header row of tab titles, while zero or less shows a
 * single FilterTimeLayout. Rows picked in a column come back through onSelect, which forwards them
 * to the outer listener and records them per level. The confirm button then sends either those
 * recorded picks or the time layout's dates, and the cancel button clears the state and sends
 * null. Callers can push fresh rows into a column later through updateList, which finds the column
 * by its view tag.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.FlexItemAdapter
import com.cyvoro.worker.adapter.TextAdapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getScreenSize
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.manipulateColor

class FilterWindow(context: Context, var mMaxLevel: Int, list: List<String>?, mFilterModel: FilterModel? = null, mListener: TextAdapter.OnSelectListener?) : PopupWindow(context), TextAdapter.OnSelectListener {


    /**
     * Log tag taken from the runtime class name.
     */
    val TAG = this.javaClass.simpleName

    /**
     * Latest pick per column, keyed by level; a level with no pick reads as null when confirm
     * builds its result.
     */
    var selectedItem: MutableMap<Int, Any?> = mutableMapOf()

    /**
     * One row list per column; init always creates at least one, even when mMaxLevel is zero or
     * negative.
     */
    var mDatas: MutableList<MutableList<Any>> = mutableListOf()

    var container: ViewGroup? = null

    var mHeads: List<String> = mutableListOf()

    var mHeight: Int? = 0

    var mContext: Context? = null

    var mListener: TextAdapter.OnSelectListener? = null

    var mFilterModel: FilterModel? = null

    /**
     * Runs before any caller code, so init() and initMenu() see the columns and header titles
     * already set up.
     */
    init {
        mContext = context
        this.mListener = mListener
        this.mFilterModel = mFilterModel
        mDatas.clear()
        if (mMaxLevel <= 0) {
            mDatas.add(mutableListOf())
        } else {
            for (i in 0 until mMaxLevel) {
                mDatas.add(mutableListOf())
            }
        }
        mHeads = list ?: mutableListOf()
        init()
        Log.d(TAG, "时间筛选")
    }

    /**
     * Called by each column's TextAdapter; the outer listener is notified before the pick is
     * stored, so it gets the raw adapter arguments unchanged.
     */
    override fun onSelect(position: Int, o: Any?, level: Int, extraFunId: Int) {
        mListener?.onSelect(position, o, level, extraFunId)
        Log.d(TAG, "FilterWindow onSelect level=$level,position=$position")
        selectedItem[level] = o
    }

    fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.window_filter, null)
        container = view.findViewById(R.id.filter_container) as ViewGroup?
        val buttonLeft: Button = view.findViewById(R.id.bt_cancel)
        val buttonRight: Button = view.findViewById(R.id.bt_confirm)
        // Each button background is a selector made from its orange color and a variant produced
        // by manipulateColor with factor 0.8.
        buttonLeft.background = getSelector(getDrawable(0, R.color.orange_A200), getDrawable(0, manipulateColor(getResColor(R.color.orange_A200).toInt(), 0.8f).toLong()))
        buttonRight.background = getSelector(getDrawable(0, R.color.orange_A700), getDrawable(0, manipulateColor(getResColor(R.color.orange_A700).toInt(), 0.8f).toLong()))
        val mOrangeColor = getResColor(R.color.orange_A700).toInt()
        buttonLeft.setTextColor(createColorStateList(getResColor(R.color.white).toInt(), mOrangeColor, mOrangeColor, getResColor(R.color.black_text_disabled).toInt()))
        buttonRight.setTextColor(getResColor(R.color.white).toInt())

        view.findViewById<View>(R.id.mask_view).setOnClickListener {
            dismiss()
        }

        // Confirm sends position -1 in time mode and 0 in column mode, level 0, and extraFunId 1;
        // the payload is one entry per column in level order, or the list of dates.
        buttonRight.setOnClickListener {
            val list = mutableListOf<Any?>()
            if (mMaxLevel > 0) {
                mDatas.forEachIndexed { index, _ ->
                    list.add(index, selectedItem[index])
                }
            } else {
                // Found by the tag initMenu gives it; if it is missing the payload is an empty
                // list.
                val filterTimeLayout = container?.findViewWithTag<FilterTimeLayout>("FilterTimeLayout")
                val dates = filterTimeLayout?.getDate() ?: listOf()
                list.addAll(dates)
            }
            mListener?.onSelect(if (mMaxLevel <= 0) -1 else 0, list, 0, 1)
            dismiss()
        }
        // Cancel also drops the filter model and the picks, so columns built or refreshed later
        // get no preselected item; it signals with a null payload and extraFunId -1.
        buttonLeft.setOnClickListener {
            mFilterModel = null
            selectedItem = mutableMapOf()
            mListener?.onSelect(if (mMaxLevel <= 0) -1 else 0, null, 0, -1)
            dismiss()
        }
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside touchable lets a touch outside the popup dismiss it; the mask
        // view in the layout dismisses it as well.
        isFocusable = true
        // Semi-transparent black backdrop (alpha 0x70).
        setBackgroundDrawable(ColorDrawable(0x70000000))
        isOutsideTouchable = true
        initMenu()
    }

    fun setFilter(filterModel: FilterModel?) {
        mFilterModel = filterModel
    }

    /**
     * Replaces the rows of one column in place; mDatas[level] is the same list object handed to
     * that column's TextAdapter when it was built.
     */
    fun updateList(level: Int, datas: List<Any>) {
        LogUtils.LOGD(TAG, "updateList level=$level")
        // A level beyond the number of columns removes the container child at index level and
        // returns without touching any data.
        if (mDatas.size <= level) {
            container?.removeViewAt(level)
            return
        }
        //获得目标RecyclerView
        val recyclerView = container?.findViewWithTag<View>("recyclerView" + level)
        if (recyclerView is RecyclerView) {
            LogUtils.LOGD(TAG, "updateList level=$level,adapter=${recyclerView.adapter}")
            mDatas[level].clear()
            mDatas[level].addAll(datas)
            if (recyclerView.adapter != null && recyclerView.adapter is TextAdapter) {
                val adapter = recyclerView.adapter as TextAdapter
                adapter.updateList(mDatas[level], mFilterModel?.getItemByLeve(level))
            }
        }
    }

    /**
     * 设置window样式
     */
    fun initMenu() {
        // Clears earlier content so the menu can be rebuilt. Column mode uses half the screen
        // height, for example 960 px on a 1920 px screen; time mode wraps its content.
        container?.removeAllViews()
        mHeight = if (mMaxLevel <= 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            //设置整个筛选框的高度
            (getScreenSize().y * 0.5).toInt()
        }
        container?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight!!)

        if (mMaxLevel <= 0 || mDatas.size <= 0) {
            val v = FilterTimeLayout(mContext!!, mFilterModel)
            v.tag = "FilterTimeLayout"
            v.setFilter(mFilterModel)
            container?.addView(v)
        } else {
            // The tab row goes in first at index 0, so the column for level i ends up as container
            // child i + 1.
            initTab()
            mDatas.forEachIndexed { index, mutableList ->
                val recyclerView = initRecyclerView(mutableList, index)
                container?.addView(recyclerView)
            }
        }
    }

    /**
     * 筛选标签条
     */
    fun initTab() {
        val tabContainer = LinearLayout(mContext)
        // Fixed height from filterbar_height; the columns use the same dimension as their top
        // margin so they sit just below this row.
        val p = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt())
        tabContainer.layoutParams = p
        tabContainer.orientation = LinearLayout.HORIZONTAL
        //设置底部边框
        tabContainer.background = mContext?.resources?.getDrawable(R.drawable.white_buttom_line)
        mHeads.forEach { s ->
            val textView = TextView(mContext)
            // Zero width with weight 1 gives every title an equal share of the row.
            textView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            textView.gravity = Gravity.CENTER
            textView.text = s
            textView.setTextColor(mContext!!.resources.getColor(R.color.black_text))
            tabContainer.addView(textView)
        }
        container?.addView(tabContainer, 0)
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView(data: List<Any>, level: Int): RecyclerView {
        val screenSize = getScreenSize()
        val recyclerView = RecyclerView(mContext!!)
        // Columns split the screen width evenly and are placed by left margin, for example a 1080
        // px screen with 3 columns gives 360 px each and level 2 starts at 720 px.
        val width = screenSize.x / mDatas.size
        // Column height is half the screen height minus the tab row, matching the container height
        // set in initMenu.
        val height = (getScreenSize().y * 0.5).toInt() - YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt()

        val lp = FrameLayout.LayoutParams(width, height)

        lp.leftMargin = level * width
        lp.topMargin = YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt()
        lp.width = width
        recyclerView.layoutParams = lp
        // The override pins the list to vertical scrolling whatever orientation the manager was
        // given.
        val layoutManager = object : LinearLayoutManager(mContext) {
            override fun getOrientation(): Int {
                return RecyclerView.VERTICAL
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // updateList finds this column again by this tag.
        recyclerView.tag = "recyclerView$level"

        recyclerView.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))

        //新建适配器并设置给RecyclerView
        val adapter = TextAdapter(mContext!!, data, level, mFilterModel?.getItemByLeve(level), this)
        recyclerView.adapter = adapter
        return recyclerView
    }

    fun initTimeRV() {
        Log.d(TAG, "时间筛选")
        val layoutManager = FlexboxLayoutManager(mContext).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.SPACE_EVENLY
        }
        // The cast requires mContext to be an AppCompatActivity and throws otherwise.
        val adapter = FlexItemAdapter(mContext as AppCompatActivity, layoutManager)
        val recyclerView: RecyclerView = RecyclerView(mContext!!)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setBackgroundColor(YXGApp.sInstance.resources.getColor(R.color.white))
        container?.addView(recyclerView)

        // WRAP_CONTENT is used when there is no context for the 40 dp conversion.
        val mItemHeight = if (mContext != null) mContext!!.dp2px(40) else ViewGroup.LayoutParams.WRAP_CONTENT

        // Three fixed entries; only the first gets the 40 dp height, the other two wrap their
        // content.
        adapter.addItems(mutableListOf<FilterModel>(
                FilterModel("0", "0", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight)),
                FilterModel("1", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)),
                FilterModel("2", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))))
    }

    /**
     * The popup is anchored below the parent of the given view, so that view must sit inside a
     * View parent or the cast fails; level does not affect placement.
     */
    fun showDropDown(level: Int, view: View) {
        val parent = view.parent as View
        showAsDropDown(parent)
    }

    /**
     * 设置关闭监听，关闭时回调当前层级
     */
    fun setDismissListener(listener: FilterDismissListener?) {
        // After calling dismiss() again, reports mMaxLevel (the column count) rather than any
        // selected level.
        setOnDismissListener {
            dismiss()
            listener?.onDismiss(mMaxLevel)
        }
    }

    interface FilterDismissListener {
        /**
         * 关闭时
         */
        fun onDismiss(level: Int)
    }
}
