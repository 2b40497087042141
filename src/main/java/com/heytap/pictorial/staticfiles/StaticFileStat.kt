/*
 * Reports statistics about static files: the outcome of ad-push downloads, metrics for H5 cache
 * downloads, and the outcome of requests for the static-file list. Each entry point builds a stat
 * unit by calling its primary constructor through reflection, calls initStatIdAndCategory, fills
 * in its fields and then calls fire(). On the main looper this work is wrapped in an RxJava Single
 * and subscribed on a scheduler built from the coroutine IO dispatcher. On any other thread it
 * runs synchronously on the caller's thread. statRequest sorts a request result into one success
 * report per "ad_push" file, or a single failure report.
 */
package com.heytap.pictorial.staticfiles

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbStaticFileList
import com.heytap.pictorial.stats.units.category10002.StaticFileDownload
import com.heytap.pictorial.stats.units.category10002.StaticFileRequestUnit
import com.heytap.pictorial.stats.units.category10014.H5CacheDownloadUnit
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Has no state besides constants, so every call builds and fires its own fresh stat unit.
 */
object StaticFileStat {

    /**
     * The file_type code written by both the download stats and the request stats for entries
     * whose key is "ad_push".
     */
    private const val KEY_AD_PUSH = 1

    /**
     * The value written to download_result or request_result; FAILED below is the other value.
     */
    private const val SUCCESS = 1
    private const val FAILED = 0

