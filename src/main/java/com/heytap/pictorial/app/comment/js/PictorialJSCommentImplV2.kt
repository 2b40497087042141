/*
 * Handles the page's setCommentIdAndUserV2 call, which sends a JSON object with an "extension"
 * string and a "data" object holding commentId, nickname, replyId and behaviorSource. Like
 * setCommentIdAndUser in PictorialJSCommentImpl it posts a reply event when any of the three
 * identity fields is set, and otherwise asks for the input dialog. Unlike it, both outcomes carry
 * extension and behaviorSource, and parse errors are caught and logged.
 */
package com.heytap.pictorial.app.comment.js

import app.log2.LogDispatcher
import model.CommentReplyEvent
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.inner.web_impl.def.UnifiedCommentV2JsInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import org.json.JSONObject
import eventbus.EventBus
import eventbus.EventData

class PictorialJSCommentImplV2 : UnifiedCommentV2JsInterface() {

    /**
     * 解析为二级评论对象
     * @return CommentBean.Reply
     */
    private fun  parseToReplayBean(docId: String, replayId: String, commentId: String, nickname:String, content:String): CommentBean.Reply {
        // Unlike the builder in PictorialJSCommentImpl, the Owner's first argument is empty here
        // rather than commentId.
        return CommentBean.Reply(
            replayId,
            docId,
            commentId,
            -1,
            CommentBean.Owner(
                "",
                nickname,
                ""
            ),
            content, emptyArray(), -1, -1, "", 0,
            false, null, null, null, null
        )
    }


    @UnifiedJsApi(category = "SDKComment", name = "setCommentIdAndUserV2", isSyncMethod = true,
        permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    override fun setCommentIdAndUserV2(json: String?) {
        // Returns early only for an empty string; any other input goes on to parsing, where
        // failures are caught and only logged.
        if(json != null && json.isNullOrEmpty()) return
        try {
            val json = JSONObject(json)
            val extension = json.optString("extension")
            // "data" is required: without it getJSONObject throws and nothing is posted, while a
            // missing "extension" just becomes "".
            val data = json.getJSONObject("data")
            val commentId = data.optString("commentId")
            val nickname  = data.optString("nickname")
            val replyId = data.optString("replyId")
            val behaviorSource = data.optString("behaviorSource")
            // Example: data {"commentId":"c1","replyId":"r1"} posts event_reply_reply and a
            // CommentReplyEvent; data with all three fields empty posts only
            // event_comment_input_dialog_show.
            if (commentId.isNotEmpty() || replyId.isNotEmpty() || nickname.isNotEmpty()) {
                // 该回调代表有评论行为了，这里需要通知客户端
                val eventId = if (replyId.isNotEmpty())  "event_reply_reply" else "event_reply_comment"

                val comment = SourceCommentData(parseToReplayBean("", replyId, commentId, nickname, ""), nickname, "", null, true, false)
                val param = EventData.getInstance().apply { put("key_source_comment", comment)
                    put("key_comment_extension_info", extension)
                    put("key_behavior_source", behaviorSource)
                }
                postPrivateBusEvent(mPrivateBusKey, eventId, param)
                EventBus.post(mPrivateBusKey, CommentReplyEvent::class.java, param)
            } else {

                // Holds no source comment, only the extension and behaviorSource strings.
                val param = EventData.getInstance().apply {
                    put("key_comment_extension_info", extension)
                    put("key_behavior_source", behaviorSource)
                }
                postPrivateBusEvent(mPrivateBusKey, "event_comment_input_dialog_show", param)
            }
            LogDispatcher.debug2(
                    "UnifiedCommentJsApiV2",
                    "setCommentIdAndUser:commentId = $commentId,replyId = $replyId,nickname = $nickname"
            )
        } catch (e: Exception) {
            LogDispatcher.error2("UnifiedCommentJsApiV2", "setCommentIdAndUser error: " + e.message)
        }
    }


}
