/*
 * Receives article info from page script under the id Message and posts its comment count as
 * key_article_info on the private bus keyed by mPrivateBusKey.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import com.heytap.unified.comment.base.common.jsapi.ISyncWebInfoJSInterface
import com.heytap.unified.comment.base.common.utils.getRealData
import app.log2.LogDispatcher
import org.json.JSONObject

open class WebMessageJsInterface : BasePrivateBusInterface(), ISyncWebInfoJSInterface {

    private val TAG = "BaseMessageInterface"

    override var mPrivateBusKey = ""

    /**
     * 从评论数据中获取评论数量
     */
    private fun getCommentCount(info: String): Int? {
        // Invalid JSON, or a comment_count that is missing or not a number, gives null instead of
        // an exception.
        return runCatching { JSONObject(info).getInt("comment_count") }.getOrNull()
    }

    @JavascriptInterface
    override fun getArticleInfo(json: String) {
        val result = json.getRealData()
        LogDispatcher.d(TAG, "getArticleInfo$result")
        // When there is no count, the method returns before posting anything.
        val bundle = bundleOf("key_article_info" to (getCommentCount(result) ?: return))
        postPrivateBusEvent(
            mPrivateBusKey,
            "event_comment_get_article_info",
            bundle
        )
    }

    override fun getInterfaceId() = "Message"
}
