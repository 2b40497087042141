/*
 * Exposes a "syncPackageStatus" JS API under the "pay" plugin so a web page can drive one app's
 * download. handle passes the argument JSON to dispatchSyncRequest, which reads "packageName" and
 * "type" and then acts on the type. Type "0" registers the fragment for install-status updates and
 * reports whether the app is already installed. Types "1", "2" and "3" start, pause or cancel the
 * download through PayOapsDownloadManager. Each outcome goes back through ApiCallback as success
 * or as fail with a negative code for that case; an exception inside a case becomes -7, and
 * anything thrown outside the cases becomes 5000 through reportError.
 */
package branotra

import android.content.Context
import android.content.pm.PackageManager
import webapi.ApiArguments
import webapi.ApiCallback
import webapi.ApiFragment
import com.oplus.pay.opensdk.statistic.helper.StatisticHelper
import com.oplus.pay.opensdk.taskwall.manager.PayOapsDownloadManager
import com.oplus.web.container.comunication.jsapi.BaseJsApi
import report.StatisticsReporter
import org.json.JSONException
import org.json.JSONObject

/**
 * H5同步应用状态接口，实现H5同步应用当前状态
 */
abstract class SyncPackageStatusHandler : BaseJsApi(PLUGIN_NAME, "syncPackageStatus") {

    /**
     * Returns true on every path, including after an error has been reported to the callback.
     */
    override fun handle(
        fragment: ApiFragment,
        apiArguments: ApiArguments,
        callback: ApiCallback
    ): Boolean {
        try {
            dispatchSyncRequest(fragment, apiArguments.json, callback)
        } catch (th: Throwable) {
            // JSONObject.getString throws JSONException when a key is missing, so a request
            // without "packageName" or "type" ends here with code 5000 instead of in the -2
            // branch.
            reportError(
                callback,
                5000,
                th.message
            )
        }
        return true
    }


    @Throws(JSONException::class)
    open fun dispatchSyncRequest(
        apiFragment: ApiFragment?,
        paramsJson: JSONObject?,
        apiCallback: ApiCallback?
    ) {
        // This is the host activity's package, not the target package, and it is used only for the
        // statistics events; it falls back to an empty string when there is no activity.
        val packageName: String = apiFragment?.activity?.packageName ?: ""
        val context = apiFragment?.activity?.applicationContext
        //需要下载应用的包名
        val targetPackage: String? = paramsJson?.getString("packageName")
        //操作类型，来判断调用哪个方法
        val type: String? = paramsJson?.getString("type")
        // The context check comes before the argument check, so a detached fragment yields -1 even
        // when the arguments are also bad.
        if (context == null) {
            if (apiCallback != null) {
                apiCallback.fail(-1, "Context is null")
            }
            return
        }
        // getString never returns null, so this branch is taken only when paramsJson itself is
        // null.
        if (targetPackage == null || type == null) {
            if (apiCallback != null) {
                apiCallback.fail(-2, "Invalid arguments")
            }
            return
        }
        // Type is matched as a string; for example "2" pauses, while any unlisted value such as
        // "4" falls to -6.
        when (type) {
            "0" ->try {
                // apiFragment cannot be null here, because a non-null context was read from it.
                // The fragment is registered before installStatusCallBack is called for the same
                // package.
                PayOapsDownloadManager.setFragment(apiFragment!!, targetPackage)
                PayOapsDownloadManager.installStatusCallBack(targetPackage)
                // An installed app is reported as fail(-1), the same code used for a missing
                // context, while a not-yet-installed app is reported as success.
                if (isPackageInstalled(apiFragment!!.activity.applicationContext, targetPackage)) {
                    if (apiCallback != null) {
                        apiCallback.fail(-1, "$targetPackage is installed")
                    }
                } else {
                    apiCallback?.success()
                }
            } catch (e: Exception) {
                if (apiCallback != null) {
                    apiCallback.fail(
                        -7,
                        "Failed to handle request: " + e.message
                    )
                }
            }
            "1" ->try {
                val startDownLoadResult =
                    PayOapsDownloadManager.startDownLoad(context, targetPackage)
                // The start event is reported whether startDownLoad succeeded or failed; it is
                // skipped only when startDownLoad throws.
                StatisticsReporter.reportDownloadStart(packageName)
                // If the result is neither Success nor Failure, no callback is sent.
                if (startDownLoadResult is PayOapsDownloadManager.Result.Success) {
                    apiCallback?.success()
                } else if (startDownLoadResult is PayOapsDownloadManager.Result.Failure) {
                    if (apiCallback != null) {
                        apiCallback.fail(
                            -3,
                            startDownLoadResult.message
                        )
                    }
                }
            } catch (e: Exception) {
                if (apiCallback != null) {
                    apiCallback.fail(
                        -7,
                        "Failed to handle request: " + e.message
                    )
                }
            }
            "2" ->try {
                val pauseDownloadResult = PayOapsDownloadManager.pauseDownload(targetPackage)
                // As with start, the pause event is sent before the result is checked; a pause
                // failure maps to -4.
                StatisticsReporter.reportDownloadPause(packageName)
                if (pauseDownloadResult is PayOapsDownloadManager.Result.Success) {
                    apiCallback?.success()
                } else if (pauseDownloadResult is PayOapsDownloadManager.Result.Failure) {
                    if (apiCallback != null) {
                        apiCallback.fail(
                            -4,
                            pauseDownloadResult.message
                        )
                    }
                }
            } catch (e: Exception) {
                if (apiCallback != null) {
                    apiCallback.fail(
                        -7,
                        "Failed to handle request: " + e.message
                    )
                }
            }
            "3" ->try {
                val cancelDownloadResult = PayOapsDownloadManager.cancelDownload(targetPackage)
                // A cancel failure maps to -5, and the cancel event is sent before the result is
                // checked.
                StatisticsReporter.reportDownloadCancel(packageName)
                if (cancelDownloadResult is PayOapsDownloadManager.Result.Success) {
                    apiCallback?.success()
                } else if (cancelDownloadResult is PayOapsDownloadManager.Result.Failure) {
                    if (apiCallback != null) {
                        apiCallback.fail(
                            -5,
                            cancelDownloadResult.message
                        )
                    }
                }
            } catch (e: Exception) {
                if (apiCallback != null) {
                    apiCallback.fail(
                        -7,
                        "Failed to handle request: " + e.message
                    )
                }
            }
            else -> try {
                // The surrounding try only guards the fail call itself.
                apiCallback?.fail(-6, "Invalid type")
            } catch (e: Exception) {
                if (apiCallback != null) {
                    apiCallback.fail(
                        -7,
                        "Failed to handle request: " + e.message
                    )
                }
            }
        }
    }

    /**
     * Returns true when getPackageInfo with flags 0 finds the package. A NameNotFoundException is
     * logged and yields false, while any other exception propagates to the caller.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        if (packageManager != null) {
            try {
                packageManager.getPackageInfo(packageName, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                StatisticHelper.log("SyncPackageStatusInterceptor package is not installed")
            }
        } else {
            StatisticHelper.log("SyncPackageStatusInterceptor PackageManager is null")
        }
        return false
    }

    companion object {
        private const val PLUGIN_NAME = "pay"
    }
}
