/*
 * Rewrites reply JSON as it passes between the web page and the native side. The JSON is parsed
 * into CommentBean.Reply, its parent link fields are adjusted, and it is serialised back. Both
 * directions return null when parsing throws or yields null. The constructor is private, so
 * instances come only from ConverterFactory.
 */
package com.heytap.unified.comment.inner.web_impl.def

import com.heytap.unified.comment.base.common.CommentBean
import converter.DataConverter
import app.log2.LogDispatcher

class ReplyDataConverter private constructor() : DataConverter<String> {

    companion object {
        private const val TAG = "UnifiedReplyDataConverter"
    }

    /**
     * 将回复的 parentId 写入其父回复的 id
     */
    override fun convertToAndroid(reply: String): String? {
        return try {
            val replyBean = CommentBean.Reply.parseFrom(reply)
            replyBean?.let {
                // The parent's id is overwritten only when a parent reply exists and parentId is
                // non-empty; otherwise the reply is re-serialised without edits.
                replyBean.parentReply?.also { parent ->
                    replyBean.parentId?.takeIf { it.length > 0 }?.also { id ->
                        parent.id = id
                    }
                }
                replyBean.parse2JSONStr()
            }
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "convertToAndroid: parse data error: ${e.message}")
            null
        }
    }

    /**
     * 用父回复的父回复补全其 parentId 与 parentOwnerNickname
     */
    override fun convertFromAndroid(data: String): String? {
        return try {
            val reply = CommentBean.Reply.parseFrom(data)
            reply?.let {
                it.parentReply?.let { parent ->
                    parent.parentId = parent.parentReply?.id ?: ""
                    parent.parentOwnerNickname = parent.parentReply?.owner?.nickname ?: ""
                }
                reply.parse2JSONStr()
            }
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "convertFromAndroid: parse data error: ${e.message}")
            null
        }
    }

    /**
     * 处理数据转换能力
     */
    class ConverterFactory {
        /**
         * Each call returns a new converter, since the private constructor is reachable only from
         * here.
         */
        fun create(): DataConverter<String> {
            return ReplyDataConverter()
        }
    }
}
