/*
 * Holds the image URLs for the carousel and binds each one to a card view holder inflated from the
 * card layout. setCardData swaps the whole list at once and asks the RecyclerView to rebind
 * everything.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R

class WallpaperUsingCarouselAdapter: RecyclerView.Adapter<WallpaperUsingCarouselViewHolder>() {

    /**
     * Only setCardData changes this list, and getItemCount and onBindViewHolder read it directly.
     */
    private val items = mutableListOf<String>()

    companion object {
        private const val TAG = "WallpaperUsingCarouselAdapter"

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WallpaperUsingCarouselViewHolder, position: Int) {
        PictorialLog.logInfo(TAG, "[onBindViewHolder], pos:$position")
        holder.bindData(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WallpaperUsingCarouselViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wall_paper_using_card_item, parent, false)
        PictorialLog.logInfo(TAG, "[onCreateViewHolder]")
        return WallpaperUsingCarouselViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCardData(urlList: List<String>) {
        PictorialLog.logInfo(TAG, "[setCardData], urlList:${urlList.size}")
        // The rebind is skipped only when the old list and the new list are both empty. Any other
        // input replaces everything, even a list equal to the current one.
        if (items.size == 0 && urlList.isEmpty()) {
            PictorialLog.logInfo(TAG, "[setCardData], return.")
            return
        }
        PictorialLog.logInfo(TAG, "[setCardData], all change.")
        items.clear()
        items.addAll(urlList)
        // A full notification is used because the list is replaced as a whole with no diffing.
        notifyDataSetChanged()
    }
}
