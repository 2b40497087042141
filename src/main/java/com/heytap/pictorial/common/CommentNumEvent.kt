/*
 * Routes tagged log calls either to the Log library's writer or to LogPrinter, depending on state.
 * init sets up Log with a module name and the log directory. After that, isLogReady checks by
 * reflection whether Log's implementation is Xlog and caches the answer in enabled. Each level
 * method first defers to log when bypass is set. error and info also fall back to LogPrinter while
 * FBEManager reports isFbeDecrypted false. Every other call goes through logInternal, which
 * prefixes the tag and picks the writer.
 */
package com.heytap.pictorial.common

import android.content.Context
import com.heytap.browser.common.log.Log
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.PathUtils

object CommentNumEvent : BaseLogger() {

    @JvmField
    val infoLogger: LogWriter = object : LogWriter() {
        override fun logMessage(tag: String, msg: String) {
           info(tag, msg)
        }
    }

    @JvmField
    val debugLogger: LogWriter = object : LogWriter(false) {
        // Writes through debug only while isEnabled() returns true; otherwise the message is
        // discarded.
        override fun logMessage(tag: String, msg: String) {
            if(isEnabled()) debug(tag, msg)
        }
    }

    @JvmStatic
    fun init(context: Context, dumpLogcat: Boolean) {
        // Release builds log under module "ui" and all other builds under "main".
        val module = if (BuildTypeUtils.isReleaseBuild()) "ui" else "main"
        Log.init(context, dumpLogcat, PathUtils.instance.getLogDir(context), module)
    }
    
    private fun logInternal(
        tag: String,
        type: String,
        format: String,
        vararg obj: Any?
    ) {
        val fixTag = prefixTag(tag)
        // Once Log is ready, formatting is left to Log. Otherwise the message is formatted here
        // and printed by LogPrinter with the same type letter.
        if (isLogReady()) {
            dispatchLog(fixTag, type, format, *obj)
            return
        }
        val strLog = formatMessage(format, *obj)
        LogPrinter.logByType(fixTag, type, strLog)
    }

    fun flushLog(isSync: Boolean):Boolean {
        // Returns false without flushing when Log is not ready, so callers can tell whether the
        // appender was flushed.
        if (isLogReady()) {
            Log.appenderFlush(isSync)
            return true
        }
        return false
    }

    fun error(tag: String, format: String) {
        if (bypass) {
            log(tag, "e", format)
            return
        }
        val fbeManager = FBEManager.getInstance()
        if (!fbeManager.isFbeDecrypted) {
            LogPrinter.error(tag, format)
            return
        }
        logInternal(tag, "e", format)
    }

    fun error(tag: String, format: String, vararg obj: Any?) {
        if (bypass) {
            log(tag, "e", format, *obj)
            return
        }
        val fbeManager = FBEManager.getInstance()
        if (!fbeManager.isFbeDecrypted) {
            LogPrinter.error(tag, format)
            return
        }
        logInternal(tag, "e", format, *obj)
    }

    fun verbose(tag: String, format: String, vararg obj: Any?) {
        if (bypass) {
            log(tag, "v", format, *obj)
            return
        }
        logInternal(tag, "v", format, *obj)
    }

    fun debug(tag: String, format: String, vararg obj: Any?) {
        if (bypass) {
            log(tag, "d", format, *obj)
            return
        }
        logInternal(tag, "d", format, *obj)
    }

    fun info(tag: String, format: String, vararg obj: Any?) {
        if (bypass) {
            log(tag, "i", format, *obj)
            return
        }
        val fbeManager = FBEManager.getInstance()
        if (!fbeManager.isFbeDecrypted) {
            LogPrinter.info(tag, format)
            return
        }
        logInternal(tag, "i", format, *obj)
    }

    fun warn(tag: String, format: String, vararg obj: Any?) {
        if (bypass) {
            log(tag, "w", format, *obj)
            return
        }
        logInternal(tag, "w", format, *obj)
    }

    fun isLogReady(): Boolean {
        // enabled is only ever set to true, so after the first positive check no reflection runs
        // again.
        if (enabled) {
            return true
        }
        try {
            val i = Log.MODULE_SHELL
            val getImpl = Log::class.java.getMethod("getImpl")
            val impl = getImpl.invoke(null)
            // Ready only when getImpl returns an instance whose class is exactly Xlog; a subclass
            // or another implementation leaves enabled false.
            val isXlog = (impl != null) && (impl.javaClass == Class.forName("com.heytap.browser.common.log.Xlog"))
            if (isXlog) {
                enabled = true
            }
        } catch (th: Throwable) {
            // Any failure in the lookup, such as getImpl not existing, is printed and the cached
            // value is returned.
            LogPrinter.error("PictorialLog", "isInit failed")
        }

        return enabled
    }
    
    fun dispatchLog(
        fixTag: String,
        type: String,
        format: String,
        vararg obj: Any?
    ) {
        // Type letters other than d, i, w, e, v and f fall through the when and produce no output.
        when (type) {
            "d" -> com.heytap.browser.common.log.Log.d(fixTag, format, *obj)
            "i" -> com.heytap.browser.common.log.Log.i(fixTag, format, *obj)
            "w" -> com.heytap.browser.common.log.Log.w(fixTag, format, *obj)
            "e" -> com.heytap.browser.common.log.Log.e(fixTag, format, *obj)
            "v" -> com.heytap.browser.common.log.Log.v(fixTag, format, *obj)
            "f" -> com.heytap.browser.common.log.Log.f(fixTag, format, *obj)
        }
    }
}
