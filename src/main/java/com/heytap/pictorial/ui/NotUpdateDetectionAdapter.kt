/*
 * Lists diagnostic items as grouped cards, each row showing a title, a summary and a status button
 * whose text comes from the item's index and isCheck flag. setItems replaces the list and redraws
 * it. onBindViewHolder picks the card background by position, hides the last divider, fills the
 * texts through bindStatus and sends taps on the row or the status to itemClick with the row
 * position. setUpdating and updateDataState look items up by their index field rather than by
 * position, so only the row for index 6 is redrawn.
 */
package com.heytap.pictorial.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.mainapp.R

class NotUpdateDetectionAdapter(
    private val context: Context,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TAG = "NotUpdateDetectionAdapter"
    }

    /**
     * Filled by copying in setItems, so later changes to the caller's list don't reach the
     * adapter.
     */
    private var dataList = mutableListOf<SettingItem>()

    /**
     * 是否更新中
     */
    private var isLoading: Boolean = false

    fun setItems(list: List<SettingItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        PictorialLog.logInfo(TAG, "getItemCount:${dataList.size}")
        return dataList.size
    }

    fun getItem(position: Int): SettingItem {
        return dataList[position]
    }

    class UpdateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.update_title)
        val summary: TextView = itemView.findViewById(R.id.update_summary)
        val divider: View = itemView.findViewById(R.id.divider)
        val status: AppCompatTextView = itemView.findViewById(R.id.status)

        init {
            TypeFaceUtil.setMediumStyle(title)
            TypeFaceUtil.setMediumStyle(status)
            TypeFaceUtil.setNormalStyle(summary)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.not_update_item, parent, false)
        return UpdateViewHolder(view)
    }

    /**
     * Linear scan from an item's index field to its adapter position; the first match wins and -1
     * means absent. Example: items with indexes 0, 4 and 6 give 2 for dataIndex 6.
     */
    fun getDataPosition(dataIndex: Int): Int {
        for ((i, item) in dataList.withIndex()) {
            if (item.index == dataIndex) {
                return i
            }
        }
        return -1
    }

    fun updateDataState(dataIndex: Int) {
        val dataPosition = getDataPosition(dataIndex)
        if (dataPosition != -1) {
            notifyItemChanged(dataPosition)
        }
    }

    /**
     * The cast always holds because onCreateViewHolder only ever creates UpdateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val updateHolder = holder as UpdateViewHolder

        // 根据位置设置背景
        applyItemBackground(holder.itemView, position)

        // 隐藏分割线
        updateDividerVisibility(updateHolder, position)

        updateHolder.title.text = item.title
        updateHolder.summary.text = item.summary

        // 状态设置
        bindStatus(updateHolder, item)

        // 状态点击
        val statusFeedbackHelper = TouchFeedbackHelper()
        statusFeedbackHelper.setupTouchFeedbackWithClickArea(updateHolder.status)
        updateHolder.status.setOnClickListener {
            onItemClick(position, it)
        }

        holder.itemView.setOnClickListener {
            onItemViewClick(position, it)
        }
    }

    /**
     * Row taps and status taps both report only the position, so the caller can't tell which one
     * was tapped.
     */
    private fun onItemClick(position: Int, view: View) {
        itemClick.invoke(position)
    }

    private fun onItemViewClick(position: Int, view: View) {
        itemClick.invoke(position)
    }

    private fun updateDividerVisibility(holder: UpdateViewHolder, position: Int) {
        holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * 设置为更新中
     */
    fun setUpdating(isUpdating: Boolean) {
        // Needs an item with index 6; without one, neither isLoading nor any row changes. Passing
        // true shows the updating label and disables the row. Passing false also clears isCheck,
        // so the label goes back to update; the updated label appears only for an item that
        // already arrives with isCheck true while isLoading is false.
        val update = dataList.firstOrNull { item ->
            item.index == 6
        }
        update?.let {
            isLoading = isUpdating
            it.isCheck = isUpdating
            updateDataState(6)
        }
    }

    private fun bindStatus(updateHolder: UpdateViewHolder, item: SettingItem) {
        // A checked item disables both the status and the whole row, so a finished step can't be
        // tapped again.
        updateHolder.status.isEnabled = !item.isCheck
        updateHolder.itemView.isEnabled = !item.isCheck
        val context = updateHolder.itemView.context

        val statusText = when (item.index) {
            0 ->
                if (item.isCheck) context.getString(R.string.diagnostic_item_connected) else context.getString(R.string.diagnostic_item_connect)

            1, 5 ->
                if (item.isCheck) context.getString(R.string.diagnostic_item_opened) else context.getString(R.string.diagnostic_item_open)

            2, 3 ->
                if (item.isCheck) context.getString(R.string.diagnostic_item_recovered) else context.getString(R.string.diagnostic_item_recover)

            // Index 4 always shows the same label whatever isCheck holds; unknown indexes get an
            // empty label.
            4 -> context.getString(R.string.look_over)

            6 ->
                if (item.isCheck && isLoading) {
                    context.getString(R.string.diagnostic_item_updating)
                } else if (item.isCheck && !isLoading) {
                    context.getString(R.string.diagnostic_item_updated)
                } else {
                    context.getString(R.string.diagnostic_item_update)
                }


            else -> ""
        }
        // Labels longer than two characters get 12sp and shorter ones 14sp, so a two-character
        // label stays at 14 while a three-character one shrinks to 12.
        val enableTextSet = statusText.length > 2
        updateHolder.status.text = statusText
        if (enableTextSet) {
            updateHolder.status.textSize = 12f
        } else {
            updateHolder.status.textSize = 14f
        }
    }

    private fun applyItemBackground(view: View, position: Int) {
        // The single-item case is tested first so that a one-row list isn't drawn with the
        // first-row shape; with three items, positions 0, 1 and 2 get first, middle and last.
        if (dataList.size == 1) {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.exception_diagnosis_item_single)
        } else if (position == 0) {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.exception_diagnosis_item_first)
        } else if (position == dataList.size - 1) {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.exception_diagnosis_item_last)
        } else {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.exception_diagnosis_item_middle)
        }
    }
}
