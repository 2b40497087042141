package com.heytap.pictorial.feature.slide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.ui.viewholder.RankItemViewHolder

/**
 * Base adapter for rank lists: subclasses give the row layout and the image view that is passed to
 * clicks. RankListDiffCallback computes list changes, and submitList updates the rows.
 * onBindViewHolder sets only the click listener.
 */
abstract class RankListAdapter
  : ListAdapter<RankListItem, RankItemViewHolder>(RankListDiffCallback()) {

  @LayoutRes
  abstract fun getLayoutId(): Int

  // If it is null, row taps do nothing.
  var itemClickListener: ((item: RankListItem, pos: Int, view: ImageView) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankItemViewHolder {
    val root = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
    return RankItemViewHolder(root)
  }

  override fun onBindViewHolder(holder: RankItemViewHolder, position: Int) {
    // Setting the listener on each bind replaces the previous one on that view instead of adding
    // another.
    holder.itemView.setOnClickListener {
      // The position is read at tap time and skipped when the holder is no longer in the adapter,
      // since getItem(NO_POSITION) would fail.
      if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
      itemClickListener?.invoke(getItem(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition,
        getItemImageView(holder))
    }
  }

  abstract fun getItemImageView(holder: RankItemViewHolder): ImageView
}
