/*
 * Shows a list of image URLs in a RecyclerView, loading each one with Glide when its holder is
 * bound. Bound holders are tracked so releaseImages can blank all of them at once, and recycled
 * holders leave the list after their image and request are cleared.
 */
package ui.detail.preview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.databinding.ItemDetailContentPicPreviewBinding
import support.isContextAlive

class PreviewImageAdapter : RecyclerView.Adapter<PreviewImageAdapter.PreviewViewHolder>() {

    private var urls: MutableList<String> = mutableListOf()
    private val holders = mutableListOf<PreviewViewHolder>()

    override fun getItemCount(): Int = urls.size


    fun getUrlAt(position: Int): String {
        // Out-of-range positions and blank URLs both give an empty string; with three URLs,
        // position 3 falls outside 0..2, and an empty list makes the range empty so every position
        // does.
        return if (position in 0..urls.size - 1) {
            urls[position] .takeIf { it.isNotBlank() } ?: "".also {
                PictorialLog.d("getCurrentPositionUrl", "error ,image  url  is null or empty")
            }
        } else {
            "".also {
                PictorialLog.d("getCurrentPositionUrl", "position error")
            }
        }
    }

    fun getUrlCount(): Int {
        return urls .size
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        holder.bindImage()
        // The check keeps one entry per holder when the same holder is bound again.
        if (holders.contains(holder).not()) holders.add(holder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        return ItemDetailContentPicPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            PreviewViewHolder(it)
        }
    }

    fun releaseImages() {
        holders.forEach {
            it.binding.itemPreviewImage.setImageDrawable(null)
        }
        holders.clear()
    }

    override fun onViewRecycled(holder: PreviewViewHolder) {
        val image = holder.binding.itemPreviewImage
        image.setImageDrawable(null)
        if (image.context.isContextAlive()) {
            Glide.with(image.context)
                .clear(image)
        }

        holders.remove(holder)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUrls(data: List<String>) {
        urls.clear()
        // The elements are copied, so later changes to the caller's list do not reach the adapter.
        urls.addAll(data)
        notifyDataSetChanged()
    }

    inner class PreviewViewHolder(val binding: ItemDetailContentPicPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindImage() {
            val position = bindingAdapterPosition
            // bindingAdapterPosition is -1 when the holder is not bound to a position, which this
            // range check also rejects.
            if (position !in 0..urls.size - 1) return
            val url = urls[position]
            if (itemView.context.isContextAlive()) {
                Glide.with(itemView.context).load(url).into(binding.itemPreviewImage)
            }
        }
    }

}
