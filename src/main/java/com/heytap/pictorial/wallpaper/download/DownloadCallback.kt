/*
 * Reports a download batch's outcome to a listener: overall success, each failed item with its
 * code and message, and optional progress, which is ignored by default.
 */
package com.heytap.pictorial.wallpaper.download

import com.heytap.pictorial.core.bean.BasePictorialData

interface DownloadCallback {
    fun onAllSuccess(recommendId: Long, dataList: List<BasePictorialData>)

    fun onItemFailed(
        recommendId: Long,
        data: BasePictorialData,
        code: Int,
        msg: String
    )

    fun onProgress(recommendId: Long, progress: Int) { }
}
