/*
 * Forwards like changes from other modules to IUIPictorialStatusService, obtained through
 * ReadyGate on each call. syncLocalLikeStatus sends a single-status update with the like flag as 1
 * or 0. updateLikeStatus sends a full like update with sync options and passes the info-flow and
 * replacement id fields through unchanged.
 */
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
        // The type and updateSpace are fixed at 2 and 1 for every call; only the id and the 1/0
        // value vary, e.g. unliking sends value 0.
        ReadyGate.awaitInstance().getService(IUIPictorialStatusService::class.java).updateSingleStatus(
            type = 2,
            id = imageId,
            value = if (like) 1 else 0,
            updateSpace = 1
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
        // The empty group id, the "user_click" call context and like type -2 mark this as a
        // user-driven update outside any card; every sync target (DB, UI, remote, local image) is
        // updated.
        ReadyGate.awaitInstance().getService(IUIPictorialStatusService::class.java).updateLikeStatus(
            imageId = imageId,
            groupId = "",
            liked = like,
            options = SyncOptions(
                syncDb = true,
                syncUi = true,
                syncServer = true,
                syncMemory = true
            ),
            callContext = "user_click",
            likeTypeTmp = -2,
            isInfoFlow = isInfoFlow,
            newGroupId = newGroupId,
            newImageId = newImageId
        )
    }
}
