package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * The process-wide list of the slide screen's picture entries; the slide data manager replaces it
 * with the entries it starts from.
 */
class ImageDataManager private constructor() {

    @Volatile
    var data: List<BasePictorialData> = emptyList()

    companion object {
        private val holder by lazy { ImageDataManager() }

        @JvmStatic
        fun instance(): ImageDataManager = holder
    }
}
