/*
 * Lists dislike reasons as text rows and hands the tapped DisLikeInfo to the callback. Every read
 * goes through the dislikeInfos getter, which limits the list to maxCount entries when a context
 * was given. getItemCount, binding and click lookup all use that same getter, so they always agree
 * on which entries exist.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.UnlikeReasonItemBinding

class DislikeAdapter(
    mActivity: Context?, dislikeInfoList: List<DisLikeInfo>,
    private val callback: (info: DisLikeInfo) -> Unit
) :
    RecyclerView.Adapter<DislikeAdapter.ReasonViewHolder>() {

    companion object {
        const val TAG = "H5DislikeReasonAdapter"
    }

    private val maxCount = 8

    /**
     * Only its null check is used. It decides whether the list is capped.
     */
    private var context: Context? = null

    init {
        context = mActivity
    }

    private var dislikeInfos: List<DisLikeInfo> = dislikeInfoList
        get() {
            if (context != null) {
                val count = if (field.size <= maxCount) field.size else maxCount
                return if (field.isNotEmpty()) {
                    field.subList(0, count)
                } else {
                    field
                }
            }
            return field
        }

    override fun getItemCount(): Int = dislikeInfos.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val info: DisLikeInfo = dislikeInfos[position]
        holder.reasonView.text = info.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = UnlikeReasonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val holder = ReasonViewHolder(binding.root)
        binding.tvUnlikeReason.setOnClickListener {
            // The capped list is indexed at tap time, so the tapped row maps to the same entry
            // that was bound.
            val info: DisLikeInfo = dislikeInfos[holder.bindingAdapterPosition]
            PictorialLog.logDebug(TAG, "setOnClickListener name: ${info.name}")
            callback(info)
        }

        return holder
    }

    inner class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonView: TextView = view.findViewById(R.id.tv_unlike_reason)
    }
}
