/*
 * Shows a list of items as text rows and highlights the one equal to selectedItem. Row taps and
 * updateList both report the chosen item to OnSelectListener, tagged with this adapter's level.
 * After either one, the whole list is redrawn so the highlight follows the selection. A tap calls
 * the listener first and then stores the new selection. updateList stores its selection first and
 * then calls the listener.
 */
package com.cyvoro.worker.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor

class TextAdapter(
    private var context: Context,
    list: List<Any>,
    private var level: Int = 0,
    private var selectedItem: Any? = null,
    private var itemListener: OnSelectListener? = null
) : RecyclerView.Adapter<TextAdapter.MyViewHolder>() {
    private val TAG: String = TextAdapter::class.java.simpleName

    /**
     * Can be null; getItemCount and the bind checks treat null as an empty list.
     */
    private var list: List<Any>? = list

    /**
     * Only a row tap sets this, so it stays -1 until the first tap.
     */
    private var selectedIndex: Int = -1

    /**
     * 设置监听
     */
    fun setListener(l: OnSelectListener?) {
        itemListener = l
    }

    fun getSelectedItem(): Any? {
        return selectedItem
    }

    fun getSelectedIndex(): Any {
        return selectedIndex
    }

    /**
     * 刷新数据
     */
    fun updateList(list: List<Any>, selectedItem: Any? = null) {
        this.list = list
        // Example: for [a, b, c] with selectedItem null, indexOf gives -1, so a at index 0 is
        // selected. For selectedItem b, index 1 is kept. For an empty list the given item is
        // stored and the listener is not called.
        val index: Int = list.indexOf(selectedItem)
        var selectIndex = index
        if (list.isNotEmpty() && index == -1) {
            this.selectedItem = list[0]
            selectIndex = 0
        } else {
            this.selectedItem = selectedItem
        }
        if (selectIndex != -1) {
            // The listener gets the new list position and this.selectedItem, with 0 for its
            // position argument.
            itemListener?.onSelect(selectIndex, this.selectedItem, level, 0)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_text, parent, false)
        return MyViewHolder(itemView)
    }


    class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.item_tv)
        var image: ImageView = view.findViewById(R.id.item_iv)
        var cardView: CardView = view.findViewById(R.id.item_cv)

        /**
         * Builds a color state list from the black, white and disabled colors. onBindViewHolder
         * then replaces it with one plain color for each row.
         */
        init {
            val activeColor = getResColor(R.color.white_text).toInt()
            val textColor = createColorStateList(
                getResColor(R.color.black_text).toInt(),
                activeColor,
                activeColor,
                getResColor(R.color.black_text_disabled).toInt()
            )
            name.setTextColor(textColor)
        }
    }

    override fun getItemCount(): Int {
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The click uses the position captured at bind time and checks it against the current list
        // size. onSelect runs before selectedIndex and selectedItem are updated, so inside
        // onSelect getSelectedItem still returns the previous item.
        holder.itemView.setOnClickListener {
            if (position < (list?.size ?: 0)) {
                itemListener?.onSelect(position, list?.get(position), level)
                selectedIndex = position
                selectedItem = list?.get(position)
                Log.d(TAG, "onBindViewHolder itemView onSelect index={$position},level=$level")
            }
            notifyDataSetChanged()
        }
        if (position >= (list?.size ?: 0)) {
            notifyDataSetChanged()
            return
        }
        val item = list?.get(position)
        var text = ""
        // An IdNameItem shows its content, or empty text when the content is empty. Any other item
        // shows its toString().
        if (item != null && item is BaseListAddapter.IdNameItem) {
            if (!TextUtils.isEmpty(item.content)) {
                text = item.content
            }
        } else if (item != null) {
            text = item.toString()
        }
        // The match uses equals, so an equal but separate instance is still drawn as selected.
        val selected = item?.equals(selectedItem) ?: false
        holder.name.text = text
        if (selected) {
            holder.cardView.background = getDrawable(0, R.color.container_bg)
            holder.name.setTextColor(getResColor(R.color.blue_A700).toInt())
        } else {
            holder.cardView.background = getDrawable(0, R.color.white)
            holder.name.setTextColor(getResColor(R.color.black_text).toInt())
        }
    }

    interface OnSelectListener{
        /**
         * position defaults to 0, and the tap path in this adapter uses that default.
         */
        fun onSelect(index: Int, item: Any?, level: Int, position: Int = 0)
    }
}
