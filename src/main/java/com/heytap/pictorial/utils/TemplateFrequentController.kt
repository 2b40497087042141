/*
 * Counts one exposure per template image group while its pages are browsed. On page selection it
 * records an exposure only for the group's first image, and only the first time that image id is
 * seen. clear empties the record so the group can count again.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Description : 模板内容频控工具
 *
 * 频次管理：类似锁屏，同一个模板内容在浏览期间只算一次
 */
class TemplateFrequentController {

    companion object {
        private const val TAG = "TemplateFrequentController"
    }

    private val shownImages = mutableMapOf<String, BasePictorialData>()

    /**
     * PageSelected回调
     */
    fun onPageSelected(data: BasePictorialData) {
        PictorialLog.logDebug(TAG, "[onPageSelected]," + "data=" + data.toSimpleString())
        if (data.isFirstImageInTemplateImageGroup) {
            data.group?.jsonData?.templateInfo?.also {
                // Keyed by imageId, so selecting the same first image again, for example by
                // swiping back to it, records nothing new.
                if (!shownImages.containsKey(data.imageId)) {
                    // 频次管理：类似锁屏，同一个模板内容在浏览期间只算一次
                    // 记录曝光情况
                    TemplateFrequentUtil.recordExposure(it.id, 2)
                    shownImages[data.imageId] = data
                }
            }
        }
    }

    /**
     * 清理
     */
    fun clear() {
        // 清空本地缓存
        shownImages.clear()
    }
}
