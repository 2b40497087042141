/*
 * Binds SettingItem rows into a grouped list whose corners depend on each row's position. The
 * constructor copies the given items. For each row, bindItem sets the tags, title and summary,
 * then bindByType shows the widgets for the item's SettingType and wires the click, and finally a
 * background is chosen by position. Clicks are forwarded as the item's id to the listener set
 * through setOnItemClickListener, and nothing is forwarded until a listener is set.
 */
package com.heytap.pictorial.ui.helpandfeedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garberex.appcompat.couiswitch.COUISwitch
import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.SettingItem
import com.heytap.pictorial.utils.GestureNavUtils

/**
 * A null childItems list yields an empty adapter.
 */
class HelpAndFeedbackAdapter(
    private val mContext: Context,
    private val mRecyclerView: RecyclerView,
    childItems: List<SettingItem>?
) : RecyclerView.Adapter<HelpAndFeedbackAdapter.SettingHolder>() {
    private val items: MutableList<SettingItem> = ArrayList<SettingItem>()
    /**
     * items is the list that gets bound and counted. Both lists are copies, so the caller's list
     * can change without affecting the adapter.
     */
    private val childItems: MutableList<SettingItem> = ArrayList<SettingItem>()
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        if (childItems != null) {
            this.childItems.addAll(childItems)
        }
        items.addAll(this.childItems)
    }

    private fun onSwitchToggled(item: SettingItem, switchChecked:Boolean) {
        item.id
    }

    /**
     * UPDATE rows show the content text only when it is non-null. They forward every tap's id
     * without filtering, unlike JUMP rows.
     */
    private fun bindUpdateItem(holder: SettingHolder, item: SettingItem) {
        holder.jumpIcon.visibility = View.GONE
        holder.progressBar.visibility = View.GONE
        holder.colorSwitch.visibility = View.GONE
        if (item.content != null) {
            holder.contentView.visibility = View.VISIBLE
            holder.contentView.text = item.content
        } else {
            holder.contentView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener?.onItemClick(item.id)
            }
        }
    }

    private fun bindByType(holder: SettingHolder, item: SettingItem) {
        when (item.type) {
            SettingItem.SettingType.NOJUMP -> {
                holder.jumpIcon.visibility = View.GONE
                holder.colorSwitch.visibility = View.GONE
                holder.contentView.visibility = View.GONE
                // An empty listener replaces any click handler left on a recycled holder, so the
                // row does nothing when tapped.
                holder.itemView.setOnClickListener { }
            }
            SettingItem.SettingType.JUMP -> {
                holder.jumpIcon.visibility = View.VISIBLE
                // When gesture navigation is enabled, the jump arrow is turned 180 degrees.
                if(GestureNavUtils.isGestureNavEnabled()){
                    holder.jumpIcon.rotation = 180f
                }
                holder.progressBar.visibility = View.GONE
                holder.colorSwitch.visibility = View.GONE
                holder.contentView.visibility = View.GONE

                holder.itemView.setOnClickListener {
                    // Only ids 0 and 1 reach the listener, and taps on JUMP rows with any other id
                    // are ignored.
                    if ((item.id == CUSTOMER_SERVICE_INDEX || item.id == FEEDBACK_INDEX) && listener != null) {
                        listener?.onItemClick(item.id)
                    }
                }
            }
            SettingItem.SettingType.SWITCH -> {
                holder.jumpIcon.visibility = View.GONE
                holder.progressBar.visibility = View.GONE
                holder.contentView.visibility = View.GONE
                holder.colorSwitch.visibility = View.VISIBLE

                holder.colorSwitch.setTactileFeedbackEnabled(true)
                // The switch starts from item.isChecked, and later toggles are passed to
                // onSwitchToggled.
                holder.colorSwitch.isChecked = item.isChecked

                holder.itemView.setOnClickListener { }
                holder.colorSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    onSwitchToggled(item, isChecked)
                }
            }
            SettingItem.SettingType.UPDATE -> {
                bindUpdateItem(holder, item)
            }
        }
    }

    private fun bindItem(holder: SettingHolder, position: Int) {
        val item = items[position]
        // The plain tag holds the item id, and the tag keyed by R.id.setting_title holds the
        // holder itself.
        holder.itemView.tag = item.id
        holder.itemView.setTag(R.id.setting_title, holder)
        if (item.title != null) {
            holder.titleView.text = item.title
        }
        if (item.summary != null) {
            holder.summaryView.visibility = View.VISIBLE
            holder.summaryView.text = item.summary
        } else {
            holder.summaryView.visibility = View.GONE
        }
        bindByType(holder, item)
        // The background depends on the list size and position. A single row gets the standalone
        // selector. With three rows, position 0 gets the top selector, position 1 the middle one
        // and position 2 the bottom one. With two rows there is only top and bottom.
        if (items.size == 1) {
            holder.itemView.background = mContext.getDrawable(R.drawable.pictorial_coui_recyclerview_item_selector)
        } else if (position == 0) {
            holder.itemView.background = mContext.getDrawable(R.drawable.pictorial_coui_recyclerview_item_top_selector)
        } else if (position == items.size - 1) {
            holder.itemView.background = mContext.getDrawable(R.drawable.pictorial_coui_recyclerview_item_bottom_selector)
        } else {
            holder.itemView.background = mContext.getDrawable(R.drawable.pictorial_coui_recyclerview_item_middle_selector)
        }
    }

    /**
     * Both branches end in bindItem, so a partial update with payloads rebinds the whole row.
     */
    override fun onBindViewHolder(settingHolder: SettingHolder, position: Int, list: List<Any>) {
        if (list.isEmpty()) {
            onBindViewHolder(settingHolder, position)
        } else {
            bindItem(settingHolder, position)
        }
    }

    override fun onBindViewHolder(settingHolder: SettingHolder, position: Int) {
        bindItem(settingHolder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SettingHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.pictorial_help_feedback_item, viewGroup, false)
        return SettingHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Inner, so it can reach the adapter's state. Each child view is looked up once per inflated
     * row.
     */
    inner class SettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val summaryView: TextView = itemView.findViewById(R.id.summary)
        val contentView: TextView = itemView.findViewById(R.id.content)
        val progressBar: COUILoadingView = itemView.findViewById(R.id.progressbar)
        val jumpIcon: ImageView = itemView.findViewById(R.id.jump)
        val colorSwitch: COUISwitch = itemView.findViewById(R.id.color_switch)
    }

    /**
     * These must stay equal to the activity's constants and the ids of the items it creates, or
     * taps will not be forwarded.
     */
    companion object {
        const val CUSTOMER_SERVICE_INDEX = 0
        const val FEEDBACK_INDEX = 1
    }
}
