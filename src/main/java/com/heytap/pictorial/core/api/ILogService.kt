/*
 * Declares a logging service contract: five pairs of tag-and-message methods, each with a variant
 * that takes a showConsole flag, plus calls for configuration, lifecycle and log upload. Upload
 * has two steps: checkUpload answers through UploadCheckerListener, and upload reports its outcome
 * through UploaderListener.
 */
package com.heytap.pictorial.core.api

import android.content.Context
import com.heytap.pictorial.core.bean.UserTraceConfigWrapper

interface ILogService {
    interface UploaderListener {
        fun onUploaderSuccess()
        fun onUploaderFailed(error: String?)
    }

    /**
     * Answer of checkUpload. The nullable config given to onNeedUpload has the type that the first
     * upload overload accepts, so it can be passed straight on.
     */
    interface UploadCheckerListener {
        fun onNeedUpload(config: UserTraceConfigWrapper?)
        fun onNoNeedUpload(msg: String?)
    }

    fun d(tag: String, message: String)

    fun d(tag: String, message: String, showConsole: Boolean)

    fun e(tag: String, message: String)

    fun e(tag: String, message: String, showConsole: Boolean)

    fun i(tag: String, message: String)

    fun i(tag: String, message: String, showConsole: Boolean)

    fun w(tag: String, message: String)

    fun w(tag: String, message: String, showConsole: Boolean)

    fun v(tag: String, message: String)

    fun v(tag: String, message: String, showConsole: Boolean)

    fun initial(context: Context)

    fun flush(isSync: Boolean)

    fun setDebug(flag: Boolean)

    fun setLevel(level: Int)

    fun setNamePrefix(namePrefix: String)

    @Deprecated("")
    fun setUploadFilePath(uploadFilePath: String)

    fun setShowConsole(showConsole: Boolean)

    fun disableFileLog()

    fun destroy()

    @Deprecated("")
    fun statWrite(statLog: String)

    @Deprecated("")
    fun statAppenderFlush(isSync: Boolean)

    @Deprecated("")
    fun statAppenderOpen(path: String)

    fun checkUpload(business: String, listener: UploadCheckerListener?)

    fun upload(
        business: String,
        appVersion: String,
        config: UserTraceConfigWrapper?,
        listener: UploaderListener?
    )

    /**
     * This upload variant takes the trace id, the time range and a useWifi flag directly, instead
     * of a UserTraceConfigWrapper.
     */
    fun upload(
        business: String,
        appVersion: String,
        traceId: String,
        startTime: Long,
        endTime: Long,
        useWifi: Boolean,
        listener: UploaderListener?
    )
}
