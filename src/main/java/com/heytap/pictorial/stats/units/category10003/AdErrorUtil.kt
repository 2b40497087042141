/*
 * Reports special error conditions as ad_error_reason stat events. Callers pass one of the numeric
 * codes, grouped by area in ranges 101–127, 201–213, 301–307, 401–403, 501, 601 and 701, together
 * with a message. statError may log the message, then sends the stat either inline or on an IO
 * scheduler. fireStat builds an AdErrorReasonUnit, sets its code and reason, and fires it,
 * catching any failure.
 */
package com.heytap.pictorial.stats.units.category10003

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 特殊错误上报工具
 */
object AdErrorUtil {

    // platform start
    const val NOTI_ID_INVALID = 101
    const val NOTI_URL_INVALID = 102
    const val NOTI_LIGHT_BEAN_INVALID = 103
    const val NOTI_TIME_OUT = 104
    const val NOTI_TIME_INFO_NULL = 105
    const val NOTI_TIME_INFO_INVALID = 106
    const val NOTI_ID_INVALID_2 = 107
    const val NOTI_ACTIVITY_URL_INVALID = 108
    const val NOTI_TIME_OUT_2 = 109
    const val NOTI_TIME_OUT_3 = 110
    const val NOTI_TIME_OUT_4 = 111
    const val NOTI_EMPTY_TITLE = 112
    const val NOTI_TIME_INFO_NULL_2 = 113
    const val NOTI_TIME_INFO_INVALID_2 = 114
    const val NOTI_STATIC_FILE_WRONG_INTERVAL = 115
    const val NOTI_STATIC_FILE_WRONG_INTERVAL_2 = 116
    const val NOTI_STATIC_FILE_WRONG_TIME_ERROR = 117
    const val NOTI_STATIC_FILE_WRONG_TRACKING = 118
    const val NOTI_STATIC_FILE_WRONG_DATA = 119
    const val NOTI_STATIC_FILE_WRONG_DATA_2 = 120
    const val NOTI_STATIC_FILE_REPLACE_TRACKING = 121
    const val NOTI_STATIC_FILE_REPLACE_TRACKING_2 = 122
    const val NOTI_WRONG_ID = 123
    const val NOTI_WRONG_ID_2 = 124
    const val NOTI_WRONG_IDS = 125
    const val NOTI_REMIND_NULL = 126
    const val NOTI_DUPLICATE_SHOW = 127
    // platform end

    // reserve start
    const val RESERVE_AD_GAME_EMPTY_PACKAGE = 201
    const val RESERVE_AD_CONTENT_INVALID_ID = 202
    const val RESERVE_AD_CONTENT_IMAGE_BOTTOM_TIME_OUT = 203
    const val RESERVE_AD_IMAGE_BOTTOM_INVALID = 204
    const val RESERVE_GAME_IMAGE_BOTTOM_INVALID = 205
    const val RESERVE_AD_GAME_ZERO_APP_ID = 206
    const val RESERVE_PERF_AD_IMAGE_BOTTOM_NULL_DOWNLOAD_INFO = 207
    const val RESERVE_GAME_PERF_AD_INVALID_INFO = 208
    const val RESERVE_GAME_PARAM = 209
    const val RESERVE_GAME_NULL_UNIFIED_DATA = 210
    const val RESERVE_GAME_RUNTIME_ERROR = 211
    const val RESERVE_GAME_LIGHT_APP_TRACKING_NULL = 212
    const val RESERVE_GAME_LIGHT_APP_RESERVE_NULL_EMPTY = 213
    // reserve end

    // platform2 start
    const val AD_NO_TRANSPARENT_1 = 301
    const val AD_NO_TRANSPARENT_2 = 302
    const val AD_NO_TRANSPARENT_3 = 303
    const val AD_NO_TRANSPARENT_4 = 304
    const val AD_APP_CARD_NO_STAT_URL = 305
    const val AD_TRACKING_REPORT_ERROR = 306
    const val AD_TRACKING_REPLACE_ERROR = 307
    // platform2 end

    // operation start
    const val OPERATION_TOJSON_FAILED = 401
    const val OPERATION_COLOR_CARD_JSON_FAILED = 402
    const val OPERATION_ON_PGAE_DATA_NULL = 403
    // operation end

    // common start
    const val FILE_SYSTEM_EXCEPTION = 501
    // common end

    // desktop start
    const val DESKTOP_WIDGET_BEAN_INVALID = 601
    // desktop end

    // indices start
    const val TAB_NOT_IN_INDICES = 701
    // indices end


    fun statError(errorCode: Int, errorMsg: String, tag: String = "") {
        // An empty tag, which is the default, skips only the log line; the stat is sent either
        // way.
        if (tag.isNotEmpty()) {
            PictorialLog.logError(tag, errorMsg)
        }

        // On the main thread, a Single wraps fireStat and subscribes on a scheduler backed by
        // Dispatchers.IO, so statError returns before the stat is fired. On any other thread
        // fireStat runs synchronously on the caller's thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireStat(errorCode, errorMsg)
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            fireStat(errorCode, errorMsg)
        }
    }

    private fun fireStat(errorCode: Int, errorMsg: String) {
        runCatching {
            // The unit is created through its primary constructor using Kotlin reflection. If that
            // constructor is null, every later ?. step is skipped and nothing is fired.
            val adErrorUtil = AdErrorReasonUnit::class.primaryConstructor?.call()
            // Stat id and category are initialised before code and reason are assigned and before
            // fire is called.
            adErrorUtil?.initStatIdAndCategory()
            adErrorUtil?.apply {
                code = errorCode
                reason = errorMsg
                fire()
            }
        }.onFailure {
            // Exceptions from construction, field assignment or fire end here, where they are
            // logged under ModelStat instead of reaching the caller or the Single.
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
