/*
 * Every log call goes through write, which may print to logcat and then appends a timestamped line
 * to the file writer that init opens once. The writer and the shared SimpleDateFormat are only
 * touched under lock, because SimpleDateFormat is not thread-safe and lines from several threads
 * must not interleave in the file. Until init has opened the file, or when the folder cannot be
 * made, file output is skipped without error and only logcat gets lines; flushLog then returns
 * false.
 */
package com.heytap.pictorial.common

import android.content.Context
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's main log: each line goes to logcat through [Logger2] and, once [init] has opened it,
 * to the log file under the app's files folder. Lines are buffered until [flushLog].
 */
class PictorialLogger2 private constructor() {

    companion object {
        @JvmStatic
        val instance: PictorialLogger2 by lazy { PictorialLogger2() }

        /**
         * The file ends up at filesDir/log/pictorial.log.
         */
        private const val LOG_DIR = "log"
        private const val LOG_FILE = "pictorial.log"
    }

    private val lock = Any()
    private var writer: BufferedWriter? = null
    private var dumpLogcat = false
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun init(context: Context, dumpLogcat: Boolean) {
        synchronized(lock) {
            // A second init is a no-op, so the first caller's dumpLogcat choice stays in force.
            if (writer != null) {
                return
            }
            this.dumpLogcat = dumpLogcat
            val dir = File(context.filesDir, LOG_DIR)
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w("pictorial_PictorialLogger2", "cannot create $dir")
                return
            }
            // Append mode keeps earlier content across runs; an exception from opening the file is
            // not caught here and reaches the caller.
            writer = BufferedWriter(FileWriter(File(dir, LOG_FILE), true))
        }
    }

    fun isLogReady(): Boolean = synchronized(lock) { writer != null }

    fun flushLog(isSync: Boolean): Boolean {
        synchronized(lock) {
            val w = writer ?: return false
            return try {
                w.flush()
                true
            } catch (e: java.io.IOException) {
                false
            }
        }
    }

    fun verbose(tag: String, format: String, vararg args: Any?) = write(Log.VERBOSE, "V", tag, format, args)

    fun debug(tag: String, format: String, vararg args: Any?) = write(Log.DEBUG, "D", tag, format, args)

    fun info(tag: String, format: String, vararg args: Any?) = write(Log.INFO, "I", tag, format, args)

    fun warn(tag: String, format: String, vararg args: Any?) = write(Log.WARN, "W", tag, format, args)

    fun error(tag: String, format: String) = write(Log.ERROR, "E", tag, format, emptyArray())

    fun errorWithArgs(tag: String, format: String, vararg args: Any?) = write(Log.ERROR, "E", tag, format, args)

    private fun write(priority: Int, level: String, tag: String, format: String, args: Array<out Any?>) {
        // Logcat gets the line when dumpLogcat was asked for at init, the level is INFO or higher,
        // or Logger2 debug is on; e.g. a debug call with neither switch set is written only to the
        // file.
        if (dumpLogcat || priority >= Log.INFO || Logger2.isDebugEnable()) {
            Logger2.printParts(priority, tag, arrayOf(format, *args))
        }
        synchronized(lock) {
            val w = writer ?: return
            try {
                // A debug call with tag Feed writes "<time> D/pictorial_Feed: " followed by the
                // message Logger2 composes from format and args.
                w.write("${timeFormat.format(Date())} $level/pictorial_$tag: ${Logger2.compose(format, args.asList())}")
                w.newLine()
            } catch (e: java.io.IOException) {
                Log.w("pictorial_PictorialLogger2", "write failed: ${e.message}")
            }
        }
    }
}
