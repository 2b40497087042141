package com.heytap.unified.comment.base.common.interact.bottom_bar

import parcel.EventData
import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack

/**
 * Callback the bottom bar uses to report a sent comment and to ask the host whether an action is
 * allowed in a given scene.
 */
interface IBottomBarActionCallback {

    /**
     * 执行发送评论成功的回调动作
     * @param data EventData
     */
    fun onSendComment(data: EventData)

    /**
     * 校验对应场景下的评论权限
     * @param scene CommentPermissionScene
     * @param callback OnPermissionGrantedCallBack
     * @return Boolean
     */
    fun isCommentPermissionGranted(
        scene: CommentPermissionScene,
        callback: OnPermissionGrantedCallBack
    ): Boolean
}
