/*
 * Presents a filter panel with a row of radio buttons for choosing which time a filter applies to,
 * plus start and end date labels that open a date picker. init() inflates the layout, builds one
 * button per id/name item and restores the checked button and dates from the held FilterModel. A
 * checked button writes its item id back into the model's timetype right away. Picked dates stay
 * in mStartDate and mEndDate and reach the model only through getFilter(). onClick records which
 * label was tapped so that processDateSet knows which date to replace.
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
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import java.util.Calendar
import java.util.Date

class FilterTimeLayout: FrameLayout,View.OnClickListener, DatePickerCompat.OnDateSetListener {



    companion object {
        private val TAG = LogUtils.makeLogTag(FilterTimeLayout::class.java)

        private const val VIEW_MARGIN = 2
    }
    var mMarkTv: TextView? = null
    lateinit var mStartTv: TextView
    lateinit var mEndTv: TextView
    var mStartDate: Date? = null
    var mEndDate:Date? = null
    var mFilterModel: com.cyvoro.worker.model.FilterModel? = null
    var mSelector: List<BaseListAddapter.IdNameItem>? = null
    /**
     * 1 when the four-argument constructor gets a non-empty list, otherwise 0; it chooses the mark
     * label text and whether the date row is toggled.
     */
    var mType: Int = 0

    var  mTimeLl:View? = null


    // base id for the radio buttons; each button id is TAG01 + item id
    var TAG01 = 10000


    private val space = 10
    /**
     * 0 means the start label opened the picker; any other value means the end label did.
     */
    var mDateType: Int = 0

    constructor(context: Context): this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Layouts built from XML reach init() with no model and no selector list, so mType stays 0 and
     * the default three items are used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()

    }

    constructor(context: Context,  filterModel: FilterModel?, selector:List< BaseListAddapter.IdNameItem >?=ArrayList()): super(context) {
        mFilterModel = filterModel ?: FilterModel()
        mSelector = selector ?: ArrayList()
        // An empty or null list gives mType 0, and init() then fills in the default items.
        mType = if (mSelector?.size?:0>0) 1 else 0
        init()
    }

    private fun init() {

        if (mFilterModel == null) {
            mFilterModel = FilterModel()
        }
        // Clears the children of any earlier inflation, so calling setFilter again does not stack
        // a second layout.
        removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var v = inflater.inflate(R.layout.filter_time_layout, this)
        mTimeLl = v.findViewById(R.id.time_filter_ll)
        mMarkTv = v.findViewById(R.id.time_mark)
        mMarkTv?.text = if (mType == 0) "上门时间:" else "完单时间:"
        var flexRadioGroup = v.findViewById<FlexRadioGroup>(R.id.filter_rg)
        flexRadioGroup.removeAllViews()
        if (mSelector.isNullOrEmpty()){
            mSelector = mutableListOf(BaseListAddapter.IdNameItem("0", "完单时间"), BaseListAddapter.IdNameItem("1", "收钱时间"), BaseListAddapter.IdNameItem("2", "交款时间"))
        }
        for (item in mSelector!!) {
            addSelector(flexRadioGroup, item)
        }

        flexRadioGroup.setOnCheckedChangeListener(object : FlexRadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: FlexRadioGroup, checkId: Int) {

                    onChecked(group, checkId)
                if (mType != 0){
                    // Only the button built from item id "2" (id TAG01+2 = 10002) shows the date
                    // row; every other button hides it.
                    mTimeLl?.visibility = if (checkId ==TAG01+2) View.VISIBLE else View.GONE
                }

            }

        })

        // Uses the same formula as addSelector, so timetype "1" checks the button with id 10001. A
        // timetype with no matching item leaves no button from this list checked.
        flexRadioGroup.check(TAG01+com.cyvoro.worker.getInt(mFilterModel?.timetype?:"0"))
        mStartTv = v.findViewById(R.id.from_date_tv)
        mEndTv = v.findViewById(R.id.to_date_tv)
        mStartTv.setOnClickListener(this)
        mEndTv.setOnClickListener(this)


        // These fields, not the model, hold the dates from here on; picks made in the dialog
        // change only these fields and the labels.
        mStartDate = mFilterModel?.start
        mEndDate = mFilterModel?.end
        mStartTv.text = DateUtil.date2Str(mFilterModel?.start, "yyyy-MM-dd")
        mEndTv.text = DateUtil.date2Str(mFilterModel?.end, "yyyy-MM-dd")
    }

    /**
     * Reverses the id formula: checkId 10002 stores timetype "2".
     */
    fun onChecked(group: FlexRadioGroup, checkId:Int){
        if (mFilterModel == null) {
            mFilterModel = FilterModel()
        }
        mFilterModel?.timetype = (checkId - TAG01).toString()
    }


    /**
     * Keeps the given model itself and rebuilds every view from it, discarding dates picked but
     * not yet read through getFilter.
     */
    fun setFilter(f: FilterModel?) {
        mFilterModel = f
        init()
    }

    private fun addSelector(group: FlexRadioGroup, item: BaseListAddapter.IdNameItem) {
        val radioButton = RadioButton(group.context)
        radioButton.text = item.content
        // Removing the button drawable hides the radio circle, so the selector background alone
        // shows the checked state.
        radioButton.buttonDrawable = null
        val select = getDrawable(0, R.color.container_bg, R.color.black_font, 1, 5.0f)
        val selected = getDrawable(0, R.color.color_accent, R.color.black_font, 1, 5.0f)
        radioButton.background = getSelector(select, selected)
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        val margin = dp2px(radioButton.context, space)
        params.setMargins(margin, 0, margin, 0)
        radioButton.layoutParams = params
        val text = getResColor(R.color.white_text).toInt()
        radioButton.setTextColor(createColorStateList(getResColor(R.color.black_text).toInt(), text, getResColor(R.color.black_text).toInt(), getResColor(R.color.black_text_disabled).toInt()))
        // Two items with the same id would give two buttons the same view id.
        radioButton.id = TAG01+com.cyvoro.worker.getInt(item.id)
        // Unlike the margins, this padding is in raw pixels, not dp.
        radioButton.setPadding(20,0,20,0)
        group.addView(radioButton)
    }



    /**
     * Returns the held model itself, not a copy. Start and end are replaced by the shown dates:
     * the model's own until a date is picked.
     */
    fun getFilter(): com.cyvoro.worker.model.FilterModel {
        val f = mFilterModel?:FilterModel()
        f.start = mStartDate
        f.end = mEndDate
        return f
    }

    fun getDate(type: Int): Date? {
        // Any type other than 0 returns the end date.
        return if (type == 0) mStartDate else mEndDate
    }

    fun getDate(): MutableList<Date?> {
        return mutableListOf(mStartDate, mEndDate)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.from_date_tv -> {
                mDateType = 0
                // The dialog callback does not say which label opened it, so mDateType is set
                // before the dialog is shown.
                DatePickerCompat.showDateEditDialog(context, this, 0)
            }
            R.id.to_date_tv -> {
                mDateType = 1
                DatePickerCompat.showDateEditDialog(context, this, 0)
            }
        }
    }

    override fun processDateSet(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        // Only the year, month and day are set. The hour, minute and second stay at the current
        // time, so a pick made at 14:30 gives that day at 14:30. The month is zero-based, as
        // Calendar expects.
        cal.set(year, month, day)
        if (mDateType ==0) {
            mStartDate = cal.time
            mStartTv.text = DateUtil.date2Str(cal.time, "yyyy-MM-dd")
        }
        else {
            mEndDate = cal.time
            mEndTv.text = DateUtil.date2Str(cal.time, "yyyy-MM-dd")
        }
    }
}
