/*
 * Gathers stateless helpers used across the app. The logging and reporting wrappers funnel into
 * logError, which writes a verbose line, dumps the stack in debug mode and forwards to
 * ReportManager when enabled. buildFileName hashes a download URL after stripOssProcess has cut it
 * down to its x-oss-process parameters. Package meta-data lookups read AppInfoCache first and fill
 * it from PackageManager on a miss, and the remaining helpers cover main-looper scheduling,
 * display-time windows, unlock-link checks and SQL IN clauses. The trailing functions are extra
 * names that only forward to the main helpers.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.appcompat.widget.TintContextWrapper
import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.LogWriter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.Closeable
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CommonUtils {

    private const val TAG = "CommonUtils"

    /**
     * Both shared and getInstance return this same object, so instance-style callers reach the
     * singleton.
     */
    val shared: CommonUtils get() = this

    fun getInstance(): CommonUtils = this

    /**
     * Every wrapper from here down to logException passes report = true, so each one also reaches
     * ReportManager whenever it is enabled.
     */
    fun logMessage(tag: String, msg: String) = logError(tag, msg, null, true)

    fun logThrowable(tag: String, msg: String, e: Throwable) = logError(tag, msg, e, true)

    // 一些不可预期的错误，可以通过此方法上报
    fun reportLogicError(msg: String, e: Throwable?) = logError("LOGIC_ERROR", msg, e, true)

    fun logLogicError(msg: String) = reportLogicError(msg, null)

    fun reportException(tag: String, msg: String, e: Throwable?) = logError(tag, msg, e, true)

    fun logException(tag: String, msg: String, e: Throwable?) = logError(tag, msg, e, true)

    /** A coroutine handler that logs an uncaught failure of the named task instead of crashing. */
    fun createExceptionHandler(tag: String, msg: String) =
        kotlinx.coroutines.CoroutineExceptionHandler { _, e -> logError(tag, "$msg failed", e) }

    /**
     * The verbose line is always written first, whatever report is; the full stack trace is
     * printed only when debug mode is on and a throwable is present.
     */
    fun logError(tag: String, msg: String, e: Throwable? = null, report: Boolean = true) {
        val error = StringBuilder()
            .append(msg)
            .append(" | ")
            .append(e?.message) // 为null时拼接为"null"
            .toString()
        PictorialLog.logVerbose(tag, error)
        if (Common.getInstance().getConfig().isDebugMode() && e != null) { // 有异常时输出完整堆栈
            val stackTrace = Log.getStackTraceString(e)
            PictorialLog.logError(tag, stackTrace)
        }
        if (report) { // 是否需要上报
            if (ReportManager.isEnabled()) {
                // The reported text is "tag: msg" without the cause message; the throwable,
                // possibly null, is passed separately.
                ReportManager.reportError("$tag: $msg", e)
            }
        }
    }

    /**
     * 计算md5
     */
    fun md5(string: String): String {
        // Empty input returns an empty string instead of the hash of zero bytes.
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var md5 = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes the string as UTF-8 before hashing.
            val bytes = digest.digest(string.toByteArray())
            for (i in bytes.indices) {
                // Each byte is masked to 0..255 and padded to two hex digits, e.g. byte -1 gives
                // "ff" and byte 10 gives "a", padded to "0a", so the result is 32 lowercase hex
                // characters.
                val tmp = Integer.toHexString(0xFF and bytes[i].toInt())
                md5 += if (tmp.length == 1) {
                    "0$tmp"
                } else {
                    tmp
                }
            }
        } catch (e: NoSuchAlgorithmException) { // 不会发生的异常
            e.printStackTrace()
        }
        return md5
    }

    /**
     * 存储壁纸切换原因数值
     *
     * @param reason 切换壁纸原因对应的数值
     */
    fun recordToggleReason(reason: Int) {
        try {
            // Writing Settings.System can throw, for example SecurityException without permission
            // to write settings; any failure is only logged, and the value is not written.
            val contentResolver = BaseApplication.instance.contentResolver
            Settings.System
                    .putInt(contentResolver, "oppo_pictorial_toggle_reason", reason)
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "recordToggleReason exception=${e.message}")
        }
    }

    fun startActivitySafely(context: Context, intent: Intent) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // reaches the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            PictorialLog.logVerbose(TAG, "ActivityNotFoundException=$e")
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity turns up; a context that is
     * neither an Activity nor a wrapper ends the search with null. TintContextWrapper is itself a
     * ContextWrapper and is unwrapped the same way.
     */
    fun findActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        } else if (context is TintContextWrapper) {
            val baseContext = context.baseContext
            return findActivity(baseContext)
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            return findActivity(baseContext)
        }
        return null
    }

    /**
     * 进程启动后经过delay毫秒再执行action，已超过则立即执行，action中的异常会被忽略
     *
     * @param delay 启动本进程到执行操作之间间隔的毫秒数
     */
    fun doActionAfterBoot(delay: Long, action: () -> Unit) {
        val safeExecute = {
            try {
                action()
            } catch (ignore: Throwable) {
            }
        }
        // Launch time is compared with delay in milliseconds, e.g. delay 5000 with 3000 elapsed
        // posts the action to the main looper 2000 ms later, while 6000 elapsed runs it at once on
        // the calling thread.
        val nowTime = BaseApplication.getLaunchTime()
        if (nowTime >= delay) {
            safeExecute.invoke()
        } else {
            Handler(Looper.getMainLooper()).postDelayed(safeExecute, delay - nowTime)
        }
    }

    fun buildFileName(
        groupId: String,
        imageId: String,
        downloadUrl: String,
        extension: String = ".ppic",
        type: ImageNodeType = ImageNodeType.INVALID,
        hidden: Boolean = true,
        isNeedWaterMark: Boolean = false
    ): String {
        // The hash covers the URL only after stripOssProcess, so URLs that differ only in other
        // query parameters map to the same file name.
        val urlMd5 = md5(stripOssProcess(downloadUrl))
        val sb = StringBuilder()
        if (hidden) {
            sb.append(".")
        }
        // With hidden on and a type whose ordinal is 2, groupId g1 and imageId i1 give
        // ".g1_i1_102_<md5>.ppic", plus "_watermark" before the extension when requested.
        sb.append(groupId)
            .append("_")
            .append(imageId)
            .append("_")
            .append(type.ordinal + 100)
            .append("_")
            .append(urlMd5)
        if (isNeedWaterMark) {
            sb.append("_").append("watermark")
        }
        sb.append(extension)
        return sb.toString()
    }

    /**
     * 只保留url中的x-oss-process参数，去掉其它查询参数
     */
    fun stripOssProcess(url: String): String {
        if (url.isEmpty()) {
            return url
        }
        kotlin.runCatching {
            val uri = Uri.parse(url)
            // 兼容多个 x-oss-process 的情况
            uri.getQueryParameters("x-oss-process")?.let { pairs ->
                if (pairs.isNotEmpty()) {
                    val urlBuilder = StringBuilder()
                        .append(uri.scheme)
                        .append("://")
                        .append(uri.host)
                        .append(uri.path)
                        .append('?')
                    pairs.forEachIndexed { index, s ->
                        urlBuilder
                            .append("x-oss-process")
                            .append('=')
                            .append(s)
                        if (index != pairs.lastIndex) {
                            urlBuilder.append('&')
                        }
                    }
                    // This return leaves stripOssProcess itself, because runCatching, let and
                    // forEachIndexed are inline and allow a non-local return.
                    return urlBuilder.toString()
                }
            }
        }
        return url
    }

    fun isFileEmpty(path: String?): Boolean {
        // A null path counts as empty, as do a missing file and a zero-length file.
        val file = File(path ?: return true)
        return !fileExists(path) || file.length() == 0L
    }

    fun fileExists(path: String?): Boolean {
        // Null or empty paths report false without touching the file system.
        return if (!TextUtils.isEmpty(path)) {
            File(path!!).exists()
        } else false
    }

    /**
     * A null list gives null, but an empty list gives "column in ()". Int values are written bare
     * and any other value is quoted with its single quotes doubled, e.g. column id with [1, "a'b"]
     * gives id in (1,'a''b'); a Long is quoted too, since only Int is checked.
     */
    fun <T> buildInClause(column: String, list: List<T>?): String? {
        if (list != null) {
            val sb = StringBuffer("$column in (")
            list.forEachIndexed { index, t ->
                // 字符串值中的单引号需转义
                if (index == list.size - 1) {
                    if (t is Int) {
                        sb.append(t)
                    } else {
                        sb.append("'" + t.toString().replace("'", "''") + "'")
                    }
                } else {
                    if (t is Int) {
                        sb.append(t)
                        sb.append(",")
                    } else {
                        sb.append("'" + t.toString().replace("'", "''") + "'")
                        sb.append(",")
                    }
                }
            }
            sb.append(")")
            return sb.toString()
        }
        return null
    }

    fun getResourceUri(context: Context, @DrawableRes drawable: Int): Uri {
        return Uri.parse("res://" + context.packageName + "/" + drawable)
    }

    fun isUnlockRequired(): Boolean {
        // Unlock is required only on a first decoupling version with big font mode off.
        val unlockRequired = VersionController.getInstance().isFirstDecouplingVersion() && !OptionConfig.bigFontMode
        return unlockRequired
    }

    /**
     * 按行拼接List
     */
    fun joinLines(title: String, list: List<Any>): String {
        // Title "T" with [1, 2] gives "T\n1\n2"; an empty list returns just the title.
        val sb = StringBuilder(title)
        list.forEach {
            sb.append("\n").append(it)
        }
        return sb.toString()
    }

    /**
     * Runs [task] on consecutive sub-lists of at most 500 items, so each SQL statement stays below
     * SQLite's limit of bound variables; an empty list runs nothing.
     */
    @JvmStatic
    fun <T> executeBatchGroupTask(list: List<T>, task: (List<T>) -> Unit) {
        // E.g. 1201 items run task three times, on chunks of 500, 500 and 201.
        list.chunked(500).forEach(task)
    }

    /**
     * 用日志的方式打印List
     */
    @JvmStatic
    fun logCollection(tag: String, title: String, list: Collection<Any>?, logger: LogWriter) {
        // Nothing is written when the logger is disabled; a null list logs size 0 followed only by
        // the closing line.
        if (logger.isEnabled()) {
            logger.logMessage(tag, "------------ $title size: ${list?.size ?: 0}------------")
            if (list != null) {
                for (o in list) {
                    logger.logMessage(tag, o.toString())
                }
            }
            logger.logMessage(tag, "------------")
        }
    }

    @JvmStatic
    @WorkerThread
    fun isUIProcessExists(): Boolean? {
        // Returns true when a running process name contains "pictorial" and ends with ":ui", false
        // when none match or the list is null, and null when the query throws, so callers must
        // treat null as unknown.
        try {
            val am = BaseApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.runningAppProcesses?.forEach {
                if (it.processName.contains("pictorial") && it.processName.endsWith(":ui")) {
                    return true
                }
            }
        } catch (e: Throwable) {
            reportLogicError("isUIProcessExists", e)
            return null
        }
        return false
    }

    @JvmStatic
    fun runDelayed(delay: Long, action: () -> Unit) {
        // The action always runs on the main thread, at least delay ms later, even when this is
        // called from a worker thread.
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    }

    @JvmStatic
    fun hasMetaData(
        context: Context,
        pkgName: String,
        metaDataName: String,
        enableValue: String? = null
    ): Boolean {
        // ret stays false when the package is missing or any step throws; such failures are only
        // logged.
        var ret = false
        runCatching {
            // 先从缓存读取ApplicationInfo，没有时再查询PackageManager并写入缓存
            val cachedAppInfo = AppInfoCache.getAppInfo(pkgName)
            // A cached entry whose metaData is null falls through to a fresh PackageManager query,
            // which then replaces the cache entry.
            if (cachedAppInfo != null && cachedAppInfo.metaData != null) {
                val bundle = cachedAppInfo.metaData
                val value = bundle.get(metaDataName)
                val strValue = value?.toString()
                // With enableValue set, the value's string form must equal it exactly, e.g. a
                // Boolean true matches "true" but not "1".
                ret = if (enableValue != null) {
                    strValue == enableValue
                } else {
                    strValue != null // 只要有value，啥都行
                }
            } else {
                val ai = context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
                if (ai.metaData != null) {
                    val bundle = ai.metaData
                    val value = bundle.get(metaDataName)
                    val strValue = value?.toString()
                    ret = if (enableValue != null) {
                        strValue == enableValue
                    } else {
                        strValue != null // 只要有value，啥都行
                    }
                }
                // The ApplicationInfo is cached even when it carries no metaData bundle.
                AppInfoCache.putAppInfo(pkgName, ai)
            }
        }.onFailure({ t ->
            when (t) {
                is PackageManager.NameNotFoundException -> {
                    PictorialLog.logVerbose(TAG, "[hasMetaData] NameNotFoundException=$t")
                }
                else -> PictorialLog.logVerbose(TAG, "[hasMetaData] throwable=$t")
            }
        })
        PictorialLog.logDebug(TAG, "[hasMetaData] pkgName=$pkgName, metaDataName=$metaDataName" +
                ", hasMetaData=${ret}")
        return ret
    }

    @JvmStatic
    fun getMetaData(
        context: Context, pkgName: String,
        metaDataName: String
    ): String {
        // An absent key, a missing bundle, an unknown package and a thrown lookup all give an
        // empty string, just like an empty value does.
        var metaDataValue = ""
        runCatching {
            // 先从缓存读取ApplicationInfo，没有时再查询PackageManager并写入缓存
            val cachedAppInfo = AppInfoCache.getAppInfo(pkgName)
            if (cachedAppInfo != null && cachedAppInfo.metaData != null) {
                val bundle = cachedAppInfo.metaData
                val value = bundle.get(metaDataName)
                metaDataValue = value?.toString() ?: ""
            } else {
                // Same cache-miss path as hasMetaData: query with GET_META_DATA, then store the
                // result in AppInfoCache.
                val ai = context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
                if (ai.metaData != null) {
                    val bundle = ai.metaData
                    val value = bundle.get(metaDataName)
                    metaDataValue = value?.toString() ?: ""
                }
                AppInfoCache.putAppInfo(pkgName, ai)
            }
        }.onFailure {
            when (it) {
                is PackageManager.NameNotFoundException -> {
                    PictorialLog.logVerbose(TAG, "[getMetaData] NameNotFoundException=$it")
                }
                else -> PictorialLog.logVerbose(TAG, "[getMetaData] throwable=$it")
            }
        }
        PictorialLog.logDebug(TAG, "[getMetaData] pkgName=$pkgName, metaDataName=$metaDataName" +
                ", metaDataValue=$metaDataValue")
        return metaDataValue
    }

    /**
     * A null path counts as not matching the prefix.
     */
    @JvmStatic
    fun isInlayResPath(path: String?) = path?.startsWith("pictorial-inlay-resID:") ?: false

    /**
     * 是否为主线程
     */
    @JvmStatic
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * 链接参数"_SWL_"或"swl"为1时需要解锁后打开
     */
    @JvmStatic
    fun isUnlockLink(linkUrl: String?): Boolean = isAppNeedUnlockOpen(linkUrl)

    /**
     * Keys are case-sensitive and only the exact value "1" counts, e.g. "?swl=1" is true while
     * "?swl=true" and "?SWL=1" are false. getQueryParameter throws for non-hierarchical URIs such
     * as mailto:, and that case is caught and gives false.
     */
    @JvmStatic
    fun isAppNeedUnlockOpen(linkUrl: String?): Boolean {
        if (linkUrl != null && linkUrl.isNotEmpty()) {
            val uri = Uri.parse(linkUrl)
            return try {
                uri.getQueryParameter("_SWL_") == "1" || uri.getQueryParameter("swl") == "1"
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "isAppNeedUnlockOpen Exception catch linkUrl= $linkUrl")
                false
            }
        }
        return false
    }

    @JvmStatic
    fun closeSafely(closeable: Closeable?) {
        // A null closeable is ignored; a failing close is reported through reportLogicError rather
        // than thrown.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                reportLogicError("close failed", e)
            }
        }
    }

    /**
     * 只记录结果日志的SingleObserver
     */
    @JvmStatic
    fun <T> createLogObserver(tag: String, msg: String): SingleObserver<T> {
        return object : SingleObserver<T> {
            /**
             * Errors go through logError with reporting on, while successes are only logged at
             * info level together with the value.
             */
            override fun onError(e: Throwable) {
                logError(tag, msg, e)
            }

            override fun onSubscribe(d: Disposable) {
                // 无需处理订阅
            }

            override fun onSuccess(t: T & Any) {
                PictorialLog.logInfo(tag, "$msg: ret success: $t")
            }
        }
    }

    /**
     * 通用显示
     *
     * @param groupType 类型
     * @param isAd      是否是广告
     * @param isSoftAd  是否是软广
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return true: 处于显示时间内, false: 不在显示时间内
     */
    @JvmStatic
    fun isShowTime(groupType: Int, isAd: Boolean, isSoftAd: Boolean, startTime: Long, endTime: Long): Boolean {
        // Plain items check a time window only for group type 3 or SUBSCRIPTION, in seconds and
        // with strict bounds; other plain group types always show.
        if (!isAd && !isSoftAd) {
            if (groupType == 3 || groupType == GroupType.SUBSCRIPTION.type) {
                val now = System.currentTimeMillis() / 1000
                // 未设置或小于0时不判断结束时间
                return now > startTime && (endTime <= 0L || now < endTime)
            }
        } else {
            // now starts in milliseconds and becomes seconds only for a soft ad that is not also a
            // hard ad, so with both flags set the times are compared in milliseconds.
            var now = System.currentTimeMillis()
            if (!isAd && isSoftAd) {
                // 软广的时间以秒为单位
                now /= 1000
            }
            // For ads the bounds are inclusive: start 1000, end 2000, now 2000 still shows, and an
            // end of 0 or less means no end. A plain item with start 100 and now 100 would not
            // show.
            if (now < startTime || endTime > 0L && now > endTime) {
                PictorialLog.logInfo("Utils", "[isShowTime] curTime = $now, startTime = $startTime, endTime = $endTime")
                return false
            }
        }
        return true
    }

    /**
     * 是否为Pictorial的轻度用户
     */
    fun isPictorialLightUser(): Boolean {
        // The infix "and" does not short-circuit, so both isDefaultKeyguard and isLightDevice are
        // always called before the result is logged.
        return ((LockScreenUtils.getInstance().isDefaultKeyguard()) and
                (DeviceUtils.isLightDevice())).also { result ->
            PictorialLog.logInfo(TAG, "[isPictorialLightUser]=$result")
        }
    }

    /** Same as joinLines, under the name DownloadTaskManager calls. */
    fun AsLinesString(title: String, list: List<Any>): String = joinLines(title, list)

    /** Same as logThrowable, under the name PushStrategyViewModel calls. */
    fun logErrorWithThrowable(tag: String, msg: String, e: Throwable) = logThrowable(tag, msg, e)

    /** Same as logMessage, under the name ShowRecordManager calls. */
    fun logExceptionMessage(tag: String, msg: String) = logMessage(tag, msg)

    /** A SingleObserver that only logs its result, under the name the alarm scheduler calls. */
    @JvmStatic
    fun <T> createLoggingObserver(tag: String, msg: String): SingleObserver<T> = createLogObserver(tag, msg)

    /** Logs an Rx error of method, under the name the slide ad manager calls. */
    fun handleRxError(tag: String, method: String, e: Throwable) = logThrowable(tag, "$method: ret error", e)
}
