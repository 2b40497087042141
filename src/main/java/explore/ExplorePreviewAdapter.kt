/*
 * Shows pages of zoomable full-size images, loading each item's download URL as a bitmap through
 * Glide into an ImageTarget. Before starting a new load, loadImage clears any target still tied to
 * the same ZoomImageView. The target tags the view with the URL it displays, and onViewRecycled
 * compares that tag with the last bound item to decide whether the bitmap is kept.
 */
package explore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.WeakHashMap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.widget.ZoomImageView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.subscription.R

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class ExplorePreviewAdapter() : RecyclerView.Adapter<ExplorePreviewAdapter.PreviewHolder>() {
    private val tag = "ExplorePreViewAdapter"
    private var items: MutableList<BasePictorialData> = mutableListOf()
    private var currentItem: BasePictorialData? = null
    /**
     * Holds the current target of each view so a new load can clear the old one first.
     */
    private val targets = WeakHashMap<ZoomImageView, ImageTarget>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(currentPosition: Int): BasePictorialData {
        return items[currentPosition]
    }

    @SuppressLint("CheckResult")
    fun loadImage(
        context: Context,
        info: BasePictorialData,
        images: ZoomImageView,
        progress: LoadingView?
    ) {
        // Clearing the old target keeps a late result of an earlier load from landing on a view
        // now bound to another item. If an item has no URL, the view is left as it was.
        targets.remove(images)?.let { Glide.with(context).clear(it) }
        info.downloadUrl?.let {
            val target = ImageTarget(context, images, it, progress)
            targets[images] = target
            Glide.with(context)
                .asBitmap()
                .load(it)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(target)
        }
    }

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        // currentItem becomes the item bound most recently, which is not necessarily the one on
        // screen.
        currentItem = getItem(position)
        holder.progress?.visibility = View.VISIBLE
        loadImage(holder.itemView.context, items[position], holder.image, holder.progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.explore_item_preview, parent, false)
        return PreviewHolder(view)
    }

    override fun onViewRecycled(holder: PreviewHolder) {
        super.onViewRecycled(holder)
        val currentUrl = holder.image.tag as? String
        // A recycled view keeps its bitmap only when that bitmap is the last bound item's image;
        // otherwise the view is emptied so a stale picture does not show when it is reused.
        if (currentUrl != currentItem?.downloadUrl) {
            holder.image.setImageBitmap(null)
            holder.image.tag = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<BasePictorialData>, replace: Boolean) {
        PictorialLog.logInfo(tag, "[updateData],replace =" + replace)
        if (replace) {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        } else {
            // Appending notifies only the new range: with 10 items and 4 new ones, positions 10 to
            // 13 are inserted.
            val startPosition = items.size
            items.addAll(newData)
            notifyItemRangeInserted(startPosition, newData.size)
        }
    }

    class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ZoomImageView = itemView.findViewById(R.id.explore_image)
        val progress: LoadingView? = itemView.findViewById(R.id.progress)

        init {
            image.setFillMode(0)
        }
    }

    class ImageTarget(
        private val context: Context,
        private val images: ZoomImageView,
        private val downloadUrl: String,
        private val progress: LoadingView?
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Sets the bitmap's density to the screen's density so that the bitmap is not rescaled
            // for density when drawn.
            if (resource.density != context.resources.displayMetrics.densityDpi) {
                resource.setDensity(context.resources.displayMetrics.densityDpi)
            }
            images.setImageBitmap(resource)
            // The tag records which URL the view now shows, for onViewRecycled.
            images.tag = downloadUrl
            progress?.visibility = View.GONE
        }

        /**
         * Nothing is undone here, so a cleared load leaves its last bitmap on the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
