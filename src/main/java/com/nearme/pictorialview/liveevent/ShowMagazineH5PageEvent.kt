/*
 * Bus event carrying what a web page view needs: a nullable url, the image info, ids, a start time
 * and page codes.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

class ShowMagazineH5PageEvent(
    val url: String?,
    val imageInfo: LocalImageInfo3,
    val magazineId: String?,
    val pageType: String,
    val isAdDisclosure: Boolean,
    val itemStartTime: Long,
    val glanceImpressionId: String,
    val pagePosition: Int? = -1,
    val webPageType: Int = WEB_PAGE_TYPE_DETAIL
) : LiveEvent {

    /**
     * Codes for webPageType; when the argument is omitted it defaults to the detail code 0.
     */
    companion object {
        const val WEB_PAGE_TYPE_DETAIL = 0
        const val WEB_PAGE_TYPE_AD_DISCLOSURE = 1
        const val WEB_PAGE_TYPE_WEATHER = 2
    }
}
