/*
 * Lists second-level dislike reasons as buttons and, when one is tapped, runs the dislike flow for
 * the shared wallpaper. Each row shows only a reason name. The click handler asks
 * RemoveWallpaperUnfollowFragmentManager to show its removal prompt. In that callback it may
 * delete the image, then reports the reason through the dislike controller and closes the dialog.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.ui.fragment.RemoveWallpaperUnfollowFragmentManager
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.UnlikeReasonItemBinding

/**
 * 更多按钮列表Adapter
 */
class MoreReasonNewAdapter(
    private val secondLevelReason: List<DisLikeInfo>,
    private val dislikeController: IShareDislikeController?,
    private val sharedReqParams: ShareReqParams
) : RecyclerView.Adapter<MoreReasonNewAdapter.ReasonViewHolder>() {

    override fun getItemCount(): Int {
        return secondLevelReason.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val bean: DisLikeInfo = secondLevelReason[position]
        holder.button.text = bean.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = UnlikeReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ReasonViewHolder(binding.root)
        // The listener is set once per holder, when it is created, and reads the holder's position
        // at click time, so it stays correct after rows are rebound.
        binding.tvUnlikeReason.setOnClickListener {
            onReasonClick(holder, this, it)
        }
        return holder
    }

    inner class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: COUIButton = view.findViewById(R.id.tv_unlike_reason)
    }

    companion object {
        private const val TAG = "MoreReasonAdapter"

        /**
         * Maps the isFrom entry point to the numeric source code sent with the dislike stats:
         * "is_from_wallpaper" gives 3, and any unlisted value gives -1.
         */
        private fun parseSourceCode(isFrom: String) = when(isFrom) {
            "is_from_long_press" -> 2
            "is_from_click_more" -> 1
            "is_from_wallpaper" -> 3
            "is_from_slide_dislike" -> 5
            "is_from_service_card" -> 4
            else -> -1
        }
        private fun onReasonClick(viewHolder: ReasonViewHolder, adapter: MoreReasonNewAdapter, it: View?) {
            val bean = adapter.secondLevelReason[viewHolder.adapterPosition]
            PictorialLog.logDebug(TAG, "moreReasonBtn clicked ${bean.type} ${bean.name}")
            // All follow-up work runs in this callback. The image is deleted only when delete is
            // true. The dislike post, stats, click event and dialog dismissal run either way, and
            // each is skipped if dislikeController is null.
            RemoveWallpaperUnfollowFragmentManager.showRemoveFragment(false, adapter.sharedReqParams.basePictorialData, adapter.dislikeController){ delete, _ ->
                if (delete) {
                    RemoveWallpaperUnfollowFragmentManager.deleteWallpaperImage(adapter.sharedReqParams.basePictorialData)
                }
                adapter.dislikeController?.postDislikeToNet(bean)
                adapter.dislikeController?.dislikeStat(adapter.sharedReqParams.basePictorialData, bean, parseSourceCode(adapter.sharedReqParams.isFrom), false)
                adapter.dislikeController?.clickEvent(bean.type)
                adapter.dislikeController?.dismissDisLikeDialog()
            }
        }
    }
}
