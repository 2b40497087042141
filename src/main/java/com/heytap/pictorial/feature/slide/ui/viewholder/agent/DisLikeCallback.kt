package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import java.lang.ref.WeakReference

class DisLikeCallback(
    private val enabled: Boolean,
    private val slideDataRef: WeakReference<SlideCommonData>,
    private val agent: DetailVHAgent,
) : app.ui.callback.DisLikeCallback {

    override fun onDisLikeResult(data: List<DisLikeInfo>?, groupId: String?) {

        // When disabled the result is dropped without touching the slide data.
        if (!enabled) {
            PictorialLog.logInfo(agent.logTag, "there is no need callback disLike data")
            return
        }

        val slideData = slideDataRef.get()

        // The old list is cleared even when data is null, so a null result leaves an empty list.
        // The slide data keeps the list as dislikeInfos (read-only), so it is replaced, not
        // cleared in place; the callback interface is app.ui.callback.DisLikeCallback.
        slideData?.dislikeInfos = mutableListOf()

        data?.let {
            slideData?.dislikeInfos = it.toMutableList()
        }

    }

}
