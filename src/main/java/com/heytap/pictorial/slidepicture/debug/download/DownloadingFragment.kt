/*
 * Lists in-progress downloads: a RecyclerView adapter holds the current DownloadItem list and
 * binds each item to a data-bound row layout. updateData casts the adapter, so setupAdapter must
 * install it before updateData runs.
 */
package com.heytap.pictorial.slidepicture.debug.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.DownloadItemRunningBinding

class DownloadingFragment : BaseDownloadFragment() {

    override fun setupAdapter() {
        recyclerView.adapter = DownloadingAdapter()
    }

    override fun updateData(dataList: List<DownloadItem>) {
        (recyclerView.adapter as DownloadingAdapter).setItems(dataList)
    }

    /**
     * The binding is created once per holder; bind only swaps the data object.
     */
    class DownloadingViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val binding: DownloadItemRunningBinding = DownloadItemRunningBinding.bind(itemView)
        fun bind(data: DownloadItem) {
            binding.data = data
        }
    }

    class DownloadingAdapter() : RecyclerView.Adapter<DownloadingViewHolder>() {

        private var items: List<DownloadItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: DownloadingViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadingViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.download_item_running, parent, false
            ) as ViewGroup
            return DownloadingViewHolder(itemView)
        }

        /**
         * Keeps the caller's list by reference rather than copying it, and redraws every row on
         * each call.
         */
        fun setItems(dataList: List<DownloadItem>) {
            items = dataList
            notifyDataSetChanged()
        }
    }
}
