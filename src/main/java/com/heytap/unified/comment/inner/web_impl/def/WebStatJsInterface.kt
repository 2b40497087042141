/*
 * Forwards like and dislike clicks from page script, under the id Stat, as event_thumb_up and
 * event_comment_dis_like_click on the private bus keyed by mPrivateBusKey. Each is posted without
 * a data bundle.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import com.heytap.unified.comment.base.common.jsapi.IStatisticJSInterface
import app.log2.LogDispatcher

open class WebStatJsInterface : BasePrivateBusInterface(), IStatisticJSInterface {

    private val TAG = "BaseStatInterface"

    override var mPrivateBusKey = ""

    @JavascriptInterface
    override fun statLikeClickEvent() {
        LogDispatcher.d(TAG, "statLikeClickEvent")
        postPrivateBusEvent(mPrivateBusKey, "event_thumb_up")
    }

    @JavascriptInterface
    override fun statdisLikeClickEvent() {
        LogDispatcher.d(TAG, "statdisLikeClickEvent")
        postPrivateBusEvent(mPrivateBusKey, "event_comment_dis_like_click")
    }

    override fun getInterfaceId(): String = "Stat"
}
