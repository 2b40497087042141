/*
 * Holds static helpers for image files and Parcelables: copying a Parcelable through a Parcel,
 * deleting a file or a directory's direct children, turning a path into a FileProvider content Uri
 * with granted access, and halting the process. Everything sits in the companion object and shares
 * one application Context, read when the companion first initializes. getImageUri reports its
 * failures through StatisticsReporter, using getStackTraceString to build the trace text.
 */
package com.nearme.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.nearme.common.util.AppUtil
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statistics.StatisticsReporter

class PictorialUtils {
    companion object {
        private val appContext: Context = AppUtil.getAppContext()
        private val dateFormat = SimpleDateFormat("MMM dd yyyy", Locale.US)

        /**
         * Prints the trace into a StringWriter and returns its text; if that fails, it logs the
         * error and returns null.
         */
        private fun getStackTraceString(throwable: Throwable): String? {
            return try {
                StringWriter().use { sw ->
                    PrintWriter(sw).use { pw ->
                        throwable.printStackTrace(pw)
                        sw.toString()
                    }
                }
            } catch (e: Exception) {
                LogUtil2.e("PictorialUtils", "getStackTrace e = " + e.message)
                null
            }
        }

        /**
         * Writes input into a pooled Parcel, then reads back a separate instance using the input
         * class's loader; the cast to T is unchecked.
         */
        fun <T> cloneParcelable(input: Parcelable): T? {
            var p: Parcel? = null
            try {
                p = Parcel.obtain()
                p!!.writeParcelable(input, 0)
                // Rewinds to the start so the read sees the bytes just written.
                p!!.setDataPosition(0)
                return p!!.readParcelable<Parcelable>(input.javaClass.classLoader) as T?
            } finally {
                if (p != null) {
                    p!!.recycle()
                }
            }
        }

        /**
         * A null or empty path does nothing.
         */
        fun deleteFile(path: String?) {
            if (TextUtils.isEmpty(path)) {
                return
            }
            val file = File(path)
            // Deletes only direct children, then the directory; File.delete removes only empty
            // directories, so a non-empty child directory stays, and so does its parent.
            if (file.isDirectory) {
                val children = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        child.delete()
                    }
                }
                file.delete()
            } else if (file.exists()) {
                file.delete()
            }
        }

        suspend fun deleteFilesAsync(mList: List<String>) {
            // Runs the deletes on the IO dispatcher and resumes the caller once every path has
            // been handled.
            withContext(Dispatchers.IO) {
                val filterNotNull: List<String> =
                        mList.filterNotNull()
                for (s in filterNotNull) {
                    deleteFile(s)
                }
            }
        }

        fun getImageUri(path: String?): Uri? {
            var uri: Uri? = null
            if (!TextUtils.isEmpty(path)) {
                try {
                    // The authority is the package name plus ".fileProvider"; if the path can't be
                    // mapped, this throws and the method returns null.
                    uri = FileProvider.getUriForFile(
                            appContext,
                            "${appContext.packageName}.fileProvider",
                            File(path!!)
                    )
                    val flag = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    // uri is already set, so if a grant throws, the Uri is still returned after
                    // the failure is reported.
                    appContext.grantUriPermission("com.android.systemui", uri, flag)
                    appContext.grantUriPermission("com.heytap.pictorial", uri, flag)
                    appContext.grantUriPermission("com.coloros.pictorial", uri, flag)
                } catch (th: Throwable) {
                    val errorMsg = th.message
                    LogUtil2.e("PictorialUtils", "getImageUri e = " + errorMsg)
                    val map = HashMap<String, String?>()
                    map["error_msg"] = errorMsg
                    val stackTrace = getStackTraceString(th)
                    // Keeps at most the first 1500 characters; a null trace stays null.
                    map["stack_trace"] = stackTrace?.substring(0, min(stackTrace.length, 1500))
                    StatisticsReporter.reportEvent("3007", "300703", map)
                }
            }
            return uri
        }

        @JvmStatic
        fun exit(status: Int) {
            System.exit(status)
            throw RuntimeException("System.exit returned normally, " +
                    "while it was supposed to halt JVM.")
        }

        /** Same as getImageUri, under the name CarouselWallpaperController calls. */
        fun getUriByPath(path: String?): Uri? = getImageUri(path)
    }
}
