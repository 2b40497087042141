/*
 * Dispatches uncaught throwables to the first matching rule in an ordered list. Each rule pairs a
 * predicate on the throwable with an action that receives the throwable and whether it was raised
 * on the UI thread. Most predicates match message substrings; others match the throwable type or a
 * stack frame. Actions log, set a flag, end the process with status 0, or append the stack trace
 * to a crash log under the app's data root. The Boolean result tells the caller whether any rule
 * claimed the throwable.
 */
package com.heytap.pictorial.utils

import android.text.format.DateFormat
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.NoSuchElementException

object CrashHandlerUtil {

    /**
     * Once the crash log exceeds this size (1,048,576 bytes), it is deleted and recreated before
     * the next append. The file can therefore grow to roughly this size plus one entry.
     */
    private const val MAX_FILE_SIZE = 1 * 1024 * 1024L // 1mb

    private const val TAG = "CrashHandlerUtil"

    /**
     * Only filter decides whether a rule applies, and action runs only for the first rule whose
     * filter returns true.
     */
    data class UncaughtExceptionItem(
        val filter: (Throwable) -> Boolean,
        val action: (Throwable, Boolean) -> Unit
    )

    /**
     * Order matters because dispatch stops at the first matching filter. For example, a
     * NoClassDefFoundError whose message contains "dlopen failed" is handled by the
     * NoClassDefFoundError rule, not the later dlopen rule.
     */
    private val uncaughtExceptionsMap = mutableListOf(
        UncaughtExceptionItem(
            {
                /**
                 * Since && binds tighter than ||, each isNotEmpty() == true check guards only its
                 * own contains call. A null message gives false there, so the !! is never reached.
                 */
                it.message == "Illegal meta data value: the child service doesn't exist"
                        || it.message?.isNotEmpty() == true && it.message!!.contains("attempt to re-open an already-closed object")
                        || it.message?.isNotEmpty() == true && it.message!!.contains("Results have already been set")
            },
            { e, isUiThread -> if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0) }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("did not set the measured dimension by calling setMeasuredDimension()") },
            { _, _ -> PictorialLog.logInfo(TAG, "[uncaughtException] setMeasuredDimension error") }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("com.oplus.nearx.cloudconfig") && it is IllegalStateException },
            { _, _ -> PictorialLog.logInfo(TAG,"[uncaughtException] cloudconfig error") }
        ),
        UncaughtExceptionItem(
            {
                // This action only records the event in FBEManager and does not exit the process.
                it.message == "SharedPreferences in credential encrypted storage are not available until after user is unlocked"
                        || it.message?.isNotEmpty() == true && it.message!!.contains("Could not open database")
            },
            { _, _ -> FBEManager.getInstance().setHappenedFBEException(true) }
        ),
        UncaughtExceptionItem(
            { it.message == "Attempt to invoke virtual method 'void android.view.View.dispatchDetachedFromWindow()' on a null object reference" },
            { _, _ -> }
        ),
        UncaughtExceptionItem(
            { it.message == "Thread starting during runtime shutdown" },
            { _, _ -> PictorialLog.logInfo(TAG,"[uncaughtException] shutdown error") }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("java.lang.ClassNotFoundException") },
            { _, _ -> System.exit(0) }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("Context.startForegroundService() did not then call Service.startForeground()") },
            { _, _ -> PictorialLog.logInfo(TAG,"[uncaughtException] startForegroundService error") }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("Window couldn't find content container view") },
            { _, _ -> System.exit(0) }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("database disk image is malformed (code 11 SQLITE_CORRUPT)") },
            { _, _ ->
                if (!BuildTypeUtils.isReleaseBuild()) {
                    // Both deleteDatabase calls run while the template string is built, so the
                    // databases are deleted at this point and each true/false result appears in
                    // the logged message.
                    PictorialLog.logInfo(
                        TAG,
                        "[uncaughtException] delete db pictorial: ${BaseApplication.getInstance().deleteDatabase("Pictorial.db")} core: ${BaseApplication.getInstance().deleteDatabase("Pictorial_Core.db")}"
                    )
                    // The Boolean returned by the flush is ignored here.
                    handleDbReset()
                }
                // The process exits in every build type; the databases are deleted only in
                // non-release builds.
                System.exit(0)
            }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("Cannot call this method while RecyclerView is computing a layout or scrolling") },
            { e, isUiThread -> if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0) }
        ),
        UncaughtExceptionItem(
            {
                // This rule matches only when the message names one of the listed service failures
                // and also shows a system-death cause. That cause may come from the message text
                // or from a DeadObjectException "Caused by" line anywhere in the full stack trace.
                val message = it.message
                val exception = Log.getStackTraceString(it)
                message?.isNotEmpty() == true && (message.contains("Unable to unbind to service com.heytap.pictorial.KeepAliveService")
                        || message.contains("Unable to unbind to service com.heytap.pictorial.service.PictorialDataService")
                        || message.contains("Unable to start service com.heytap.pictorial.KeepAliveService")
                        || message.contains("Unable to start service com.heytap.pictorial.service.PictorialDataService")
                        || message.contains("Unable to create service com.heytap.pictorial.KeepAliveService"))&&
                        (message.contains("java.lang.RuntimeException: android.os.DeadSystemException")
                                || message.contains("android.os.DeadSystemRuntimeException: android.os.DeadSystemException")
                                || exception.isNotEmpty() && exception.contains("Caused by: android.os.DeadObjectException"))
            },
            { _, _ -> }
        ),
        UncaughtExceptionItem(
            {
                val message = it.message
                val exception = Log.getStackTraceString(it)
                // A null or empty message never matches, even if the stack trace mentions
                // LottieDrawable.
                message?.isNotEmpty() == true && (message.contains("com.airbnb.lottie.LottieDrawable")
                        || exception.contains("com.airbnb.lottie.LottieDrawable"))
            },
            { e, isUiThread ->
                PictorialLog.logVerbose(TAG,"[uncaughtException] com.airbnb.lottie.LottieDrawable error")
                // The crash log is written only off the UI thread, but the process exits in both
                // cases.
                if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0)
            }
        ),
        UncaughtExceptionItem(
            { isLinkedHashMapIteratorNextNode(it) },
            { e, isUiThread ->
                PictorialLog.logVerbose(TAG,"[uncaughtException] NoSuchElementException error")
                // Unlike the neighbouring rules, this action does not exit, so the process keeps
                // running after the log is written.
                if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)) }
            }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("android.content.res.Configuration android.content.res.Resources.getConfiguration") },
            { e, isUiThread -> if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0) }
        ),
        UncaughtExceptionItem(
            { it is NoClassDefFoundError },
            { e, isUiThread -> if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0) }
        ),
        UncaughtExceptionItem(
            { it.message?.isNotEmpty() == true && it.message!!.contains("dlopen failed") },
            { e, isUiThread -> if (!isUiThread) { writeCrashLog(Log.getStackTraceString(e)); } ; System.exit(0) }
        )
    )

    fun handleDbReset(): Boolean {
        // Returns whatever PictorialLog.flush(true) reports.
        return PictorialLog.flush(true)
    }

    fun dispatchUncaughtException(e: Throwable, isUiThread: Boolean): Boolean {
        // Filters are evaluated lazily in list order, so filters after the first match never run
        // and their side effects do not happen.
        val item = uncaughtExceptionsMap.firstOrNull { it.filter(e) }
        item?.action?.invoke(e, isUiThread)
        // True means a rule claimed the throwable and its action has already returned. An action
        // that calls System.exit does not reach this line.
        return item != null
    }

    private fun isLinkedHashMapIteratorNextNode(e: Throwable): Boolean {
        if (e is NoSuchElementException) {
            // Any frame in the trace counts, not only the top one, so a nextNode call deep in the
            // stack still matches.
            for (element in e.stackTrace) {
                if (element.className == "java.util.LinkedHashMap\$LinkedHashIterator"
                    && element.methodName == "nextNode"
                ) {
                    // This logs and prints the trace during matching, before any action runs.
                    PictorialLog.logInfo(TAG,"[isLinkedHashMapIteratorNextNode] true")
                    e.printStackTrace()
                    return true
                }
            }
        }
        return false
    }

    /**
     * write the detail crash log
     */
    fun writeCrashLog(exception: String?) {

        // The header is built inside the try, so a failure reading the version name or data root
        // path aborts the whole write.
        val logBuilder = StringBuilder()
        // without a target file nothing can be written
        val file = try {
            logBuilder.apply {
                append("Time: ")
                // "HH" is the 24-hour clock, so 01:00 and 13:00 print as 01 and 13.
                append(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                append("  Version: ")
                append(PackageUtils.getVersionName(BaseApplication.getInstance()))
            }

            // Logs go to an "xlog" directory under the data root path.
            val path = PathUtils.getDataRootPath(BaseApplication.getInstance()) + File.separator + "xlog"

            val directory = File(path)
            // The mkdirs result is not checked; if it fails, the later file operations throw and
            // the error is swallowed.
            if (!directory.exists()) directory.mkdirs()

            // Release builds write to ui_crash.log and other builds to crash.log.
            File(path + File.separator + if (BuildTypeUtils.isReleaseBuild()) "ui_crash.log" else "crash.log")
        } catch (e: Exception) {
            // The method returns silently, with nothing logged.
            return
        }

        try {
            file.run {
                // This block handles rotation: an oversized file is replaced by an empty one, and
                // a missing file is created. Errors are ignored, because FileWriter below creates
                // the file anyway.
                if (exists()) {
                    if (length() > MAX_FILE_SIZE) {
                        delete()
                        createNewFile()
                    }
                } else {
                    createNewFile()
                }
            }
        } catch (e: Exception) {
        }

        try {
            // The true flag opens the file in append mode, so each entry follows the previous
            // ones. An entry is a header line followed by the stack trace. Write errors are
            // swallowed.
            FileWriter(file, true).use { fileWriter ->
                BufferedWriter(fileWriter).use { bufferedWriter ->
                    bufferedWriter.run {
                        write(logBuilder.toString())
                        newLine()
                        write(exception)
                        newLine()
                        flush()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
