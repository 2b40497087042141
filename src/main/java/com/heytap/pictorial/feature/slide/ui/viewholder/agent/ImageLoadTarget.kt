/*
 * A Glide target that puts a loaded drawable into the image view and keeps the large-image agent
 * in step with the request. The caller shares two Ref holders with it: the target writes the load
 * start time into one, and reads the other to decide whether to hide the loading indicator. When a
 * load starts, the error view is cleared and an image event is recorded. When the target is
 * destroyed, the agent's large-image helper is released.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import kotlin.jvm.internal.Ref

class ImageLoadTarget(
    private val imageView: ImageView,
    private val agent: LargeImageVHAgent,
    private val data: BasePictorialData,
    private val position: Int,
    private val loadingFlag: Ref.BooleanRef,
    private val loadStartTime: Ref.LongRef,
) : ImageViewTarget<@JvmSuppressWildcards Drawable?>(imageView) {
    override fun setResource(resource: @JvmSuppressWildcards Drawable?) {
        // When the agent reports cleared memory, the drawable is dropped and the false result is
        // only logged.
        val result = if (!agent.isClearedMemory()) {
            view.setImageDrawable(resource)
            true
        } else {
            false
        }
        PictorialLog.logInfo("LargeImageVHAgent", "[setResource] ${data.imageId}, position:$position, isSetResource: $result")
        // 不管setResource返回如何都将loading关闭
        if (loadingFlag.element) {
            agent.setLoadingVisibility(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        agent.largeImageHelper?.onRelease()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        agent.updateErrorView(false, imageView, data, position)
        loadStartTime.element = System.currentTimeMillis()
        SlidePictorialUtil.recordImageEvent(0, UniqueImageKey.createImageKey(data))
        PictorialLog.logDebug("LargeImageVHAgent", "[onLoadStarted] ${data.imageId} position:$position")
    }
}
