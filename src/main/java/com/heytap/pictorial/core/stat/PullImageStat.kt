/*
 * Reports the counts from an image pull as one "download_number" event with event code "10002".
 * The companion object keeps the event code and each field key as private constants, exposed
 * through getters. reportPullImage reads those keys to fill and fire the event.
 */
package com.heytap.pictorial.core.stat

import android.util.Log
import com.heytap.pictorial.stats.StatEventBuilder

class PullImageStat {
    companion object {
        private val EVENT_ID = "10002"

        fun getEventId() = EVENT_ID

        fun getDownloadNumberKey() = downloadNumberKey

        private val downloadNumberKey = "download_number"

        fun getDownloadPicNumKey() = downloadPicNumKey

        private val downloadPicNumKey = "download_pic_num"

        fun getDownloadGroupNumKey() = downloadGroupNumKey

        private val downloadGroupNumKey = "download_group_num"

        fun getRequestPicNumKey() = requestPicNumKey

        private val requestPicNumKey = "request_pic_num"

        fun getRequestGroupNumKey() = requestGroupNumKey

        private val requestGroupNumKey = "request_group_num"

        fun getTypeKey() = typeKey

        private val typeKey = "type"

        @JvmStatic
        fun reportPullImage(requestPicNum: Int, requestGroupNum: Int, downloadPicNum: Int, downloadGroupNum: Int, type: Int) {
            // When no groups were requested, no event is sent, even if the picture counts are
            // nonzero.
            if (requestGroupNum == 0) {
                return
            }
            // A debug log of every reported count, written before the event is built.
            Log.d("PullImageStat", "requestPicNum: $requestPicNum requestGroupNum: $requestGroupNum downloadPicNum: $downloadPicNum downloadGroupNum: $downloadGroupNum type: $type")
            StatEventBuilder.create().apply {
                setEventCode(getEventId())
                setEventName(getDownloadNumberKey())
                putInt(getRequestPicNumKey(), requestPicNum)
                putInt(getRequestGroupNumKey(), requestGroupNum)
                putInt(getDownloadPicNumKey(), downloadPicNum)
                putInt(getDownloadGroupNumKey(), downloadGroupNum)
                putInt(getTypeKey(), type)
            }.fire()
        }
    }

}
