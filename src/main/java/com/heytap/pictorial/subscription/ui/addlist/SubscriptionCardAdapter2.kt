/*
 * Adapter for a vertical list of tabs that shows each tab's name and marks one as selected. The
 * selected row gets its own background and a heavier, more opaque text style, and the rows
 * directly above and below it get their own edge backgrounds. A click moves the selection, redraws
 * every row, stores the position in a static shared by all instances, and forwards the tab to the
 * listener. setOnItemClickListener must be called before any tab can be clicked.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo
import com.heytap.pictorial.subscription.R

class SubscriptionCardAdapter2 : RecyclerView.Adapter<SubscriptionCardAdapter2.TabViewHolder>() {
    private lateinit var listener: OnItemClickListener
    private var tabList: List<WallPaperFindMoreTabInfo>? = null
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is selected before any click.
     */
    var selectedPosition = 0

    companion object {
        /**
         * Lives in the companion object, so every adapter instance in the process sees the same
         * value.
         */
        var lastClickedPosition = 0
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, tabValue: WallPaperFindMoreTabInfo)
    }

    override fun getItemCount(): Int = tabList?.size ?: 0

    fun getTabInfo(position: Int): WallPaperFindMoreTabInfo? {
        // Returns null only while no list has been set; an index outside the list throws.
        return tabList?.get(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TabViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val context = holder.tabTextView.context
        val tabInfo = tabList?.get(position)

        holder.tabTextView.text = tabInfo?.wallpaperTabName

        // Example: with selectedPosition 3, row 3 gets the selected look, row 4 the "below"
        // background, row 2 the "above" background, and every other row the default one.
        if (position == selectedPosition) {
            // 设置选中项背景
            holder.tabTextView.background = AppCompatResources.getDrawable(context, R.drawable.side_bar_select_on)
            applySelectedStyle(holder.tabTextView, holder.tabTextView.context)
        } else {
            if (position == selectedPosition + 1) {
                // 设置选中项下方的项背景
                holder.tabTextView.background = AppCompatResources.getDrawable(context, R.drawable.side_bar_select_on_below)
                applyUnselectedStyle(holder.tabTextView, holder.tabTextView.context)
            } else {
                if (position == selectedPosition - 1) {
                    // 设置选中项上方的项背景
                    holder.tabTextView.background = AppCompatResources.getDrawable(context, R.drawable.side_bar_select_on_above)
                    applyUnselectedStyle(holder.tabTextView, holder.tabTextView.context)
                } else {
                    // 设置默认的项背景
                    holder.tabTextView.background = AppCompatResources.getDrawable(context, R.drawable.side_bar_select_off)
                    applyUnselectedStyle(holder.tabTextView, holder.tabTextView.context)
                }
            }
        }

        // The lambda keeps the position from bind time. A full refresh is used because the rows
        // next to the old and new selection also change their backgrounds.
        holder.tabTextView.setOnClickListener { view ->
            selectedPosition = position
            notifyDataSetChanged() // 更新 RecyclerView
            lastClickedPosition = position
            // listener is lateinit, so clicking before setOnItemClickListener throws
            // UninitializedPropertyAccessException.
            if (tabInfo != null) {
                listener.onItemClick(position, tabInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tab_item, parent, false)
        return TabViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabList(tabList: List<WallPaperFindMoreTabInfo>) {
        // Only the first list is accepted; later calls change nothing and trigger no refresh.
        if (this.tabList == null) {
            this.tabList = tabList
            notifyDataSetChanged()
        }
    }

    fun applyUnselectedStyle(tabTextView: TextView, context: Context) {
        // Unselected rows use alpha 0.56 and weight 400, while the selected row uses 0.9 and 500;
        // both use the same text color.
        tabTextView.alpha = 0.56f
        tabTextView.setTextColor(context.getColor(R.color.color_tab_text))
        // Apply text thickness only on Android P and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Typeface.create with an explicit weight exists only from API 28, which is why the
            // version check is needed.
            tabTextView.typeface = Typeface.create(tabTextView.typeface, 400, false)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun applySelectedStyle(tabTextView: TextView, context: Context) {
        tabTextView.alpha = 0.9f
        tabTextView.setTextColor(context.getColor(R.color.color_tab_text))
        // Apply text thickness only on Android P and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tabTextView.typeface = Typeface.create(tabTextView.typeface, 500, false)
        }
    }

    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabTextView: TextView = itemView.findViewById(R.id.tab_item)
        val tabBackgroundLayout: ConstraintLayout = itemView.findViewById(R.id.cl_tab_bg)
    }
}
