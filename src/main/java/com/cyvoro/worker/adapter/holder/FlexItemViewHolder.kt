/*
 * Binds a content model into a row as an id mark plus centered text. When the model's first extra
 * is a RecyclerView.LayoutParams, it sizes the whole row. A second bindTo skips the model and
 * instead numbers the row from its adapter position.
 */
package com.cyvoro.worker.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R

class FlexItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), UpdateViewHolder {

    private var model: ContentModel? = null
    private val markTv: TextView = itemView.findViewById(R.id.name_mark_tv)
    private val textView: TextView = itemView.findViewById(R.id.username)

    override fun getModel(): ContentModel? {
        return model
    }

    override fun setModel(model: ContentModel?) {
    }

    override fun bindTo(model: ContentModel) {
        val position = adapterPosition
        setModel(model)

        markTv.text = model.id
        textView.text = model.content
        textView.gravity = Gravity.CENTER

        // If the extra is anything else or null, the row keeps its current layout params.
        if(model.getExtra()!=null && model.getExtra() is RecyclerView.LayoutParams) {
            itemView.layoutParams = model.getExtra() as RecyclerView.LayoutParams
        }
    }

    /**
     * Shows the position counted from one, so adapter position 0 displays "1". The params go on
     * the text view, not on the row.
     */
    fun bindTo(params: RecyclerView.LayoutParams) {
        val position = adapterPosition
        textView.text = (position+1).toString()
        textView.gravity = Gravity.CENTER

        textView.layoutParams = params
    }
}
