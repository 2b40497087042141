/*
 * Declares the ARouter provider that records media statistics events: ad clicks and large-image
 * clicks. Each event takes the BasePictorialData it concerns, and that argument may be null.
 */
package com.heytap.pictorial.api.stat

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

interface IMediaEventStatService : IProvider {

    /**
     * Receives the clicked url and the ad url as two separate non-null strings, with the picture
     * data optional.
     */
    fun statClickAD(url: String, adUrl: String, info: BasePictorialData?)

    /**
     * 大图点击
     */
    fun statLargeImageClick(
        type: String?,
        referer: Int,
        mediaId: String?,
        mediaName: String?,
        mediaSource: String?,
        pictype: Int,
        id: String?,
        label: String?,
        source: String?,
        category: String?,
        info: BasePictorialData?,
        userState: Int,
        favorType: Int,
        stayDuration: Int,
        from: String?,
        origin_news_id: String?,
        dpJump: Int,
        openFrom: String?,
        clickSceneSeq: ClickSceneSeq
    )
}
