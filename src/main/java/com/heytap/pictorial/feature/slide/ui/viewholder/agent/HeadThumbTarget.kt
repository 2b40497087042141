/*
 * Glide target that stores a loaded bitmap as a thumbnail in the agent's preload service. The key
 * is the image id, or the group id when the image id is empty. It stores only if the agent is not
 * released and still shows the same image, and it stores a copy.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.core.bean.BasePictorialData

class HeadThumbTarget(
    private val agent: DetailVHAgent,
    private val data: BasePictorialData
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Bitmaps whose config is null are skipped, since copy needs a config.
        resource.config?.let {
            val isDetailViewModelValid =
                !agent.isReleased && data.imageId == agent.pictorialInfo?.imageId
            if (isDetailViewModelValid) {
                val key = data.imageId.ifEmpty { data.groupId }
                agent.preloadService.putThumbImage(
                    key, resource.copy(it, false)
                )
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // NOOP
    }
}
