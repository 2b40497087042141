/*
 * Lets page script ask for a toast under the id BaseWebAction: showToast unwraps its argument with
 * getRealData and posts the result under key_toast_tip on the private bus keyed by mPrivateBusKey.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import com.heytap.unified.comment.base.common.jsapi.IWebActionJSInterface
import com.heytap.unified.comment.base.common.utils.getRealData
import app.log2.LogDispatcher

open class WebActionJsInterface : BasePrivateBusInterface(),
    IWebActionJSInterface {
    private val TAG: String = "BaseWebActionJSInterface"

    override var mPrivateBusKey: String = ""


    override fun getInterfaceId(): String {
        return "BaseWebAction"
    }

    @JavascriptInterface
    override fun showToast(json: String) {
        val result = json.getRealData()
        LogDispatcher.d(TAG, "showToast$result")
        val bundle = bundleOf("key_toast_tip" to result)
        postPrivateBusEvent(
            mPrivateBusKey,
            "event_comment_show_toast",
            bundle
        )
    }
}
