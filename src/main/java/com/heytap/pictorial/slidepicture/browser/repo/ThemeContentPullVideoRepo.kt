/*
 * Pulls theme content through the inherited realtime list call, passing true as its third argument
 * on every request. slideFrequency is zeroed when the repo is built and again on each loadData,
 * but not on loadMore.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.PictureQueue
import params.DefaultRequestParams

/**
 * 主题内容拉取视频的repo
 */
class ThemeContentPullVideoRepo(private val params: DefaultRequestParams) : AbImagesWebService() {

    override val tag: String
        get() = "ThemeContentPullVideoRepo"


    init {
        slideFrequency = 0
        PictorialLog.logInfo(tag, "$params")
    }

    override suspend fun loadData(): PictureQueue {
        slideFrequency = 0
        return getRealtimeListSuspend(params.groupIds, params.openFrom, true)
    }

    override suspend fun loadMore(): PictureQueue {
        // Same request as loadData, except slideFrequency keeps its current value.
        return getRealtimeListSuspend(params.groupIds, params.openFrom, true)
    }


}
