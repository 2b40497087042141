/*
 * Receives article info from a web page through the "Article" JS interface. It forwards only the
 * comment count, under the bundle key key_article_info, to listeners on the private channel
 * event_comment_get_article_info.
 */
package com.heytap.pictorial.app.comment.js

import androidx.core.os.bundleOf
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import app.log2.LogDispatcher
import org.json.JSONObject
import bus.EventData
import bus.LiveDataBus

class PictorialJSArticleImpl(
        override var mPrivateBusKey: String
) : IUnifiedJSInterface, IUnifiedPrivateBusKeyRegister {

    val TAG = "PictorialJSArticleImpl"

    override fun getInterfaceId() = "Article"

    @UnifiedJsApi(category = "Article", name = "updateArticleInfo", isSyncMethod = true)
    fun updateArticleInfo(info: String) {
        LogDispatcher.debug2(TAG,"getArticleInfo" + info)
        val bundle = bundleOf("key_article_info" to getCommentCount(info))
        val data = EventData.obtain()
        data.setBundle(bundle)
        LiveDataBus.getInstance().with(mPrivateBusKey, "event_comment_get_article_info", EventData::class.java).postValue(data)
    }

    private fun getCommentCount(info: String): Int {
        // Malformed JSON, or a missing or non-numeric comment_count, throws JSONException and
        // nothing is posted. For example, {"comment_count": 12} yields 12, and so does the string
        // "12", because getInt coerces it.
        val jsonResult = JSONObject(info)
        return jsonResult.getInt("comment_count")
    }

}
