/*
 * Shows reason items as tappable chips and keeps track of the ones the user has picked.
 * onBindViewHolder styles each chip by whether its item is in selectList. Its click listener calls
 * onItemClick, which toggles the item, restyles that chip at once and then reports the position
 * and selection to the registered listener. The selection lives only in this adapter, and
 * getSelectList hands out the same list the adapter keeps changing.
 */
package com.heytap.pictorial.view.dialog

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.mainapp.R

class CloseReasonAdapter(private val context: Context,
                         val items: List<ReasonItem>) :
        RecyclerView.Adapter<CloseReasonAdapter.ReasonViewHolder>() {

    /**
     * Renamed for the JVM so the generated getter cannot clash with the explicit getSelectList
     * method below.
     */
    @get:JvmName("selectListValue")
    private val selectList: MutableList<ReasonItem> by lazy { mutableListOf() }

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun getSelectList(): List<ReasonItem> {
        return selectList
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val itemData = items[position]
        // isForceDarkAllowed exists from Android Q on; turning it off keeps the system's
        // force-dark pass from recoloring a chip whose colors are set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            holder.textView.isForceDarkAllowed = false
        }
        if (UiUtils.isDarkMode(context)) {
            holder.textView.alpha = 1.0f
        } else {
            holder.textView.alpha = 0.85f
        }
        holder.textView.text = itemData.name
        // Shorter names get larger text: a 9-character name is drawn at 14dp, a 10-character one
        // at 12dp.
        if (itemData.name.length < 10) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        } else {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
        }
        // Holders are reused, so both branches must set background and color; the selected pair
        // here has to match the one onItemClick applies.
        if (selectList.contains(itemData)) {
            holder.textView.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_close_reason_selected_item)
            holder.textView.setTextColor(context.getColor(R.color.about_me_button_item_text_select))
        } else {
            holder.textView.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_close_reason_item)
            holder.textView.setTextColor(context.getColor(R.color.about_me_button_item_text_normal))
        }
        holder.textView.setOnClickListener { v ->
            onItemClick(itemData, holder, position, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = View.inflate(context, R.layout.item_reason, null)
        return ReasonViewHolder(view)
    }

    private var onClickItemListener: OnClickItemListener? = null

    fun setOnClickItemListener(onClickItemListener: OnClickItemListener) {
        this.onClickItemListener = onClickItemListener
    }

    /**
     * Restyles the tapped holder directly instead of notifying the adapter, so only that row
     * changes; a later rebind reaches the same look through selectList.
     */
    private fun onItemClick(data: ReasonItem, holder: ReasonViewHolder, position: Int, view: View) {
        if (selectList.contains(data)) {
            selectList.remove(data)
            holder.textView.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_close_reason_item)
            holder.textView.setTextColor(context.getColor(R.color.about_me_button_item_text_normal))
        } else {
            selectList.add(data)
            holder.textView.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_close_reason_selected_item)
            holder.textView.setTextColor(context.getColor(R.color.about_me_button_item_text_select))
        }
        // The listener hears of every toggle with the selection as it now stands.
        onClickItemListener?.onClickItem(position, selectList)
    }

    /** Told after each tap toggles an item, with the item's position and the current selection. */
    interface OnClickItemListener {
        fun onClickItem(position: Int, selectList: List<ReasonItem>)
    }

}
