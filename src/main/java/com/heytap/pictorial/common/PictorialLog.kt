/*
 * Routes every log call to PictorialLogger2 and, when the host config turns it on, mirrors the
 * call to PictorialLogger. init reads the mirroring flag from the host callback's use_hlog value
 * and sets up both loggers. Until init gets that far the flag is false, so calls made earlier
 * reach only PictorialLogger2. Many short aliases forward to five core methods, and two LogWriter
 * objects let callers get a Printer that feeds the same loggers. The getters with JvmName
 * annotations expose the state to Java under names that do not clash with the static functions of
 * the same meaning.
 */
package com.heytap.pictorial.common

import android.content.Context
import kotlin.jvm.JvmStatic

object PictorialLog {
    /**
     * Read by every log call. Only init sets it, so it stays false until init gets past the
     * decryption check and reads the config.
     */
    private var useHLog: Boolean = false

    @get:JvmName("isEnabled")
    var enabled: Boolean = false
        private set

    /**
     * Renamed for the JVM because a property named isDebug gets a getter called isDebug, which
     * would clash with the static isDebug() function below. isFileLogEnabled and its function are
     * renamed for the same reason.
     */
    @get:JvmName("isDebugValue")
    val isDebug: Boolean
        get() = enabled

    @get:JvmName("isFileLogEnabledValue")
    val isFileLogEnabled: Boolean
        get() = PictorialLogger2.instance.isLogReady()

    @get:JvmName("isInitialized")
    var initialized: Boolean = false
        private set

    @JvmStatic
    fun flush(isSync: Boolean): Boolean {
        if (useHLog) {
            PictorialLogger.getInstance().flush(isSync)
        }
        return PictorialLogger2.instance.flushLog(isSync)
    }

    @JvmStatic
    fun logDebug(tag: String, format: String, vararg obj: Any?) {
        PictorialLogger2.instance.debug(tag, format, *obj)
        if (useHLog) {
            PictorialLogger.getInstance().debug(tag, format, *obj)
        }
    }

    @JvmStatic
    fun logVerbose(tag: String, format: String) {
        PictorialLogger2.instance.error(tag, format)
        if (useHLog) {
            PictorialLogger.getInstance().error(tag, format)
        }
    }

    @JvmStatic
    fun logWarn(tag: String, format: String, vararg obj: Any?) {
        // Passes the format arguments to errorWithArgs on both loggers.
        PictorialLogger2.instance.errorWithArgs(tag, format, *obj)
        if (useHLog) {
            PictorialLogger.getInstance().errorWithArgs(tag, format, *obj)
        }
    }

    @JvmStatic
    fun logInfo(tag: String, format: String, vararg obj: Any?) {
        PictorialLogger2.instance.info(tag, format, *obj)
        if (useHLog) {
            PictorialLogger.getInstance().info(tag, format, *obj)
        }
    }

    @JvmStatic
    fun init(context: Context, dumpLogcat: Boolean) {
        // A second call is a no-op once a first call has completed the steps below.
        if (initialized) {
            return
        }
        // While FBEManager reports not decrypted, the attempt is flagged on FBEManager and init
        // returns without setting initialized, so a later call can run the setup.
        if (!FBEManager.getInstance().isFbeDecrypted()) {
            LogPrinter.info("pictorial_",
                "initMainProcessLog Log is user unlocked")
            FBEManager.getInstance().setHappenedFBEException(true)
            return
        }
        try {
            // Mirroring is on only when the callback returns the string "1". A missing
            // hostCallback makes the left side null, which never equals "1", so mirroring stays
            // off.
            useHLog = Common.getInstance().getConfig().hostCallback?.getConfigValue("use_hlog", "0") == (1).toString()
            LogPrinter.info("pictorial_PictorialLog", "init  isUseHLog $useHLog")
            PictorialLogger2.instance.init(context, dumpLogcat)
            if (useHLog) {
                PictorialLogger.getInstance().initialize(context)
            }
            initExtra(context)
            // Set only after every step above has run, so any throw leaves init free to run again
            // on the next call.
            initialized = true
        } catch (t: Throwable) {
            LogPrinter.error("pictorial_", "throwable=${t.message}")
        }
    }

    /**
     * Empty hook, called during init before the initialized flag is set.
     */
    fun initExtra(context: Context) {}

    @JvmStatic
    fun logTrace(tag: String, format: String, vararg obj: Any?) {
        // Writes at verbose level; the v and verbose aliases below route here.
        PictorialLogger2.instance.verbose(tag, format, *obj)
        if (useHLog) {
            PictorialLogger.getInstance().verbose(tag, format, *obj)
        }
    }

