/*
 * Lists finished downloads, one row per DownloadItem, showing the downloaded file as a large
 * image. FinishedFragment installs DownloadingAdapter in setupAdapter. The base class then calls
 * updateData with each list it receives, and updateData hands the list to the adapter. The adapter
 * swaps its list and redraws every row; each ItemViewHolder then binds its item and loads or
 * clears the image.
 */
package com.heytap.pictorial.slidepicture.debug.download

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.DownloadItemFinishedBinding
import com.heytap.pictorial.utils.FileUtils2
import support.Support
import java.io.File

class FinishedFragment : BaseDownloadFragment() {

    companion object {
    }

    /**
     * Rows are recycled, so bind must reset the image on every call or a reused row would keep its
     * previous picture.
     */
    class ItemViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val binding = DownloadItemFinishedBinding.bind(itemView)

        fun bind(data: DownloadItem) {
            binding.data = data
            // Glide is only started when the file exists and the view's context is still alive;
            // otherwise the image view is cleared.
            if (FileUtils2.isFileAvailable(data.downloadData.mFileName) && Support.isContextAlive(binding.ivLargeImage.context)) {
                Glide.with(binding.ivLargeImage.context)
                    .load(Uri.fromFile(File(data.downloadData.mFileName)))
                    .into(binding.ivLargeImage)
            } else {
                if (Support.isContextAlive(binding.ivLargeImage.context)) {
                    // Clearing cancels any pending Glide load on this recycled view, so an older
                    // request cannot fill it after the reset.
                    Glide.with(binding.ivLargeImage.context).clear(binding.ivLargeImage)
                }
                binding.ivLargeImage.setImageDrawable(null)
            }
        }
    }

    class DownloadingAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * Holds the list passed to updateItems as given.
         */
        private var items: List<DownloadItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The cast requires the layout's root to be a ViewGroup, matching what ItemViewHolder
            // accepts.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.download_item_finished, parent, false
            ) as ViewGroup
            return ItemViewHolder(view)
        }

        fun updateItems(update: List<DownloadItem>) {
            items = update
            // No diffing: going from 3 items to 5 rebinds all 5 rows.
            notifyDataSetChanged()
        }
    }

    override fun setupAdapter() {
        recyclerView.adapter = DownloadingAdapter()
    }

    override fun updateData(dataList: List<DownloadItem>) {
        PictorialLog.debug("List.Finished", "[updateData] size = ${dataList.size}")
        (recyclerView.adapter as DownloadingAdapter).updateItems(dataList)
    }
}
