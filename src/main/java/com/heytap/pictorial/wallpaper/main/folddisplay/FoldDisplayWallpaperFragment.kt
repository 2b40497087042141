package com.heytap.pictorial.wallpaper.main.folddisplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseSlideFragment
import app.wallpaper.callback.PictorialCallback
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel.FoldDisplayRecommendViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel.FoldDisplaySwitchViewHolder

/**
 * The wallpaper page of WallPaperActivity on fold displays (the screen-adaptive option): a list
 * of the two fold-display setting cards, the lock-screen switch of the folded screen and its
 * recommendation switch. Both cards read and write their switches themselves; the host activity
 * is handed to them as the wallpaper callback when it is one.
 */
class FoldDisplayWallpaperFragment : BaseSlideFragment() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fold_display_wallpaper_fragment_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FoldDisplayCardAdapter(activity as? PictorialCallback)
        }
    }

    /** The page came into view: the cards are created again so they show the current switches. */
    override fun onSlideShown() {
        recyclerView?.adapter = FoldDisplayCardAdapter(activity as? PictorialCallback)
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    private class FoldDisplayCardAdapter(
        private val callback: PictorialCallback?
    ) : RecyclerView.Adapter<WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>>() {

        override fun getItemCount(): Int = 2

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData> =
            if (viewType == TYPE_SWITCH) {
                FoldDisplaySwitchViewHolder(parent, callback)
            } else {
                FoldDisplayRecommendViewHolder(parent, callback)
            }

        /** The cards take their state from the switches when created; there is no item data. */
        override fun onBindViewHolder(holder: WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>, position: Int) {
        }

        companion object {
            private const val TYPE_SWITCH = 0
        }
    }
}
