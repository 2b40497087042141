/*
 * Runs a check-update cycle for cloud configuration codes and turns the server's answer into
 * downloads, deletions and failure notices. requestUpdateConfigs hands the work to Scheduler, and
 * doCheckUpdate then sends the batch through requestService. The response is validated, and each
 * item is either deleted as disabled, skipped as already current, or downloaded by
 * DownloadCloudTask and stored by a database, file or plugin task chosen by item type.
 * checkingCodes is shared between calls and stops the same code from being requested twice at
 * once; failedNetworkTypes collects network failures that decide the retry state. Outcomes reach
 * callers through errorCallback, statReporter, dirConfig and updateTimeStore.
 */
package com.oplus.nearx.cloudconfig.datasource

import android.content.Context

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.api.ConfigStateListener
import com.oplus.nearx.cloudconfig.api.HostProvider
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.DownloadCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.oplus.nearx.cloudconfig.device.DeviceInfo
import com.oplus.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.cloudconfig.stat.StatConstants
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.HttpClient

import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

import logging.Logger
import store.UpdateTimeStore
import util.NetworkUtils

/**
 * 配置检查更新逻辑
 */

class ConfigsUpdateLogic internal constructor(

        private val dirConfig: DirConfig,

        private val logger: Logger,

        /**
         * 错误通知
         */
        private val errorCallback: ConfigStateListener,

        /**
         * Network request
         */
        private val networkClient: HttpClient,

        /**
         * The host provider
         */
        private val hostProvider: HostProvider,

        /**
         * 客户端更新时间存储
         */
        private val updateTimeStore: UpdateTimeStore,

        /**
         * checkUpdate 请求
         */
        private val requestService: CheckUpdateService,

        private val moduleName: String,
        private val statReporter: ConfigStatHandler

) {
    /**
     * Cached once so that tagName does not call reflection on every log line.
     */
    private val simpleName = ConfigsUpdateLogic::class.java.simpleName
    val tagName: String
        get() = simpleName


    /**
     * Entries are only removed by removeDownloadingConfig; nothing in this class adds them.
     */
    private val downloadingCodes = CopyOnWriteArrayList<String>()

    /**
     * Zero-length array used only as the monitor object for removeDownloadingConfig.
     */
    private val lock = ByteArray(0)

    /**
     * Codes whose check request is currently in flight; doCheckUpdate reads and changes it only
     * while holding its monitor, so the contains-then-add step is atomic across threads.
     */
    private val checkingCodes = CopyOnWriteArraySet<String?>()

    /**
     * Accumulates network markers from failed downloads: 1 for a wifi-only item that could not be
     * fetched, 0 when the network type was UNKNOWN. doCheckUpdate reads it to pick the retry
     * state.
     */
    private val failedNetworkTypes = CopyOnWriteArrayList<Int>()

    /**
     * Runs the contains check and the removal under lock so they act as one step; the status and
     * extra arguments do not affect the result.
     */
    fun removeDownloadingConfig(code: String, status: Int, extra: Int) {
        synchronized(lock) {
            if (downloadingCodes.contains(code)) {
                downloadingCodes.remove(code)
            }
        }
    }

    /**
     * Returns true at once; the host check and the request run later on Scheduler, so the result
     * says nothing about whether the update succeeded.
     */
    fun requestUpdateConfigs(context: Context, codes: List<String>): Boolean {
        Scheduler.execute(Callable {
            val host = hostProvider.host()
            logMessage("正在请求更新 方法：requestUpdateConfigs  请求Host ： $host   ", tagName)
            // When the current host does not match StatConstants.hostRegex(), the whole request is
            // dropped silently. Empty codes are filtered out, and each remaining code is paired
            // with its local version for the request.
            if (host.matches(StatConstants.hostRegex())) {
                doCheckUpdate(context, codes.filter { it.isNotEmpty() }.map { c -> CheckUpdateConfigItem(c, getLocalVersion(c)) })
            }
        })
        return true
    }

    /**
     * Delegates to dirConfig, which yields the version stored for the code; the version sent to
     * the server and the one compared in downloadAndDeleteConfigs both come from here.
     */
    private fun getLocalVersion(code: String): Int {
        return dirConfig.configVersion(code)
    }

    /**
     * Only codes not already being checked are sent. For example, if A is in flight and A and B
     * are requested, only B goes out; if every code is in flight, the method returns without a
     * request. Any exception is logged and passed to statReporter instead of propagating.
     */
    @Suppress("NestedBlockDepth")
    private fun doCheckUpdate(context: Context, items: List<CheckUpdateConfigItem>) {

        try {
            val list = mutableListOf<CheckUpdateConfigItem>()

            // The filtering, the early return and the addAll below share this one monitor, so two
            // threads cannot both claim the same code.
            synchronized(checkingCodes) {

                for (item in items) {
                    if (!checkingCodes.contains(item.config_code)) {
                        list.add(item)
                    }
                }

                if (list.isEmpty()) {
                    return
                }

                // Each newly claimed code is announced to errorCallback as checking before the
                // network call starts.
                checkingCodes.addAll(list.map { item ->
                    val configCode = item.config_code
                    errorCallback.onConfigChecking(configCode.toString())
                    configCode
                })
            }

            logMessage("will checking $list", "Request")
            val response = requestService.checkUpdate(hostProvider.host(),
                    list, dirConfig.requestConditions()
            )

            // Codes are released right after the request returns, before any validation, so the
            // early returns below do not leave them stuck as checking.
            synchronized(checkingCodes) {
                checkingCodes.removeAll(list.map {
                    it.config_code
                })
            }
            // A non-empty response that omits any requested code aborts the whole batch after one
            // failure callback.
            if (!validateResponseItems(list, response)) {
                return
            }

            // A missing or non-200 error_code clears the check flag. Every requested code is then
            // reported with -101 when the device has a network and with -4 when it does not; both
            // paths record the current time in updateTimeStore.
            if (response.error_code == null || response.error_code != 200) {
                logMessage("request failed, errorCode is ${response.error_code}. please check network , request params or server response", "Request")
                CloudConfigCtrl.checkUpdateFlag().set(false)
                if (NetworkUtils.isNetworkAvailable(context)) {
                    reportCheckUpdateError(list)
                } else {
                    reportNetworkError(list)
                }
                return
            }

            // An empty item list counts as a failed check for every requested code. A
            // product_max_version is still stored, but only when it is above 0.
            if (response.item_list.isNullOrEmpty()) {
                CloudConfigCtrl.checkUpdateFlag().set(false)
                logMessage("config update list is empty, need not to pull new configs", "Request")
                reportCheckUpdateError(list)
                response.product_max_version?.run {
                    if (this > 0) {
                        dirConfig.setProductVersion(this)
                    }
                }
                return
            }

            // A null server maximum, or one below the local product version (for example a local
            // version of 5 against a server value of 3), rejects the whole response. Items with
            // version -2 are reported as unpublished and all others as deleted.
            if (response.product_max_version == null || (response.product_max_version
                            ?: -1) < dirConfig.localProductVersion()) {
                CloudConfigCtrl.checkUpdateFlag().set(false)
                logMessage("unavailable checkUpdate Request, maxVersion is 0", "Request")
                response.item_list?.run {
                    forEach {
                        if (it.version == -2) {
                            reportUnpublishedConfig(it.config_code ?: "", it.type)
                        } else {
                            reportDeletedConfigError(it, it.version ?: -1)
                        }
                    }
                }
                return
            }

            val updateList = response.item_list
            // Only items with a version above 0 (null counts as -1) are downloaded. The rest are
            // handed to deleteDisabledItems together with the valid list.
            val nowUpdateConfigs = filterValidVersionItems(updateList)
            // 处理过期配置删除
            deleteDisabledItems(updateList, nowUpdateConfigs)

            // The callback fires once per item, so the product version, retry state and update
            // time are rewritten after each item and the last item to finish decides the stored
            // values.
            downloadAndDeleteConfigs(context, nowUpdateConfigs) { result ->
                CloudConfigCtrl.checkUpdateFlag().set(false)
                if (result) {
                    response.product_max_version?.run {
                        dirConfig.setProductVersion(this.toInt())
                    }
                    // On success the retry state goes to -1 and updateTimeStore is reset.
                    dirConfig.setRetryState(-1)
                    updateTimeStore.reset()
                } else {
                    // A recorded wifi-only failure selects retry state 1; any other failure
                    // selects 0, and the failure time is recorded.
                    if (failedNetworkTypes.contains(1)) {
                        dirConfig.setRetryState(1)
                    } else {
                        dirConfig.setRetryState(0)
                    }
                    updateTimeStore.recordTime(System.currentTimeMillis().toString())
                }
            }
        } catch (e: Exception) {
            logMessage("checkUpdateRequest failed, reason is $e", "Request")

            statReporter.onUnexpectedException(e.message ?: "", e)
        }
    }

    /**
     * A null config_code gives a local version of -1. For example, local 4 with cloud 5 downloads,
     * while local 5 with cloud 5 reports no update (-5) and still counts as success.
     * dirConfig.onConfigUpdated runs only after a successful download.
     */
    private fun downloadAndDeleteConfigs(context: Context, updateList: List<UpdateConfigItem>, callbackFun: (value: Boolean) -> Unit) {
        updateList.forEach { updateConfigItem: UpdateConfigItem ->
            //本地版本
            val localVersion = updateConfigItem.config_code?.run {
                getLocalVersion(this)
            } ?: -1
            //云端版本
            val cloudVersion = updateConfigItem.version

            if (cloudVersion == null || localVersion != cloudVersion) {
                downloadConfig(context, updateConfigItem) { result ->
                    if (result) {
                        dirConfig.onConfigUpdated(updateConfigItem)
                    }
                    callbackFun(result)
                }
            } else {
                reportNoUpdateConfig(updateConfigItem)
                callbackFun(true)
            }
        }
    }

    /**
     * Reports the outcome through callbackFun exactly once on every path: the wifi mismatch, each
     * type branch and a download failure.
     */
    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    private fun downloadConfig(context: Context, item: UpdateConfigItem, callbackFun: (value: Boolean) -> Unit) {
        val currentNetworkType = DeviceInfo.networkType(context)// 当前网络
        var downloadResult = true
        val requestStat = statReporter.createTaskStat(item)
        val tag = "Down[${item.config_code}]"
        logMessage("检查网络状态: 当前为「${if (item.download_under_wifi == 1) "仅Wifi下载" else "有网络均可下载"}」", tag)
        // A wifi-only item on any other network type fails at once with error code -12 and marks
        // failedNetworkTypes with 1, without attempting a download.
        if (item.download_under_wifi == 1 && currentNetworkType != "WIFI") {
            failedNetworkTypes.add(1)
            downloadResult = false
            requestStat.setErrorCode(-12)
            errorCallback.onConfigLoadFailed(item.type ?: 0, item.config_code ?: "", requestStat.errorCode(), IllegalStateException("当前设备网络类型 [$currentNetworkType] 与下载配置项：${item.config_code} 设置网络类型 [WIFI] " + "不匹配 ,请检查当前设置网络..."))
            callbackFun(downloadResult)
            return
        }

        // The download task shares requestStat with the later handlers, and handleDownloadFailure
        // reads its success state. The last argument is the stored update time converted to Int.
        val releaseConfig = DownloadCloudTask(dirConfig,
                networkClient,
                requestStat,
                item,
                moduleName,
                updateTimeStore.timeValue().toInt()
        )
        releaseConfig.execute {
            if (it.isSuccess()) {
                logMessage("配置项 [${it.configData()?.configId()}]下载校验成功，文件目录为: ${it.filePath()}", tag)

                // Type 1 goes to the database handler, type 2 to the file directory and type 3 to
                // the plugin directory. Any other type skips storage and its result depends only
                // on requestStat.
                when (item.type) {
                    1 -> {
                        //普通配置项
                        logMessage("解压配置项[${it.configData()?.configId()}] 并存放至 数据库", tag)
                        DatabaseHandleCloudTask(dirConfig, it, requestStat).handle {
                            downloadResult = handleDownloadFailure(requestStat, item, context, tag)
                            callbackFun(downloadResult)
                        }
                    }
                    2 -> {
                        //文件
                        logMessage("解压配置项[${it.configData()?.configId()}] 并存放至文件目录", tag)
                        FileHandleCloudTask(dirConfig, it, requestStat).handle {
                            downloadResult = handleDownloadFailure(requestStat, item, context, tag)
                            callbackFun(downloadResult)
                        }
                    }
                    3 -> {
                        logMessage("解压配置项[${it.configData()?.configId()}] 存放至插件包目录", tag)
                        PluginFileHandlerCloudTask(dirConfig, it, requestStat).handle {
                            downloadResult = handleDownloadFailure(requestStat, item, context, tag)
                            callbackFun(downloadResult)
                        }
                    }
                    else -> {
                        downloadResult = handleDownloadFailure(requestStat, item, context, tag)
                        callbackFun(downloadResult)
                        logMessage("未知的配置项" + "${it.configData()?.configId()}]，解压失败", tag)
                    }
                }
            } else {
                downloadResult = handleDownloadFailure(requestStat, item, context, tag)
                callbackFun(downloadResult)
                logMessage("配置项 [${it.configData()?.configId()}] 下载失败...", tag)
            }
        }
    }

    /**
     * Despite the name, returns true when requestStat reports success. On failure it notifies
     * errorCallback and records the network marker. In both cases the stat map, if any, is
     * reported with the event ids shown.
     */
    private fun handleDownloadFailure(requestStat: TaskStat, item: UpdateConfigItem, context: Context, tag: String): Boolean {

        var downloadResult = false
        if (!requestStat.isSuccess()) {
            downloadResult = false
            errorCallback.onConfigLoadFailed(item.type ?: 0, item.config_code
                    ?: "", requestStat.errorCode(), IllegalStateException(
                    "下载失败异常配置项：${item.config_code}, 错误信息 ：message-> ${requestStat.errorMessage()}"))

            val netWork = DeviceInfo.networkType(context)

            logMessage("cloudConfig:[${item.config_code}].... 下载失败了,当前网络状态：$netWork", tag)

            // Only UNKNOWN and wifi-with-wifi-only produce markers; failures on other network
            // types add nothing.
            if (netWork == "UNKNOWN") {
                failedNetworkTypes.add(0)
            }
            if (netWork == "WIFI" && item.download_under_wifi == 1) {
                failedNetworkTypes.add(1)
            }
        } else {
            downloadResult = true
        }
        requestStat.toStatMap(context)?.run {
            statReporter.reportStat(context, "10010", "10011", this)
        }
        return downloadResult
    }

    /**
     * For example, items with versions [3, -2, 0] and valid list [3] leave [-2, 0]. Both are
     * deleted through dirConfig; -2 is then reported as unpublished and 0 as deleted. When the
     * valid list is empty, every item is deleted.
     */
    private fun deleteDisabledItems(updateList: List<UpdateConfigItem>, disabledItems: List<UpdateConfigItem>?) {
        // 处理过期配置删除
        val cloneList = updateList.toMutableList()
        // removeAll returns true only if something was removed, and only then is the remainder
        // deleted. Otherwise just a log line is written, but the reporting below still runs.
        when {
            disabledItems.isNullOrEmpty() -> {
                dirConfig.deleteConfigs(cloneList)
            }
            cloneList.removeAll(disabledItems) -> {
                dirConfig.deleteConfigs(cloneList)
            }
            else -> {
                logMessage("删除停用配置项数据 : $cloneList 处理异常", "DataSource")
            }
        }
        cloneList.forEach {
            if (it.version == -2) {
                reportUnpublishedConfig(it.config_code ?: "", it.type ?: -1)
            } else {
                reportDeletedConfigError(it, it.version ?: -1)
            }
        }
    }

    /**
     * 用于过滤不可用的配置项
     */
    private fun filterValidVersionItems(updateList: List<UpdateConfigItem>) = updateList.filter { (it.version ?: -1) > 0 }


    /**
     * An empty or null item list passes validation, which leaves the isNullOrEmpty branch in
     * doCheckUpdate to handle it. Null response codes are compared as empty strings.
     */
    private fun validateResponseItems(items: MutableList<CheckUpdateConfigItem>, response: CheckUpdateConfigResponse): Boolean {
        val responseConfigCode = mutableListOf<String>()
        response.item_list?.run {
            if (isNotEmpty()) {
                var configCode = ""
                this.forEach {
                    configCode = it.config_code ?: ""
                    responseConfigCode.add(configCode)
                }

                // Stops at the first requested code that is missing and reports it with -11; the
                // codes after it are not checked.
                items.forEach {
                    if (!responseConfigCode.contains(it.config_code)) {
                        errorCallback.onConfigLoadFailed(0, it.config_code
                                ?: "", -11, IllegalStateException("response config_code:$responseConfigCode no match request config_code:${it.config_code}, response data:${response.item_list}"))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Records the failure time once for the batch, then sends -101 to errorCallback for each code.
     */
    private fun reportCheckUpdateError(configs: List<CheckUpdateConfigItem>) {
        updateTimeStore.recordTime(System.currentTimeMillis().toString())
        configs.forEach {
            errorCallback.onConfigLoadFailed(0, it.config_code
                    ?: "", -101, IllegalStateException("配置项 ： ${it.config_code} 请求检查更新出错....."))
        }
    }

    /**
     * Same pattern as reportCheckUpdateError, but with code -4 for a device that has no available
     * network.
     */
    private fun reportNetworkError(configs: List<CheckUpdateConfigItem>) {
        updateTimeStore.recordTime(System.currentTimeMillis().toString())
        configs.forEach {
            errorCallback.onConfigLoadFailed(0, it.config_code
                    ?: "", -4, IllegalStateException("网络状态异常,请检查网络!!"))
        }
    }

    /**
     * Logs at warn level and then notifies errorCallback with -2; a null type is sent as 0.
     */
    private fun reportUnpublishedConfig(configCode: String, type: Int?) {
        val message = "此配置项 [${configCode}]，未发布。请检查配置后台对应配置项是否正确!!将使用业务自定义默认配置"
        logger.warn("DataSource", message)
        errorCallback.onConfigLoadFailed(type ?: 0, configCode, -2, IllegalArgumentException(message))
    }

    /**
     * Sent with -5 for items whose local and cloud versions already match, even though the caller
     * treats that case as success.
     */
    private fun reportNoUpdateConfig(it: UpdateConfigItem) {
        errorCallback.onConfigLoadFailed(it.type ?: 0, it.config_code ?: "", -5, IllegalArgumentException("此配置项无更新!!"))
    }


    /**
     * Sent with -8 and carries the version passed in by the caller, which is -1 when the item had
     * none.
     */
    private fun reportDeletedConfigError(it: UpdateConfigItem, version: Int) {
        val message = "后台已删除停用配置，配置项code [${it.config_code}]，配置项Version [${version}]，请检查对应配置项是否正确！！"
        errorCallback.onConfigLoadFailed(it.type ?: 0, it.config_code ?: "", -8, IllegalArgumentException(message))
    }

    /**
     * Sends any value's toString() to the logger at debug level under the given tag.
     */
    private fun logMessage(any: Any, tag: String) {
        logger.debug(tag, any.toString())
    }

}
