/*
 * Main app logger built on BaseLogger. With bypass set, every level goes straight to
 * BaseLogger.log. Otherwise logInternal prefixes the tag and writes to the Nogger instance once
 * initialize has set enabled, or to LogPrinter before that. info and both error methods also
 * consult FBEManager; while it reports not decrypted, they hand the raw tag and unformatted text
 * to LogPrinter instead. debugLogger and infoLogger wrap debug and info as LogWriter instances.
 */
package com.heytap.pictorial.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.bridge2.AppInfoHolder
import com.heytap.log.Logger as Nogger
import com.heytap.log.Settings
import com.heytap.pictorial.utils.BuildTypeUtils

internal object PictorialLogger : BaseLogger() {
    @JvmStatic
    fun getInstance(): PictorialLogger = this

    var nogger: Nogger? = null
    @SuppressLint("StaticFieldLeak")
    var settings: Settings? = null

    val debugLogger: LogWriter = object : LogWriter(false) {
        override fun logMessage(tag: String, msg: String) {
            if (isEnabled()) {
                debug(tag, msg)
            }
        }
    }
    val infoLogger: LogWriter = object : LogWriter() {
        override fun logMessage(tag: String, msg: String) {
            info(tag, msg)
        }
    }

    /**
     * Supplies ids to the Nogger settings: no guid, with ouid and duid read from Common on each
     * call.
     */
    class OpenIdProvider : Settings.IOpenIdProvider {
        override fun getGuid(): String? = null

        override fun getOuid(): String = Common.instance().ouid

        override fun getDuid(): String = Common.instance().duid
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Console output is limited to Log.ERROR and above. The file level, log name and prefix
        // come from the helpers below, chosen by debug state, host app and release build.
        settings = Settings.Builder(context.applicationContext, getLogName(), "YOUR_APP_ID", "YOUR_APP_SECRET", null, OpenIdProvider())
            .consoleLogLevel(Log.ERROR).fileLogLevel(getFileLogLevel())
            .logNamePrefix(getLogNamePrefix())
            .setDebug(isDebug())
            .build()
        nogger = Nogger()
        nogger?.init(settings)
        // Set only after nogger is initialized, so isActive and flush report false until then.
        enabled = true
    }

    fun isDebug(): Boolean {
        return AppInfoHolder.isDebug()
    }

    fun isActive(): Boolean {
        return enabled
    }

    fun flush(sync: Boolean): Boolean {
        // Returns false without flushing before initialize has run, and true afterwards.
        if (isActive().not()) return false
        nogger?.flush(sync)
        return true
    }

    fun verbose(tag: String, format: String, vararg args: Any?) {
        if (bypass) {
            log(tag, "v", format, *args)
        } else {
            logInternal(tag, "v", format, *args)
        }
    }

    fun debug(tag: String, format: String, vararg args: Any?) {
        if (bypass) {
            log(tag, "d", format, *args)
        } else {
            logInternal(tag, "d", format, *args)
        }
    }

    fun info(tag: String, format: String, vararg args: Any?) {
        if (bypass) {
            log(tag, "i", format, *args)
            return
        }
        if (FBEManager.instance().isFbeDecrypted()) {
            logInternal(tag, "i", format, *args)
        } else {
            // The args are dropped on this path: only the raw format and the unprefixed tag reach
            // LogPrinter.
            LogPrinter.info(tag, format)
        }
    }

    fun getFileLogLevel(): Int {
        return if (isDebug()) {
            1
        } else {
            // Non-debug builds write Log.DEBUG and above to the file.
            Log.DEBUG
        }
    }

    fun getLogName(): String {
        return if (VersionUtil.isHostApp()) "com-heytap-pictorial" else "com-coloros-pictorial"

    }

    fun getLogNamePrefix(): String {
        return if (BuildTypeUtils.isReleaseBuild()) "ui" else "main"
    }

    fun warn(tag: String, format: String, vararg args: Any?) {
        if (bypass) {
            log(tag, "w", format, *args)
        } else {
            logInternal(tag, "w", format, *args)
        }
    }

    /**
     * Takes no args, so the text is logged as given; errorWithArgs is the variant that fills
     * placeholders.
     */
    fun error(tag: String, format: String) {
        if (bypass) {
            log(tag, "e", format)
        } else {
            if (FBEManager.instance().isFbeDecrypted()) {
                logInternal(tag, "e", format)
            } else {
                LogPrinter.error(tag, format)
            }
        }
    }

    fun errorWithArgs(tag: String, format: String, vararg args: Any?) {
        if (bypass) {
            log(tag, "e", format, *args)
        } else {
            if (FBEManager.instance().isFbeDecrypted()) {
                logInternal(tag, "e", format, *args)
            } else {
                LogPrinter.error(tag, format)
            }
        }
    }

    /**
     * The tag is prefixed on both paths; for example, Home becomes pictorial_Home.
     */
    fun logInternal(tag: String, type: String, format: String, vararg args: Any?) {
        val fixTag = prefixTag(tag)
        if (isActive()) {
            dispatchToNogger(fixTag, type, formatMessage(format, *args))
        } else {
            val message = formatMessage(format, *args)
            LogPrinter.logByType(fixTag, type, message)
        }
    }

    fun dispatchToNogger(fixTag: String, type: String, format: String) {
        // Type f is written at error level. Any other unlisted type is dropped, and nothing is
        // written while nogger is null.
        when (type) {
            "v" -> nogger?.v(fixTag, format)
            "d" -> nogger?.d(fixTag, format)
            "i" -> nogger?.i(fixTag, format)
            "w" -> nogger?.w(fixTag, format)
            "e" -> nogger?.e(fixTag, format)
            "f" -> nogger?.e(fixTag, format)
        }
    }
}
