package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.view.View
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SeriesWallpaperFragment {

    private val exploreService by lazy(SeriesWallpaperFragmentExploreService)
    private val slideService by lazy(SeriesWallpaperFragmentSlideService)
    private val seriesWallpaperStatHelper by lazy(SeriesWallpaperFragmentStatHelper)
    private val mObservable by lazy(SeriesWallpaperFragmentMObservable)

    private lateinit var mFooterView: View

    private class RecyclerScrollListener(
            private val view: InnerColorRecyclerView,
            private val fragment: SeriesWallpaperFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // childCount counts only attached children, so childCount plus the first visible
            // position reaching itemCount means the last item is on screen. Example: 5 children
            // from position 15 of 20 items gives 20 >= 20.
            val lastChildView: Int = (view.layoutManager?.childCount ?: 0)
            val lastItemPosition: Int = (view.layoutManager?.itemCount ?: 0)
            val firstVisibleItemPosition: Int = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1

            if ((lastChildView + firstVisibleItemPosition) >= lastItemPosition) {
                // An empty list gives -1 and 0 >= 0 would pass the first test, so this check keeps
                // the footer hidden when there is nothing to scroll.
                if (firstVisibleItemPosition >= 0 ) {
                    // 滚动到底部
                    fragment.mFooterView.visibility = View.VISIBLE
                    fragment.triggerLoadMore()
                }
            }
        }
    }

    private fun triggerLoadMore() {
    }
}
