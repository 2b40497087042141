/*
 * Holds the settings for xlog upload: team name, log path and modules, device and session
 * identifiers, size limits and the sender used for each file. Instances come only from the nested
 * Builder, which starts from defaults and lets callers change a few of them through chained
 * setters. Its build copies every value into the private constructor. Only buuid and uploadImpl
 * stay writable afterwards.
 */
package com.heytap.unified.xlog.upload

import app.log2.Logger2
import com.heytap.unified.xlog.upload.net.HttpEnv

class UploadConfig private constructor(
    val teamName: String,
    val xlogPath: String,
    val xlogModules: List<String>,
    val logger: Logger2?,
    val debugAble: Boolean,
    val httpEnv: HttpEnv?,
    val imei: String?,
    val ouid: String?,
    val duid: String?,
    var buuid: String?,
    val session: String?,
    val version: String?,
    val maxSizeLimitWifiMB: Int,
    val maxSizeLimitMobileMB: Int,
    val xlogBackupDir: String?,
    val pollEnable: Boolean
) {
    /** Cap in megabytes on all files of the xlog_upload directory; older ones go first. */
    val maxSizeLimitAllTb: Int = 100

    /** Sends one file; no upload server is reachable here, so the default one answers failure. */
    var uploadImpl: XlogUploadImpl? = NoServerXlogUploadImpl()

    /**
     * Team name, log path and module list are required up front; everything else falls back to the
     * defaults below.
     */
    class Builder(
        private val teamName: String,
        private val xlogPath: String,
        private val xlogModules: List<String>
    ) {
        private var logger: Logger2? = null

        private var debugAble = false

        private var httpEnv = HttpEnv.RELEASE

        private var imei: String? = null

        private var ouid: String? = null

        private var duid: String? = null

        private var buuid: String? = null


        private var session: String? = null

        private var version: String? = null

        // Default size cap in megabytes for Wi-Fi; the mobile cap below defaults to 2.
        private var maxSizeLimitWifiMB = 12

        private var maxSizeLimitMobileMB = 2

        private var xlogBackupDir: String? = null

        private var pollEnable = false

        // Each setter stores its value and returns the same Builder so calls can be chained.
        fun setLogger(logger: Logger2): Builder {
            this.logger = logger
            return this
        }

        fun setDebugAble(debugAble: Boolean): Builder {
            this.debugAble = debugAble
            return this
        }

        fun setBuuid(buuid: String): Builder {
            this.buuid = buuid
            return this
        }

        fun setHttpEnv(httpEnv: HttpEnv): Builder {
            this.httpEnv = httpEnv
            return this
        }

        fun setVersion(version: String): Builder {
            this.version = version
            return this
        }

        // Argument order must match the private constructor exactly; identifiers and limits
        // without a setter pass their defaults through.
        fun build(): UploadConfig {
            return UploadConfig(
                teamName,
                xlogPath,
                xlogModules,
                logger,
                debugAble,
                httpEnv,
                imei, ouid, duid, buuid, session,
                version,
                maxSizeLimitWifiMB,
                maxSizeLimitMobileMB,
                xlogBackupDir,
                pollEnable
            )
        }
    }
}
