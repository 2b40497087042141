package com.heytap.pictorial.slidepicture.browser.repo

import com.heytap.pictorial.data.model.PictureQueue

/**
 * 拉取图片接口
 */
interface PullImageRepo {

    /**
     * Implementations may return null. Callers must handle both null and an empty queue.
     */
    suspend fun loadData(): PictureQueue?

    fun reset()

    suspend fun loadMore():PictureQueue?

}
