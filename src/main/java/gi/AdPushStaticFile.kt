/*
 * Receives the ad push static file's contents and hands them to RemindScheduler, which turns the
 * JSON into timed reminder notifications. A single shared instance is created lazily through the
 * companion. The download is recorded in stats before the content is checked.
 */
package gi

import android.content.Context

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.staticfiles.BaseStaticFile
import com.heytap.pictorial.staticfiles.StaticFileStat

import filedata.FileDataCallback

class AdPushStaticFile(context: Context, module: String) :
    BaseStaticFile(context, module),
    FileDataCallback {

    override fun getModuleKey(): String = "ad_push"

    override fun onFileDataFetch(
        key: String,
        sign: String,
        data: String?,
        isFetchConfig: Boolean?
    ): Boolean {
        PictorialLog.logDebug(TAG, "[onFileDataFetch] key: $key, sign: $sign, data: $data")
        // The download stat is recorded even when data is null, with a length of 0.
        StaticFileStat.statDownloadAdPushSuccess(sign, data.orEmpty().length)
        if (data == null) {
            return false
        }
        RemindScheduler.scheduleNotifications(data)
        return true
    }

    companion object {
        private var instance: AdPushStaticFile? = null

        /**
         * The first caller's context is the one kept, and later calls get the same instance
         * whatever context they pass.
         */
        @Synchronized
        fun getOrCreate(context: Context): AdPushStaticFile? {
            if (instance == null) {
                instance = AdPushStaticFile(context, "StaticNotificationFile")
            }
            return instance
        }
    }
}
