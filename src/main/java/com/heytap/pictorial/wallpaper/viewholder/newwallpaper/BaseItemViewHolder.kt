/*
 * Base for RecyclerView holders: bind fills views from one item of type T; release frees what bind
 * set up.
 */
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: T)
    abstract fun release()
}
