/*
 * Reports web-page stat events. The like and dislike handlers are inherited unchanged, while
 * statShowAndClick logs its three arguments and forwards them to the ImageCommentHost service.
 */
package com.heytap.pictorial.app.comment.js

import app.imagecomment.ImageCommentHost
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator
import com.heytap.unified.comment.inner.web_impl.def.WebStatJsInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi

class PictorialStatImpl : WebStatJsInterface() {
    /**
     * Both services are fetched from ServiceLocator once, when the object is built, and reused for
     * every call.
     */
    private val log: LogSink = ServiceLocator.getInstance().getService(LogSink::class.java)
    private val utils: ImageCommentHost = ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "statLikeClickEvent")
    override fun statLikeClickEvent() {
        super.statLikeClickEvent()
    }

    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "statdisLikeClickEvent")
    override fun statdisLikeClickEvent() {
        super.statdisLikeClickEvent()
    }

    @UnifiedJsApi(category = "Stat",name = "statShowAndClick",isSyncMethod = true)
    fun statShowAndClick(statJson: String, statId: String, category: String) {
        // The values are joined without separators, so statId 5 and category a are logged as
        // "...statId:5category:a".
        log.logInfo(
            "PictorialStatImpl",
            "statShowAndClick statJson:${statJson}statId:${statId}category:${category}"
        )
        utils.reportStat(statJson, statId, category)
    }

}
