/*
 * Renders a filter row with a title from the model and a wrapping FlexRadioGroup. The group holds
 * one radio button per entry in goItemLists. The init block fills that list with three time
 * options. Each bindTo clears the group and builds the buttons again from the current list, so
 * entries added before a bind appear on that bind. When the model's first extra is a
 * RecyclerView.LayoutParams, it sizes the row.
 */
package com.cyvoro.worker.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.widget.FlexRadioGroup

class TimeFilterViewHolder(itemView: View, model: ContentModel?) :
    RecyclerView.ViewHolder(itemView), UpdateViewHolder {

    companion object {
        val TAG = TimeFilterViewHolder::class.java.simpleName
    }

    private var model: ContentModel? = model
    private val textView: TextView = itemView.findViewById(R.id.textview)
    private val container: FlexRadioGroup = itemView.findViewById(R.id.filter_rg)
    /**
     * Public and mutable, and read on every bind. The init block adds three options with ids "0",
     * "1" and "2", none of them flagged.
     */
    var goItemLists = ArrayList<IdNameItem>()

    override fun getModel(): ContentModel? {
        return this.model
    }

    override fun setModel(model: ContentModel?) {
        this.model = model
    }

    override fun bindTo(model: ContentModel) {
        setModel(model)
        textView.text = model.content
        if (model.getExtra() != null && model.getExtra() is RecyclerView.LayoutParams) {
            itemView.layoutParams = model.getExtra() as RecyclerView.LayoutParams
        }
        // Without this clear, binding a recycled holder again would add another full set of
        // buttons after the old ones.
        container.removeAllViews()
        goItemLists.forEach { goItm ->
            itemView.context.apply {
                addSelector(this, goItm)
            }
        }
        // An IdNameItem model only logs its isServer flag. Any other model gets a transparent row
        // background.
        if (model is IdNameItem) {
            LogUtils.LOGD(TAG, "bindTo model isserver = " + model.isServer)
        } else {
            itemView.setBackgroundColor(getResColor(R.color.transparent).toInt())
        }

        // Buttons run in a row and wrap onto new lines when space runs out, stretched across each
        // line and spaced evenly.
        container.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.SPACE_EVENLY
        }
    }

    /**
     * Runs after the property initializers, so goItemLists already exists, and it runs before any
     * bindTo.
     */
    init {
        goItemLists.add(IdNameItem("0", "完单时间", false))
        goItemLists.add(IdNameItem("1", "收钱时间", false))
        goItemLists.add(IdNameItem("2", "交款时间", false))
    }

    /**
     * Each button has no radio circle and gets WRAP_CONTENT flex params. setPadding uses pixels,
     * so the 20 on each side does not scale with screen density. The selector background combines
     * two bordered drawables that differ only in fill, container_bg or color_accent.
     */
    private fun addSelector(context: Context, item: IdNameItem) {
        container.addView(RadioButton(context).apply {
            text = item.content
            buttonDrawable = null
            background = getSelector(
                getDrawable(0, R.color.container_bg, R.color.black_font, 1, 5f),
                getDrawable(0, R.color.color_accent, R.color.black_font, 1, 5f)
            )
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(20, 0, 20, 0)
        })
    }
}
