/*
 * Shows a list of images, loading each one by its URI string and showing a badge on GIFs.
 * setImages replaces the whole list and refreshes every row. Tapping a row records that image as
 * selectedImage and then launches the detail screen for it from the given activity through
 * launchForResult. selectedImage keeps the last tapped image until another tap replaces it.
 */
package comment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.android.ui.UnifiedPicDetailActivity
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.entry.Image

class PicSelectorAdapter(private val activity: Activity) : RecyclerView.Adapter<PicSelectorAdapter.PicSelectorViewHolder>() {
    private var images: ArrayList<Image>? = null
    /**
     * Zero while no list has been set.
     */
    private val imageCount: Int
        get() = images?.size ?: 0
    var selectedImage: Image? = null
        /**
         * Only a row tap changes this, and setImages leaves it as it was.
         */
        private set

    override fun getItemCount(): Int {
        return imageCount
    }

    fun getImage(position: Int): Image? {
        return images?.get(position)
    }

    fun setImages(images: ArrayList<Image>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PicSelectorViewHolder, position: Int) {
        val image = getImage(position)
        if (image != null) {
            holder.imageView?.let {ii->
                UnifiedImplementsFactory.getImageLoader().loadImage(image.uri.toString(), ii)
            }
            // Visibility is set in both cases because holders are recycled, so a badge left
            // visible from a GIF row would otherwise show on a plain image.
            holder.gifView?.visibility = if (image.isGif) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { _ ->
                selectedImage = image
                UnifiedPicDetailActivity.launchForResult(activity, holder.itemView,
                    image.uri.toString(), 14)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicSelectorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.unified_comment_pic_selector_item_layout, parent, false)
        return PicSelectorViewHolder(view)
    }

    class PicSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById(R.id.iv_image)
        val gifView: ImageView? = itemView.findViewById(R.id.iv_gif)
    }

}
