/*
 * Gathers cloud config data from three places: sources bundled with the app, the local config
 * directory, and network updates. validateLocalConfigs runs each bundled source through
 * LocalSourceCloudTask and then a handler task chosen by config type. It passes the results to the
 * ConfigRepository, scans the directory, and hands the caller the scan and a deferred merge.
 * Network checks go through an ActivityDelegate built lazily on first use, and only when the
 * controller provides a ConfigClient. The repository calls back into this class, which forwards
 * errors and events to the controller, builds TaskStat objects and feeds each new result into the
 * delegate's check state.
 */
package com.oplus.nearx.cloudconfig.datasource

import android.content.Context
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ConfigResult
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.LocalSourceCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.LogicDispatcher
import com.oplus.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.oplus.nearx.cloudconfig.device.DeviceMatchConditions
import com.oplus.nearx.cloudconfig.impl.ConfigRepository
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.ICloudHttpClient
import api.BrowserView
import api.ConfigClient
import api.LocalConfigSource
import deviceinfo.DefaultDeviceInfo
import deviceinfo.DeviceInfo
import signature.SignatureKeys
import util.NetworkUtils
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 数据源 本地资产配置  网络下载配置  内存配置  均从此获取
 */
class DataSourceManager(
    val controller: CloudConfigCtrl
    , val productId: String
    , val sampleRatio: Int
    , val dirConfig: DirConfig
    , val matchConditions: DeviceMatchConditions
) : BrowserView<ConfigResult>, DataSourceCallback {

    /**
     * Set once from dirConfig when the object is built; being a var, callers can replace it
     * afterwards.
     */
    var updateInterval: Int = dirConfig.updateInterval()

    /**
     * Deferred to the first getConfigsLogic call, so configRepository, declared below, is already
     * set when the delegate captures it. A null result is cached as well, so a ConfigClient
     * registered later is never picked up.
     */
    private val configsLogicLazy = lazy {
        // Without a registered HTTP client the library default is used, so this value is never
        // null.
        val httpService = controller.getService(ICloudHttpClient::class.java)
            ?: ICloudHttpClient.defaultClient()
        // Unlike the HTTP client and device info, this service has no fallback, and its absence
        // leaves the whole delegate null.
        val configService = controller.getService(ConfigClient::class.java)
        val deviceInfo = controller.getService(DeviceInfo::class.java) ?: DefaultDeviceInfo()
        configService?.let {
            // The delegate and its DownloadTask share one HTTP client and logger, and this object
            // is passed as their callback.
            ActivityDelegate(
                dirConfig, controller.getLogger(),
                configRepository, httpService, it, deviceInfo,
                DownloadTask(httpService, controller.getLogger(), productId, matchConditions),
                obtainSignatureKey(),
                this
            )
        }
    }

    /**
     * The repository reports back through this object, and its events arrive at the
     * DataSourceCallback overrides below.
     */
    private val configRepository = ConfigRepository(this, dirConfig, controller.getLogger())

    fun updateCheckList(configList: List<String>) {
        configRepository.updateCheckList(configList)
    }


    /**
     * 检查单个配置集是否更新
     */
    fun checkUpdateForConfig(context: Context, configId: String, networkEnable: Boolean) {
        /**
         * 1.  本地已有有效配置 或者该配置正在处理中 不请求
         * 2.  否则 如果网络可用 正常请求
         * 3.  否则 网络不可用 直接失败回调
         */
        if ((dirConfig.configVersion(configId) <= 0) && !LogicDispatcher.getInstance().isRunning(configId)) {
            // A request is sent only when the local version is zero or less and the id is not
            // already running in LogicDispatcher. With version 3, nothing is sent and no callback
            // fires.
            if (networkEnable) {
                // If no ConfigClient exists, this call does nothing and no failure is reported.
                getConfigsLogic()?.requestUpdate(
                    context,
                    listOf(configId)
                )
            } else {
                //网络不可用 失败回调
                configRepository.notifyFailure(
                    0,
                    configId,
                    -4,
                    IllegalStateException(
                        "request configs failed [timeInterval or network" + " Useless] when checking update.."
                    )
                )
            }
        }
    }


    /**
     * Asset 本地资产配置文件检查更新
     */
    fun validateLocalConfigs(
        context: Context,
        localConfigs: List<LocalConfigSource>,
        defaultConfigs: List<String>,
        callback: (List<ConfigResult>, () -> Unit) -> Unit
    ) {
        //更新检查配置集
        configRepository.updateCheckList(defaultConfigs)

        //Asset文件拷贝到本地配置目录
        val assetConfigItems = copyAssetConfigs(context, localConfigs)

        // The repository gets the copied assets before the directory scan below, which runs after
        // the handler tasks have written their files.
        configRepository.handleLocalConfigs(assetConfigItems)

        // The scan covers the whole config directory, so it returns configs that were already
        // there as well as those just copied.
        val loadLocalConfigs = loadLocalConfigs()
        /**
         * 将本地配置进行内存合并
         */
        val mergeConfigsWhileBoot = { ->
            getConfigRepository().mergeLocalConfigs(
                loadLocalConfigs
            )
        }
        // The merge does not run here; it runs only when the callback invokes the lambda, which
        // lets the caller choose the moment.
        callback(loadLocalConfigs, mergeConfigsWhileBoot)
    }


    /**
     * 需要请求更新的configList  包含默认可配置集
     */
    fun checkUpdate(context: Context, keyList: MutableList<String>): Boolean {
        // Explicit keys come first and tracked ids follow; distinct keeps first occurrences, so
        // ["a","b"] plus ["b","c"] gives ["a","b","c"].
        val sumKeys = keyList + configRepository.checkingList()
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)

        log("正在请求更新 方法：checkUpdate  网路状态 ： $networkAvailable   ")

        // With no keys or no network it returns false without notifying any failure, unlike
        // checkUpdateForConfig.
        return if (sumKeys.isNotEmpty() && networkAvailable) {
            val mutableListOf = mutableListOf<String>()
            mutableListOf.addAll(sumKeys)
            val r = getConfigsLogic()?.requestUpdate(context, mutableListOf.distinct())

            // A missing delegate counts as no update requested.
            r ?: false
        } else {
            false
        }
    }


    /**
     * 获取全部配置集 儿更新状态超时了 直接Time_Out 避免卡住不动
     */
    fun failTimedOutConfigs() {
        // Every id in the checking list is failed with version 0 and code -4, whatever its age;
        // null entries are only logged.
        configRepository.checkingList().forEach {
            if (it != null) {
                configRepository.notifyFailure(
                    0, it, -4,
                    IllegalStateException(
                        "request configs failed [timeInterval or network Useless] when checking update.."
                    )
                )
            } else {
                log("Exception State checkingList[] configId:$it is null ")
            }
        }
    }

    /**
     * Asset的资源文件拷贝到本地配置目录
     */
    fun copyAssetConfigs(
        context: Context, localConfigs: List<LocalConfigSource>
    ): MutableList<ConfigResult> {
        // The list is returned through the MutableList type.
        val list = CopyOnWriteArrayList<ConfigResult>()
        localConfigs.forEach {
            try {
                // The task reads the source bytes from memory, takes the signature key, and can
                // look up a config's current trace through getConfig.
                val localSourceCloudTask = LocalSourceCloudTask(
                    dirConfig, ByteArrayInputStream(it.a()), obtainSignatureKey()
                ) { configId ->
                    getConfig(configId)
                }


                val localSourceCloudTaskRes = localSourceCloudTask.execute()
                if (localSourceCloudTaskRes.isSuccess()) {
                    // Type 1 goes to the database handler, 2 to the file handler and 3 to the
                    // plugin zip handler. Any other type gets no handler, and the results of the
                    // handlers are ignored.
                    when (localSourceCloudTaskRes.configResult()?.configType()) {
                        2 -> {
                            log("Local unzip ConfigItem[${localSourceCloudTaskRes.configResult()?.configId()}] and copy to file dir: $localSourceCloudTaskRes",
                                "Asset")
                            FileHandleCloudTask(
                                dirConfig, localSourceCloudTaskRes, null
                            ).execute()
                        }
                        1 -> {
                            log(
                                "Local unzip ConfigItem[${localSourceCloudTaskRes.configResult()?.configId()}] and copy to database dir: $localSourceCloudTaskRes",
                                "Asset"
                            )
                            //执行数据库解析
                            DatabaseHandleCloudTask(
                                dirConfig, localSourceCloudTaskRes, null
                            ).execute()
                        }
                        3 -> {
                            log("Local unzip ConfigItem[${localSourceCloudTaskRes.configResult()?.configId()}] and copy to ZipFile dir: $localSourceCloudTaskRes",
                                "Asset")
                            PluginFileHandlerCloudTask(
                                dirConfig, localSourceCloudTaskRes, null
                            ).execute()
                        }
                        else -> {

                        }
                    }
                    // The result is added whatever its type and whatever its handler did.
                    localSourceCloudTaskRes.configResult()?.let { localConfig -> list.add(localConfig) }

                } else {
                    // Failed sources are only logged and are left out of the returned list.
                    log(
                        "Local ConfigItem[${localSourceCloudTaskRes.configResult()?.configId()}] ,$localSourceCloudTaskRes taskName:LocalSourceCloudTask checkFileFailed",
                        "Asset"
                    )
                }
            } catch (e: Exception) {
                //asset文件拷贝异常
                log("copy default assetConfigs failed: $e", "Asset")
                // A source that throws is reported to the controller, and the loop moves on to the
                // next source.
                controller.onError(e.message ?: "copy default assetConfigs failed: ", e)
            }
        }
        return list
    }


    /**
     * 加载本地已有的配置
     */
    fun loadLocalConfigs(): List<ConfigResult> {
        log("start checkout local configFiles and do merge when duplicated.", "DataSource")

        //解析本地配置目录并返回解析结果
        val dir = try {
            // A scan error is reported and replaced by an empty list, so callers never get the
            // exception.
            dirConfig.scanConfigs()
        } catch (e: Exception) {
            log("checkUpdateRequest failed, reason is $e", "Request")
            controller.onError(e.message ?: "", e)
            CopyOnWriteArrayList<ConfigResult>()
        }

        log("refresh local configs and newConfigList is $dir", "DataSource")

        return dir
    }


    /** ****************************************************************************************** */
    /** （ConfigRepository回调） */
    /** ****************************************************************************************** */

    override fun onError(msg: String, throwable: Throwable) {
        controller.onError(msg, throwable)
    }

    override fun onEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>) {
        controller.recordEvent(context, categoryId, eventId, map)
    }

    /**
     * Only logged; unlike onError, it is not passed to the controller.
     */
    override fun onLoadFailure(t: Throwable) {
        log("on config Data loaded failure: $t")
    }

    override fun createTaskStat(configItem: UpdateConfigItem): TaskStat {
        // Missing item fields default to "" for the code, 0 for the type and -1 for the version.
        // The task logger writes under the tag TASK.
        return TaskStat.create(
            sampleRatio,
            productId,
            configItem.config_code ?: "",
            configItem.type ?: 0,
            configItem.version ?: -1,
            matchConditions.packageName(),
            matchConditions.appVersion(),
            controller,
            this.configRepository
        ) { this.log(it, "TASK") }
    }

    /**
     * Returns null when no ConfigClient service was available at first access.
     */
    fun getConfigsLogic(): ActivityDelegate? {
        return configsLogicLazy.value
    }

    fun getConfigRepository() = configRepository

    /**
     * The first result to arrive may trigger the lazy delegate build; with no delegate, the result
     * is not tracked.
     */
    override fun onResult(result: ConfigResult) {
        //新的配置获取到之后 进行检测状态信息更新
        getConfigsLogic()?.updateCheckState(result.configId(), result.configType(), result.version())
    }

    /**
     * Entries without an explicit tag go under DataSource.
     */
    private fun log(any: Any, tag: String = "DataSource") {
        controller.getLogger().log(tag, any.toString())
    }

    /**
     * Obtained fresh on each call and not kept.
     */
    private fun obtainSignatureKey() = SignatureKeys.obtain(controller)

    /**
     * Also used by LocalSourceCloudTask to look up the state of a config during asset copying.
     */
    fun getConfig(configId: String): ConfigTrace {
        return configRepository.trace(configId)
    }

    companion object {
        fun create(
            controller: CloudConfigCtrl
            , productId: String
            , sampleRatio: Int
            , dirConfig: DirConfig
            , matchConditions: DeviceMatchConditions
        ): DataSourceManager {
            // Plain pass-through to the constructor with the same arguments.
            return DataSourceManager(controller, productId, sampleRatio, dirConfig, matchConditions)
        }
    }

}
