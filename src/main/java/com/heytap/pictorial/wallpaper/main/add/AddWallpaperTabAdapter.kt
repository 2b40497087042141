/*
 * Adapter for a list of wallpaper tabs, where each row's holder gets a click callback bound to
 * this adapter. A click scrolls through offsetRecyclerView, marks as checked every tab whose tabId
 * matches the clicked one, and logs the click. It then rebinds every row with a payload, so the
 * holders update their checked style. setData swaps in the caller's list, and addTabConfigs
 * appends to whichever list is current.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import com.heytap.pictorial.wallpaper.viewholder.add.AddWallpaperTabItemViewHolder
import com.heytap.pictorial.wallpaper.viewholder.add.WallpaperStatFirer

class AddWallpaperTabAdapter(
    private val holderCallBack: AddWallpaperTabFragment.TabSwitchListener? = null,
    private val offsetRecyclerView: ((newOffset: Int) -> Unit)? = null
) : RecyclerView.Adapter<AddWallpaperTabItemViewHolder>() {
    var tabConfigs: MutableList<WallPaperTabConfig> = ArrayList()
        private set
    /**
     * A constant, non-null payload. Its presence sends click rebinds through the payload overload
     * of onBindViewHolder.
     */
    private var checkPayload = 0

    override fun getItemCount(): Int = tabConfigs.size

    /** Shows [tabs] in place of the current tabs. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(tabs: MutableList<WallPaperTabConfig>) {
        // Keeps the caller's list object, so addTabConfigs later appends to that same list.
        tabConfigs = tabs
        notifyDataSetChanged()
    }

    private fun itemClickCallback(
        tabConfig: WallPaperTabConfig,
        position: Int
    ) {
        // The clicked position is passed on as the new offset.
        offsetRecyclerView?.invoke(position)
        // Matching is by tabId, so two tabs sharing an id would both be checked.
        tabConfigs.forEach { it.isChecked = it.tabId == tabConfig.tabId }
        // The logged position is 1-based, so the first tab is reported as 1.
        WallpaperStatFirer.fireTabClick(tabConfigs[position].tabName, position + 1)
        notifyItemRangeChanged(0, itemCount,checkPayload)
    }

    override fun onBindViewHolder(holder: AddWallpaperTabItemViewHolder, position: Int) {
        holder.bindItem(tabConfigs[position], position)
    }

    override fun onBindViewHolder(
        holder: AddWallpaperTabItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation calls the two-argument onBindViewHolder, so bindItem runs before
        // updateTabStyle on payload rebinds too.
        super.onBindViewHolder(holder, position, payloads)
        holder.updateTabStyle(tabConfigs[position].isChecked)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddWallpaperTabItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.add_wallpaper_tab_item_layout, parent, false)
        // Passes itemClickCallback as a function reference, so a holder click runs the
        // check-and-notify logic above.
        return AddWallpaperTabItemViewHolder(view, holderCallBack, this::itemClickCallback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addTabConfigs(
        data: MutableList<WallPaperTabConfig>,
    ) {
        // Appends to the current list and refreshes every row, not only the new ones.
        tabConfigs.addAll(data)
        notifyDataSetChanged()
    }
}
