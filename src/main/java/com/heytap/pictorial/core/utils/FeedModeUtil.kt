package com.heytap.pictorial.core.utils

import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.MediaTypeUtils

/**
 * feed mode  相关 util
 */
object FeedModeUtil {

    /**
     * Read once from server config and then reused for the rest of the process.
     */
    private var feedModeCache: Boolean? = null
    /**
     * 是否满足 feed mode
     *
     * @param isFeedMode 传入的是否 feed mode
     * @param mImageInfo 数据
     */
    fun isFeedModeAvailable(isFeedMode: Boolean?, mImageInfo: BasePictorialData?): Boolean {
        // isFeedMode is cast without a null check, so a null value throws instead of returning
        // false.
        return isFeedMode as Boolean && MediaTypeUtils.isVideo(mImageInfo)
                && !OptionConfig.isScreenAdaptive()
    }


    /**
     * 是否满足 detail feed mode
     * @param mImageInfo 数据
     */
    fun isDetailFeedMode(mImageInfo: BasePictorialData?): Boolean {
        return isDetailFeedModeByCondition(mImageInfo)
    }

    /**
     * 是否满足 detail feed mode
     *
     * 根据 是否是feedMode 和  取决于 callBack 的返回值
     * @param mImageInfo 数据
     * @param callBack 可选参数,  条件
     */
    fun isDetailFeedModeByCondition(mImageInfo: BasePictorialData?, callBack: (() -> Boolean?)? = null): Boolean {
        // A config value of 1 enables feed mode. The default 0 keeps the original detail page
        // layout.
        if (feedModeCache == null) {
            // 开关默认配置是原有逻辑，不开启feedmode
            feedModeCache = UIServerConfig.getCacheIntValue2("detail_page_display_style", 0) == 1
        }
        // When a callback is given, it must return exactly true. Both null and false reject feed
        // mode.
        return if (callBack != null) {
            (callBack() == true && isFeedModeAvailable(feedModeCache, mImageInfo))
                .also {
                    PictorialLog.logDebug("FeedModeUtil", "[isDetailFeedModeByCondition] by condition isFeedMode: $it")
                }
        } else {
            isFeedModeAvailable(feedModeCache, mImageInfo)
        }
    }
}
