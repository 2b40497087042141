/*
 * Serves page script under the id SDKComment. setCommentIdAndUserV2 parses the page's JSON and
 * posts one of two events on the private bus keyed by mPrivateBusKey. One opens the input dialog.
 * The other starts a reply and carries a SourceCommentData that wraps a CommentBean built from the
 * target comment id and nickname, along with the behavior source and extension.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import bus.EventData
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentV2JSInterface
import app.log2.LogDispatcher
import org.json.JSONObject

open class UnifiedCommentV2JsInterface : BasePrivateBusInterface(), IUnifiedCommentV2JSInterface {

    override var mPrivateBusKey: String = ""

    /**
     *解析参数
     */
    private fun parseToCommentBean(
        docId: String?,
        commentId: String,
        userNickName: String?,
        content: String?,
        userId: String?,
    ): CommentBean {
        // Only id, articleId, content and the owner's first two values come from the arguments;
        // counts and times are fixed at -1, lists are empty or null and flags are false.
        return CommentBean(
            id = commentId,//给URL赋值comment_id
            articleId = docId ?: "",
            owner = CommentBean.Owner(userId ?: "", userNickName ?: "", ""),
            content = content ?: "",
            imageList = arrayOf(),
            status = -1,
            thumbupCount = -1,
            isThumbUp = false,
            replySize = -1,
            replies = null,
            postAt = -1,
            updateAt = -1,
            tag = "",
            tagList = null,
            ip = "",
            seqId = 0,
            totalScore = 0

        )
    }

    override fun getInterfaceId(): String {
        return "SDKComment"
    }

    /**
     *获取用户昵称 和 评论id
     */
    @JavascriptInterface
    override fun setCommentIdAndUserV2(json: String?) {
        LogDispatcher.d(TAG, "setCommentIdAndUserV2")
        if (json.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(json)
            // getJSONObject throws when data is missing, so that input is only logged by the catch
            // and posts no event; the other keys fall back to empty strings.
            val params = jsonObject.getJSONObject("data")
            //扩展字段信息
            val extensionInfo = jsonObject.optString("extension")
            //评论id 为空弹出当前弹框， 不为空加载评论引导弹框
            val commentId = params.optString("commentId")
            //用户昵称
            val nickName = params.optString("nickname")
            val behaviorSource = params.optString("behaviorSource")
            // The plain input dialog is shown only when both commentId and nickname are empty; a
            // non-empty value in either leads to the reply path, even when the comment id is
            // empty.
            if (commentId.isEmpty() && nickName.isEmpty()) {
                val postType = mPrivateBusKey
                val bundle = EventData.obtain()
                bundle.put("key_behavior_source", behaviorSource)
                bundle.put("key_comment_extension_info", extensionInfo)
                postPrivateBusEvent(postType, "event_comment_input_dialog_show", bundle)
                return
            }
            val commentBean =
                parseToCommentBean("", commentId, nickName, "", "")
            val sourceComment = SourceCommentData(
                commentBean,
                nickName = nickName,
                content = "",
                imageList = null,
                isReply = false,
                isOwnerAction = false
            )
            val eventBundle = EventData.obtain()
            eventBundle.put("key_source_comment", sourceComment)
            eventBundle.put("key_behavior_source", behaviorSource)
            eventBundle.put("key_comment_extension_info", extensionInfo)
            postPrivateBusEvent(mPrivateBusKey, "event_reply_comment", eventBundle)
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "setCommentIdAndUserV2: error = ${e.message}")
        }
    }

    companion object {
        const val TAG = "UnifiedCommentJsApiV2"
    }
}
