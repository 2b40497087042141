/*
 * Supplies one page of the GIF grid: each cell loads the URL at index times pageSize plus its
 * position through the shared image loader, with a progress view that GifLoadListener hides once
 * the image has loaded.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.interaction.R

class GifPageAdapter(
    val context: Context,
    val gifList: ArrayList<String>,
    val index: Int,
    val pageSize: Int
) :
    BaseAdapter() {
    override fun getCount(): Int {
        // Only the last page is short: 20 URLs at pageSize 8 give 8, 8 and min(8, 4) = 4 cells.
        return Math.min(pageSize, gifList.size - index * pageSize)
    }

    override fun getItem(position: Int): String {
        val realPosition = position + index * pageSize
        return gifList[realPosition]
    }

    override fun getItemId(position: Int): Long {
        return (position + index * pageSize).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = View.inflate(context, R.layout.unified_comment_gif_grid_item, null)
        val progressBar = view.findViewById<View>(R.id.progress)
        view.findViewById<ImageView>(R.id.gif_grid_item)?.let {
            UnifiedImplementsFactory.getImageLoader()
                .loadImage(this.getItem(position), it, null,
                    GifLoadListener(progressBar)
                )
        }
        return view
    }

    /**
     * On a failed load the progress view stays visible.
     */
    class GifLoadListener(private val view: View?) : IImageLoader.OnLoadListener {
        override fun onLoadSuccess() {
            view?.visibility = View.GONE
        }

        override fun onLoadFailed() {}
    }
}
