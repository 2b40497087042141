/*
 * Gives the ranking list a RecyclerView holder with no extra fields or binding.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RankItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