    @JvmStatic
    fun logError(tag: String, format: String, vararg obj: Any?) {
        // Writes through the warn call of both loggers. The w, warn and logWarning aliases come
        // here, while e and error go to logWarn.
        PictorialLogger2.instance.warn(tag, format, *obj)
        if (useHLog) {
            PictorialLogger.getInstance().warn(tag, format, *obj)
        }
    }

    /**
     * Built with enabled false, and nothing here changes it, so the isEnabled check fails and this
     * writer writes nothing. The static getters from isDebugEnabled to getLogWriter all return
     * this object, as getNormalLogger does.
     */
    private val normalLogger = object : LogWriter(false) {
        override fun logMessage(tag: String, msg: String) {
            if (isEnabled()) {
                PictorialLogger2.instance.debug(tag, msg)
                if (useHLog) {
                    PictorialLogger.getInstance().debug(tag, msg)
                }
            }
        }
    }

    /**
     * Never checks its enabled flag and always writes at info level, mirrored when useHLog is on.
     */
    private val forceLogger = object : LogWriter() {
        override fun logMessage(tag: String, msg: String) {
            PictorialLogger2.instance.info(tag, msg)
            if (useHLog) {
                PictorialLogger.getInstance().info(tag, msg)
            }
        }
    }

    fun getNormalLogger(): LogWriter {
        return normalLogger
    }

    fun getForceLogger(): LogWriter {
        return forceLogger
    }

    @JvmStatic
    fun isDebug(): Boolean = enabled

    @JvmStatic
    fun isFileLogEnabled(): Boolean = isFileLogEnabled

    @JvmStatic
    fun isDebugEnabled(): LogWriter = normalLogger

    @JvmStatic
    fun isLogEnabled(): LogWriter = normalLogger

    @JvmStatic
    fun isDebugMode(): LogWriter = normalLogger

    @JvmStatic
    fun isDebuggable(): LogWriter = normalLogger

    @JvmStatic
    fun isDetailLogEnabled(): LogWriter = normalLogger

    @JvmStatic
    fun listLogOption(): LogWriter = normalLogger

    @JvmStatic
    fun detailLogOption(): LogWriter = normalLogger

    @JvmStatic
    fun dataCenterLogFlag(): LogWriter = normalLogger

    @JvmStatic
    fun repoLogFlag(): LogWriter = normalLogger

    @JvmStatic
    fun logger(): LogWriter = normalLogger

    @JvmStatic
    fun getLogWriter(): LogWriter = normalLogger

    /**
     * Runs the block only while debug logging is on.
     */
    @JvmStatic
    fun runOnDebugAndTest(block: () -> Unit) {
        // enabled has a private setter, so only code inside this object can change whether the
        // block runs.
        if (enabled) {
            block()
        }
    }

    @JvmStatic
    fun v(tag: String, format: String, vararg obj: Any?) = logTrace(tag, format, *obj)

    @JvmStatic
    fun verbose(tag: String, format: String, vararg obj: Any?) = logTrace(tag, format, *obj)

    @JvmStatic
    fun d(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    @JvmStatic
    fun debug(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    @JvmStatic
    fun logD(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    @JvmStatic
    fun printD(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    @JvmStatic
    fun _d(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    /**
     * Like d, debug, logD, printD and _d, this forwards to logDebug.
     */
    @JvmStatic
    fun b(tag: String, format: String, vararg obj: Any?) = logDebug(tag, format, *obj)

    /**
     * The i, info, infoFormat, log, _i and important aliases all forward to logInfo.
     */
    @JvmStatic
    fun i(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun info(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun infoFormat(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun log(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun _i(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun important(tag: String, format: String, vararg obj: Any?) = logInfo(tag, format, *obj)

    @JvmStatic
    fun w(tag: String, format: String, vararg obj: Any?) = logError(tag, format, *obj)

    @JvmStatic
    fun warn(tag: String, format: String, vararg obj: Any?) = logError(tag, format, *obj)

    @JvmStatic
    fun logWarning(tag: String, format: String, vararg obj: Any?) = logError(tag, format, *obj)

    /**
     * e, error, printE, statLogError, logException and logErrorWithArgs all forward to logWarn,
     * which writes through errorWithArgs.
     */
    @JvmStatic
    fun e(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)

    @JvmStatic
    fun error(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)

    @JvmStatic
    fun printE(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)

    @JvmStatic
    fun statLogError(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)

    @JvmStatic
    fun logException(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)

    @JvmStatic
    fun logErrorWithArgs(tag: String, format: String, vararg obj: Any?) = logWarn(tag, format, *obj)
}
