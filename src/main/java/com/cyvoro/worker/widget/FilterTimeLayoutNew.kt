/*
 * Provides a filter panel where the user picks one time category from a row of radio buttons and a
 * start and end month. The constructors set mFilterModel, mSelector and mType, then init inflates
 * the layout, builds one radio per selector item and checks the radio that matches the model's
 * timetype. Radio changes write timetype back into mFilterModel. The two month views open a picker
 * whose callback stores the chosen date in the model, in mStartDate or mEndDate, in
 * DateActionNewView's shared strings and in the view text. Callers read the result through
 * getFilter or getDate.
 */
package com.cyvoro.worker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import com.cyvoro.worker.interf.OnSelected
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import java.util.Calendar
import java.util.Date

class FilterTimeLayoutNew : FrameLayout, View.OnClickListener, DatePickerCompat.OnDateSetListener {
    var mFilterModel: FilterModel? = null
    lateinit var mStartTv: TextView
    lateinit var mEndTv: TextView
    var mStartDate: Date? = null
    var mEndDate: Date? = null
    /**
     * onClick sets this before opening a picker, and processDateSet reads it to decide which of
     * the two dates to fill.
     */
    var mDateType: Int = 0 // 0 是开始时间，1 是结束时间
    var mTimeLl: View? = null
    /**
     * Radio ids are TAG01 plus the item id, so item "2" gets id 10002, and onChecked recovers
     * timetype by subtracting TAG01 again.
     */
    var TAG01 = 10000
    private val space = 10
    /**
     * Becomes 1 only when the selector constructor receives a non-empty list, and it decides both
     * the label text and whether the time row follows the checked radio.
     */
    var mType = 0 //0 是上门时间，1是完单时间
    var mSelector: List<BaseListAddapter.IdNameItem>? = null
    var mMarkTv: TextView? = null

    constructor(context: Context) : this(context, null as AttributeSet?)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Runs from every constructor and again from setFilter, and removing all children first means
     * repeated calls replace the inflated layout instead of stacking copies.
     */
    private fun init() {
        if (this.mFilterModel == null) this.mFilterModel = FilterModel()
        removeAllViews()
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.filter_time_layout, this)
        mTimeLl = view.findViewById(R.id.time_filter_ll)
        mMarkTv = view.findViewById(R.id.time_mark)
        // mType must already be set before init runs, because the label is chosen only here.
        mMarkTv?.text = if (mType == 0) "上门时间:" else "完单时间:"
        val rg = view.findViewById<FlexRadioGroup>(R.id.filter_rg)
        rg.removeAllViews()
        // A null or empty selector falls back to three fixed items with ids 0, 1 and 2.
        if (mSelector.isNullOrEmpty()) {
            mSelector = arrayOf(
                BaseListAddapter.IdNameItem("0", "完单时间"),
                BaseListAddapter.IdNameItem("1", "收钱时间"),
                BaseListAddapter.IdNameItem("2", "交款时间")
            ).asList()
        }

        mSelector!!.forEach {
            addSelector(rg, it)
        }


