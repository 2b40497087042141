/*
 * Converts comment JSON between the web page and the native side: each direction parses through
 * CommentBean and serializes the result again, and on any exception logs the message under TAG and
 * returns null instead of throwing.
 */
package com.heytap.unified.comment.inner.web_impl.def

import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.utils.GsonUtils
import converter.DataConverter
import app.log2.LogDispatcher
import data.DocInfo

private const val TAG: String = "UnifiedCommentDataConverter"

internal class CommentDataConverter : DataConverter<List<DocInfo>> {


    override fun convertToAndroid(json: String): String? {
        try {
            return CommentBean.parseFrom(json)?.parse2JSONStr()
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "convertToAndroid: " + "parse data error: ${e.message}")
            return null
        }
    }

    override fun convertFromAndroid(commentInfos: List<DocInfo>): String? {
        try {
            // Entries that CommentBean.parseFrom turns into null are dropped, so three inputs with
            // one unparsable entry give a two-element array.
            val commentBeans = commentInfos.mapNotNull { CommentBean.parseFrom(it.json) }
            return GsonUtils.toJson(commentBeans)
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "convertFromAndroid: " + "parse data error: ${e.message}")
            return null
        }
    }


    class Factory {
        fun create() = CommentDataConverter()
    }

    companion object
}
