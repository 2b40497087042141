/*
 * Gives page script common comment data under the id SDKCommentCommon: the global color as a hex
 * string, and article info forwarded to the LiveDataBus channel that is looked up with the current
 * mPrivateBusKey on each call.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.content.Context
import bus.EventData
import bus.LiveDataBus
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentCommonDataJSInterface
import com.heytap.unified.comment.base.common.utils.UnifiedColorUtils
import app.log2.LogDispatcher
import org.json.JSONObject

class CommonDataJsInterface(private val context: Context?) :
    IUnifiedCommentCommonDataJSInterface {
    override var mPrivateBusKey: String = ""


    override fun getInterfaceId(): String {
        return "SDKCommentCommon"
    }

    override fun getGlobalColor(): String {
        // Integer.toHexString drops leading zeros, so an opaque 0xFF3366CC becomes #ff3366cc; with
        // no context the result is an empty string.
        context?.let { ct ->
            return "#${Integer.toHexString(UnifiedColorUtils.getNXGlobalColor(ct))}"
        }
        return ""
    }

    override fun pubArticleInfo(json: String?) {
        if (json.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(json)
            // A missing comment_count posts -1 and a missing URL posts an empty string; invalid
            // JSON is only logged and nothing is posted.
            val commentCount = jsonObject.optInt("comment_count", -1)
            val moreUrl = jsonObject.optString("comment_more_url")
            val bus = LiveDataBus.getInstance().channel(mPrivateBusKey, "event_comment_common_data")
            val eventData = EventData.obtain()
            eventData.put("key_comment_common_comment_count", commentCount)
            eventData.put("key_comment_more_url", moreUrl)
            bus.postValue(eventData)
        } catch (e: Exception) {
            LogDispatcher.e("UnifiedCommentCommonDataJsApi", "pubArticleInfo: error = ${e.message}")
        }
    }

    companion object
}