    /**
     * Writes sign to the unit as given, even when it is null, together with size; error_reason is
     * left unset.
     */
    @JvmStatic
    fun statDownloadAdPushSuccess(sign: String?, size: Int) {
        // On the main thread the stat is fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Result returned by the Callable is thrown away and subscribe() has no consumer,
            // so this only runs the work off the main thread. The method returns before fire() has
            // run.
            Single.fromCallable(Callable {
                runCatching {
                    // If the class has no primary constructor, the safe-call chain ends here and
                    // nothing fires, with no log. call() passes no arguments, so a constructor
                    // that takes parameters throws; runCatching catches that and it is logged
                    // below.
                    StaticFileDownload::class.primaryConstructor?.call()?.apply {
                        // Runs before any field is set, so the assignments in run are not undone
                        // by the unit's own setup.
                        initStatIdAndCategory()
                    }?.run {
                        download_result = SUCCESS
                        file_type = KEY_AD_PUSH
                        this.sign = sign
                        this.size = size
                        // Comes last so the event is sent with every field already filled in.
                        fire()
                    }
                }.onFailure {
                    // Only the exception's message is logged, without the stack trace, so a
                    // failure here never reaches the caller.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            // Off the main thread the unit is built and fired synchronously, and fire() completes
            // before this method returns.
            runCatching {
                StaticFileDownload::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.run {
                    download_result = SUCCESS
                    file_type = KEY_AD_PUSH
                    this.sign = sign
                    this.size = size
                    fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Fills in the same unit type as the success path, but with download_result set to FAILED and
     * error_reason set. sign and size stay at whatever the unit sets as defaults.
     */
    @JvmStatic
    fun statDownloadAdPushFailed(errorReason: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    StaticFileDownload::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }?.run {
                        file_type = KEY_AD_PUSH
                        download_result = FAILED
                        error_reason = errorReason
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                StaticFileDownload::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.run {
                    file_type = KEY_AD_PUSH
                    download_result = FAILED
                    error_reason = errorReason
                    fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Copies each argument one-to-one onto the H5 cache unit without checking it. The error lists
     * arrive as strings the caller has already built, and the start and end times are stored as
     * given, with nothing checking their order.
     */
    @JvmStatic
    fun statH5CacheDownload(
        isFetchConfig: Int,
        isDownloadError: Int,
        downloadErrorList: String,
        downloadErrorReasonList: String,
        downloadErrorCdnServerIpList: String,
        downloadErrorCdnUrlList: String,
        downloadErrorCdnRequestTimeList: String,
        downloadStartTime: Long,
        downloadEndTime: Long,
        downloadHtmlCount: Int,
        downloadCssCount: Int,
        downloadJsCount: Int,
        resourceTotalCount: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    H5CacheDownloadUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }?.run {
                        this.is_fetch_config = isFetchConfig
                        this.is_download_error = isDownloadError
                        this.download_error_list = downloadErrorList
                        this.download_error_reason_list = downloadErrorReasonList
                        this.download_error_cdn_serverip_list = downloadErrorCdnServerIpList
                        this.download_error_cdn_url_list = downloadErrorCdnUrlList
                        this.download_error_cdn_request_time_list = downloadErrorCdnRequestTimeList
                        this.download_start_time = downloadStartTime
                        this.download_end_time = downloadEndTime
                        this.download_html_count = downloadHtmlCount
                        this.download_css_count = downloadCssCount
                        this.download_js_count = downloadJsCount
                        this.resource_total_count = resourceTotalCount
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                H5CacheDownloadUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.run {
                    this.is_fetch_config = isFetchConfig
                    this.is_download_error = isDownloadError
                    this.download_error_list = downloadErrorList
                    this.download_error_reason_list = downloadErrorReasonList
                    this.download_error_cdn_serverip_list = downloadErrorCdnServerIpList
                    this.download_error_cdn_url_list = downloadErrorCdnUrlList
                    this.download_error_cdn_request_time_list = downloadErrorCdnRequestTimeList
                    this.download_start_time = downloadStartTime
                    this.download_end_time = downloadEndTime
                    this.download_html_count = downloadHtmlCount
                    this.download_css_count = downloadCssCount
                    this.download_js_count = downloadJsCount
                    this.resource_total_count = resourceTotalCount
                    fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * On success, fires one request-success stat for each file whose key is "ad_push" and ignores
     * every other key, so a list with no such key fires nothing. On failure, fires exactly one
     * failure stat.
     */
    @JvmStatic
    fun statRequest(pb: BaseResult<PbStaticFileList.StaticFileList>) {
        // Only pb.first decides which branch runs; pb.second is read only when it reports success.
        if (pb.first.isSuccessful()) {
            pb.second.filesList.forEach {
                // Example: files with keys "ad_push", "x" and "ad_push" fire two success stats,
                // both with file_type 1 and each with its own sign and url.
                when (it.key) {
                    "ad_push" -> {
                        val key = KEY_AD_PUSH
                        val sign = it.sign
                        val url = it.url
                        statRequestSuccess(key, sign, url)
                    }
                    else -> {
                    }
                }
            }
        } else {
            // The failure reason is the text form of pb.info, or a fixed message when info is
            // null, so error_reason is never null here.
            val errorReason = if (pb.info != null) {
                pb.info.toString()
            } else {
                "pb.first is not successful and info is null"
            }
            statRequestFailed(errorReason)
        }
    }

    /**
     * Public as well as used by statRequest, so callers may report a failed request directly.
     * file_type, sign and url are not set on this path.
     */
    @JvmStatic
    fun statRequestFailed(errorReason: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    StaticFileRequestUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }?.run {
                        request_result = FAILED
                        this.error_reason = errorReason
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                StaticFileRequestUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.run {
                    request_result = FAILED
                    this.error_reason = errorReason
                    fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Reached only from statRequest, which always passes KEY_AD_PUSH as key.
     */
    private fun statRequestSuccess(key: Int, sign: String, url: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    StaticFileRequestUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }?.run {
                        // A success row carries file_type, sign and url but no error_reason, which
                        // is the opposite of the field set that statRequestFailed writes.
                        request_result = SUCCESS
                        file_type = key
                        this.sign = sign
                        this.url = url
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                StaticFileRequestUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.run {
                    request_result = SUCCESS
                    file_type = key
                    this.sign = sign
                    this.url = url
                    fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }
}
