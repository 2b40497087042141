/*
 * Declares setters that hand an implementation item data, a final URL, several callbacks and an
 * outside processor. It also declares calls that record event timestamps and open local pages, and
 * getters for the ad URL and link statistics.
 */
package app.pictorial4

import app.ui.callback.CommentHeightCallback
import app.ui.callback.JsonCallback
import app.ui.callback.PictorialJsBridge
import app.ui.callback.ResultCallback
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkNewWeb
import com.heytap.pictorial.details._interface.IOutJsProcessor

interface JsInterface {
    fun setImageInfo(info: BasePictorialData?)

    fun setNotTouchBackAreaCallBack(callback: JsonCallback?)

    fun setCommentH5CallBack(callBack: CommentHeightCallback?)

    fun setFormSubmitCallback(callBack: ResultCallback?)

    fun setIWebViewCallback(callback: PictorialJsBridge?)

    fun setFinalUrl(url: String)

    fun setOutProcessor(processor: IOutJsProcessor?)

    fun eventTimestamp(eventType: Int, timestamp: Long)

    fun openLocalPage(jumpUrl: String?, jumpType: Int)

    val adUrl: String?

    val linkNewWebStat: LinkNewWeb?

    val javaScriptInterface: Any
}
