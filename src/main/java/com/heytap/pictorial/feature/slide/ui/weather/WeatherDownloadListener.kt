/*
 * Receives weather card download results: each failed image, completion once every image is
 * present, and progress, whose default does nothing.
 */
package com.heytap.pictorial.feature.slide.ui.weather

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

interface WeatherDownloadListener {

    fun onImageFailed(data: BasePictorialData, code: Int, msg: String)

    fun onAllDownloaded(dataList: List<BasePictorialData>, oldGroupIds: List<UniqueGroupKey>)

    fun onProgressChanged(progress: Int) {}

}