        rg.setOnCheckedChangeListener(object : FlexRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: FlexRadioGroup, i: Int) {
                // 10001 equals TAG01 + 1, the radio built for item id "1", and checking it clears
                // the shared start and end strings.
                if (i == 10001) {
                    DateActionNewView.startDate = ""
                    DateActionNewView.endDate = ""
                }
                onChecked(group, i)
                if (mType != 0) {
                    // With mType 1 the time row is shown only while id 10002 (item "2") is
                    // checked; with mType 0 its visibility stays as the layout defines it.
                    mTimeLl?.visibility = if (i == TAG01 + 2) View.VISIBLE else View.GONE
                }
            }

        })
        // A null timetype counts as "0", so with no saved value the radio with id 10000 is
        // checked.
        rg.check(TAG01 + getInt(mFilterModel?.timetype ?: "0"))
        mStartTv = view.findViewById(R.id.from_date_tv)
        mEndTv = view.findViewById(R.id.to_date_tv)
        mStartTv.setOnClickListener(this)
        mEndTv.setOnClickListener(this)
        mStartTv.text = DateUtil.date2Str(mFilterModel?.start, "yyyy-MM")
        mEndTv.text = DateUtil.date2Str(mFilterModel?.end, "yyyy-MM")
    }

    fun onChecked(group: FlexRadioGroup, i: Int) {
        if (this.mFilterModel == null) this.mFilterModel = FilterModel()
        // For a checked id of 10002 this stores "2".
        mFilterModel?.timetype = "${i - TAG01}"
    }


    fun setFilter(filterModel: FilterModel?) {
        mFilterModel = filterModel
        init()
    }

    /**
     * A null selector becomes an empty list, which gives mType 0 and lets init supply the default
     * items; a non-empty list gives mType 1 and is used as is.
     */
    constructor(context: Context, filterModel: FilterModel?, selector: List<BaseListAddapter.IdNameItem>? = ArrayList()) : super(context) {
        this.mFilterModel = filterModel ?: FilterModel()
        this.mSelector = selector ?: ArrayList()
        mType = if ((mSelector?.size ?: 0) > 0) 1 else 0
        init()
    }

    private fun addSelector(group: FlexRadioGroup, item: BaseListAddapter.IdNameItem) {
        val radio = RadioButton(group.context)
        radio.text = item.content
        // With the button drawable removed, each radio shows only its text over a background that
        // switches between the two rounded drawables.
        radio.setButtonDrawable(null)
        radio.background = getSelector(getDrawable(0, R.color.container_bg, R.color.black_font, 1, 5f), getDrawable(0, R.color.color_accent, R.color.black_font, 1, 5f))
        val layPar = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val left = dp2px(radio.context, space)
        layPar.setMargins(left, 0, left, 0)
        radio.layoutParams = layPar
        radio.setTextColor(createColorStateList(getResColor(R.color.black_text).toInt(), getResColor(R.color.white_text).toInt(), getResColor(R.color.black_text).toInt(), getResColor(R.color.black_text_disabled).toInt()))
        // Two items with the same id would give two radios the same view id.
        radio.id = TAG01 + getInt(item.id)
        radio.setPadding(20, 0, 20, 0)
        group.addView(radio)
    }

    fun getFilter(): FilterModel? {
        // The held model is changed in place and returned, so callers get the same instance as
        // mFilterModel whenever one exists.
        val filterModel = this.mFilterModel ?: FilterModel()
        // start and end are replaced by mStartDate and mEndDate, which the month pickers and
        // processDateSet assign.
        filterModel.start = mStartDate
        filterModel.end = mEndDate
        return filterModel
    }

    fun getDate(type: Int): Date? {
        // Type 0 selects the start date, and any other value selects the end date.
        return if (type == 0) this.mStartDate else this.mEndDate
    }

    fun getDate(): List<Date?> {
        return arrayOf(this.mStartDate, this.mEndDate).asList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.from_date_tv -> {
                mDateType = 0
                // Picks a year and month only, and the callback updates the model, the field, the
                // shared string and the text together.
                Common.selectOneDayWithoutDay(context, object : OnSelected<Date?> {
                    override fun doSomething(t: Date?) {
                        Common.showLog("选择了开始时间")
                        mFilterModel?.start = t
                        mStartDate = t
                        DateActionNewView.startDate = DateUtil.date2Str(t, "yyyy-MM")
                        mStartTv.text = DateUtil.date2Str(t, "yyyy-MM")
                    }
                })
            }
            R.id.to_date_tv -> {
                mDateType = 1
                Common.selectOneDayWithoutDay(context, object : OnSelected<Date?> {
                    override fun doSomething(t: Date?) {
                        Common.showLog("选择了结束时间")
                        mFilterModel?.end = t
                        mEndDate = t
                        DateActionNewView.endDate = DateUtil.date2Str(t, "yyyy-MM")
                        mEndTv.text = DateUtil.date2Str(t, "yyyy-MM")
                    }
                })
            }
        }
    }

    /**
     * Unlike the onClick callbacks, this path sets only the field and the text, leaving
     * mFilterModel and DateActionNewView unchanged.
     */
    override fun processDateSet(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Calendar.set takes a zero-based month and keeps the current time-of-day fields from
        // getInstance.
        calendar.set(year, month, day)
        if (mDateType == 0) {
            mStartDate = calendar.time
            mStartTv.text = DateUtil.date2Str(calendar.time, "yyyy-MM")
        } else {
            mEndDate = calendar.time
            mEndTv.text = DateUtil.date2Str(calendar.time, "yyyy-MM")
        }
    }

    companion object {
        private const val VIEW_MARGIN = 2
        private val TAG = LogUtils.makeLogTag(FilterTimeLayoutNew::class.java)
    }
}
