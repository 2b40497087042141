/*
 * Shows a list of channel modes in which one can be marked selected, and reports the chosen mode
 * to an optional listener. setItems fills the adapter's single list, and every view holder gets
 * that same list, so a click in any row edits the data the adapter counts and binds. On click a
 * row clears every selected flag, marks itself and refreshes the whole list, which redraws it
 * highlighted and all other rows dimmed. The listener is told separately, when the row's press
 * animation ends.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.modechoose

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.PressLinearLayout
import com.heytap.pictorial.slidepicture.R

import baseadapter.BaseStreamAdapter
import baseadapter.BaseStreamAdapter.BaseViewHolder2

/**
 *@Description:滑动切换方式列表的适配器
 */
class ModeChooseItemAdapter(private val context: Context, private val listener: ItemClickListener?) :
    BaseStreamAdapter() {
    /**
     * Holders keep this exact list object, so it must be refilled in place rather than replaced.
     */
    private var items = ArrayList<ChannelModeItem>()

    override fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): BaseViewHolder2 {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_mode_choose, null, false)
        // The adapter passes itself so the holder can trigger a full refresh after changing
        // selection.
        return ItemContentViewHolder(context, view, items, listener, this)
    }

    class ItemContentViewHolder(
        context: Context,
        itemView: View,
        val infos: ArrayList<ChannelModeItem>,
        val listener: ItemClickListener?,
        val adapter: ModeChooseItemAdapter
    ) :
        BaseViewHolder2(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.iv_icon)
        private var nameText = itemView.findViewById<COUITextView>(R.id.tv_mode_name)
        private var container = itemView.findViewById<PressLinearLayout>(R.id.ll_mode_choose_item)
        private var context: Context? = context

        @SuppressLint("NotifyDataSetChanged")
        override fun onBind(position: Int) {
            super.onBind(position)
            // Selected rows get the highlighted background and white text, and other rows get the
            // plain background and dimmed text.
            if (infos[position].selected) {
                container.setBackgroundResource(R.drawable.bg_item_mode_choose_select)
                context?.resources?.let {
                    nameText.setTextColor(
                        it.getColor(
                            R.color.white
                        )
                    )
                }
            } else {
                container.setBackgroundResource(R.drawable.bg_item_mode_choose)
                context?.resources?.let {
                    nameText.setTextColor(
                        it.getColor(
                            R.color.white_54transparent
                        )
                    )
                }
            }

            // 设置名称文本
            nameText.text = infos[position].channelName

            container.setAnimationEnd(object : PressLinearLayout.AnimationEndListener {
                override fun onAnimationEnd() {
                    // Reads the item at the bound position when the animation ends, not when it
                    // was bound.
                    listener?.onModeSelected(infos[position])
                }
            })
            container.setClickWithTrigger {
                // Clearing every flag first leaves exactly one item selected after a click.
                infos.forEach {
                    it.selected = false
                }
                infos[position].selected = true
                // A full refresh is needed so the previously selected row is rebound in its
                // unselected look.
                adapter.notifyDataSetChanged()
            }
        }

        override fun onViewRecycled() {}
    }


    companion object {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listData: List<ChannelModeItem>) {
        // Clearing and refilling keeps the list object that existing holders hold.
        items.clear()
        items.addAll(listData)
        notifyDataSetChanged()
    }

    override fun getContentItemCount(): Int {
        return items.size
    }

    /**
     * item点击事件监听
     */
    interface ItemClickListener {

        fun onModeSelected(data: ChannelModeItem)

    }
}
