package com.heytap.pictorial.core.service.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService
import com.heytap.pictorial.api.app.IUIPictorialStatusService
import com.heytap.pictorial.business.dynamic_property.SyncOptions

@Route(path = "/pictorialCoreService/syncLocalLikeStatus")
class SyncLocalLikeStatusServiceImpl : ISyncLocalLikeStatusService {
    override fun init(context: Context?) {}

    override fun syncLocalLikeStatus(imageId: String, like: Boolean) {
        // awaitInstance waits until ReadyGate is ready, so this call can block the caller. Type 2
        // with value 1 or 0 writes the like state for this single image.
        ReadyGate.awaitInstance().getService(IUIPictorialStatusService::class.java).updateSingleStatus(
            type = 2,
            pictorialId = imageId,
            newValue = if (like) 1 else 0,
            sourceType = 1
        )
    }

    /**
     * 更新收藏过、浏览过的点赞状态
     */
    override fun updateLikeStatus(
        imageId: String,
        like: Boolean,
        isInfoFlow: Boolean?,
        newGroupId: String?,
        newImageId: String?
    ) {
        // The empty trigger source, the "user_click" source type and card type -2 mark this as a
        // user-driven update outside any card; every sync target (DB, UI, remote, local image) is
        // updated.
        ReadyGate.awaitInstance().getService(IUIPictorialStatusService::class.java).updateLikeStatus(
            pictorialId = imageId,
            triggerSource = "",
            isUp = like,
            syncOptions = SyncOptions(
                needSyncDB = true,
                needSyncUI = true,
                needSyncRemote = true,
                needSyncImageLocal = true
            ),
            sourceType = "user_click",
            cardType = -2,
            isInfoFlow = isInfoFlow,
            newGroupId = newGroupId,
            newImageId = newImageId
        )
    }
}
