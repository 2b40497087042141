/*
 * Runs the picture step before a comment or reply is sent: fetch an upload URL, upload the file to
 * it, then post the event data to a send channel or an upload-failure channel on the controller's
 * private bus. Each async is awaited at once, so the steps run in order.
 */
package com.heytap.unified.comment.android.mvc.controller

import app.log2.LogDispatcher
import com.heytap.unified.comment.android.response.UploadUrlResponse
import com.heytap.unified.comment.base.common.GetUploadUrlParam
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import bus.EventData
import bus.LiveDataBus

internal suspend fun AbstractUnifiedCommentController.uploadPictureThenSendComment(
    scope: CoroutineScope, uploadUrlResponse: Ref.ObjectRef<UploadUrlResponse?>,
    getUploadUrlParam: GetUploadUrlParam, pictureFilePath: String, data: EventData
) {
    val getUploadUrlDeferred = scope.async {
        getUploadUrl(getUploadUrlParam)
    }
    // Written to the caller's ref so the response stays readable after return; await rethrows any
    // failure from getUploadUrl.
    uploadUrlResponse.element = getUploadUrlDeferred.await()
    uploadUrlResponse.element?.let { response ->
        if (response.code != 0) return
        response.data?.let { uploadUrl ->
            LogDispatcher.i(TAG, "uploadUrl = $uploadUrl")
            LogDispatcher.i(TAG, "filePath = $pictureFilePath")
            val uploadPictureDeferred = scope.async {
                uploadPicture2OCS(pictureFilePath, uploadUrl)
            }
            val uploadResult = uploadPictureDeferred.await()
            LogDispatcher.i(TAG, "uploadResult = $uploadResult")
            if (uploadResult == 200) {
                // A value of another type throws ClassCastException; a null one skips attaching
                // the URL, but the send event is still posted.
                val key_input_comment: RawCommentData? = data["key_input_comment"] as RawCommentData?
                key_input_comment?.apply {
                    imageList = arrayOf(uploadUrl) // was setImageList(...): imageList is a Kotlin property
                }
                val me: EventData = data
                val bundle = me.getBundle()
                val actionType = bundle?.getInt("actionType")
                // With no bundle, actionType is null and the comment event is chosen;
                // ACTION_REPLY_REPLY picks event_send_reply_action.
                val eventName = if (actionType == CommentContextMenu.ACTION_REPLY_COMMENT || actionType == CommentContextMenu.ACTION_REPLY_REPLY) {
                    "event_send_reply_action"
                } else {
                    "event_send_comment_action"
                }
                LiveDataBus
                    .get()
                    .getChannel(mPrivateBusKey, eventName)
                    .postValue(data)
            } else {
                LiveDataBus
                    .get()
                    .getChannel(mPrivateBusKey, "event_upload_pictures_to_ocs_failed")
                    .postValue(data)
            }
        }
    }
}
