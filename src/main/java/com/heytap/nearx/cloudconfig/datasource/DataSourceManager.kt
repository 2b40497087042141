/*
 * Coordinates the cloud config data sources for one product. It creates the config registry
 * (ConfigManager) eagerly and creates the network update logic (ConfigsLogic) lazily, from
 * components looked up on the controller. Startup goes through validateLocalConfigs: it registers
 * default ids, verifies and copies the bundled assets into their type directories, records them,
 * reads the configs on disk and hands them to a caller callback that later finishes loading.
 * Update requests, init checks and failure notices run through ConfigManager and ConfigsLogic.
 * Logging, errors, events and version changes go back to the controller.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.ConfigInfo
import com.heytap.nearx.cloudconfig.bean.ConfigItem
import com.heytap.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.LocalSourceCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.LogicDispatcher
import com.heytap.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.heytap.nearx.cloudconfig.device.MatchConditions
import com.heytap.nearx.cloudconfig.impl.ConfigManager
import com.heytap.nearx.cloudconfig.stat.TaskStat
import com.heytap.nearx.net.ICloudHttpClient
import debug.DebugLogger
import storage.ConfigStorage
import storage.DefaultConfigStorage
import security.SignUtil
import api.CloudConfigService
import api.ConfigCallback
import api.LocalConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so instances come only from Factory.create. The instance passes
 * itself to ConfigManager and to ConfigsLogic, serving as the config callback and the reporter.
 */
@Suppress("ComplexInterface")
class DataSourceManager private constructor(
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val sampleRatio: Int,
    private val dirConfig: DirConfig,
    private val matchConditions: MatchConditions
) : ConfigCallback<ConfigItem>, DataSourceReporter {

    /**
     * Built when the manager is built, before configsLogic, and the same instance is shared with
     * configsLogic.
     */
    val configManager = ConfigManager(this, dirConfig, controller.logger())

    /**
     * Built on first access. The HTTP client and the storage fall back to defaults when the
     * controller has none, but with no CloudConfigService the whole value is null. In that case
     * requestUpdate returns false and onResult does nothing.
     */
    val configsLogic by lazy {
        val client = controller.getComponent(ICloudHttpClient::class.java) ?: ICloudHttpClient.defaultClient()
        val requestApi = controller.getComponent(CloudConfigService::class.java)
        val configStorage = controller.getComponent(ConfigStorage::class.java)
            ?: DefaultConfigStorage()
        if (requestApi != null) {
            ConfigsLogic(
                dirConfig,
                controller,
                configManager,
                client,
                requestApi,
                configStorage,
                ConfigFetcher(client, controller, productId, matchConditions),
                signatureKey,
                this
            )
        } else null
    }

    /**
     * A getter, so the key is chosen again on each read from the controller's current test
     * environment flag. It is used both by ConfigsLogic and by every LocalSourceCloudTask.
     */
    private val signatureKey: String
        get() = if (controller.isTestEnv()) {
            SignUtil.testSignatureKey()
        } else {
            "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
        }

    /**
     * The non-null assertions mean an UpdateConfigItem lacking config_code, type or version throws
     * a NullPointerException here. The stat's log lambda writes under the TASK tag.
     */
    override fun buildTaskStat(configItem: UpdateConfigItem): TaskStat {
        return TaskStat.create(
            sampleRatio,
            productId,
            configItem.config_code!!,
            configItem.type!!,
            configItem.version!!,
            matchConditions.packageName(),
            matchConditions.appVersion(),
            controller,
            configManager
        ) {
            logMessage(it, "TASK")
        }
    }

    /**
     * Synchronized on this manager. It sends failure code -4 with source 0 once for every
     * registered id; for example, ids [a, b] give two notifyConfigFailure calls.
     */
    @Synchronized
    fun failCheckUpdate() {
        configManager.configIds().forEach {
            configManager.notifyConfigFailure(0, it, -4,
                IllegalStateException(
                    "request configs failed [timeInterval or network Useless] when checking update.."
                ))
        }

    }

    /**
     * Joins the requested keys with all registered ids and removes duplicates before delegating.
     * For example, keyList [a] with registered [a, b] sends [a, b]. Returns false when there are
     * no keys at all or when configsLogic is null.
     */
    fun requestUpdate(context: Context, keyList: List<String>): Boolean {
        val allConfigKey = ArrayList<String>().apply {
            addAll(keyList)
            addAll(configManager.configIds())
        }
        return if (allConfigKey.isEmpty()) {
            false
        } else {
            configsLogic?.requestUpdate(context, productId, allConfigKey.distinct())
                ?: false
        }
    }

    /**
     * Passed to each LocalSourceCloudTask so the task can look up the ConfigInfo already traced
     * for an id.
     */
    private fun getConfig(configId: String): ConfigInfo {
        return configManager.trace(configId)
    }

    /**
     * 将内置的本地配置校验后解压，并按类型拷贝到对应目录。
     */
    fun copyAssetConfigs(
        context: Context,
        localConfigs: List<LocalConfig>
    ): List<ConfigItem> {
        // Holds only the assets that passed verification. A failed asset is just logged, so one
        // bad entry does not stop the others.
        val assetConfigItemList: MutableList<ConfigItem> = CopyOnWriteArrayList()
        localConfigs.forEach {
            try {
                // Each asset's bytes are verified and unpacked with the signature key current at
                // that moment.
                val localTask =
                    LocalSourceCloudTask(dirConfig, it.bytes().inputStream(), signatureKey) { configId ->
                        getConfig(configId)
                    }
                val localSourceTaskResult = localTask.getResult()
                if (localSourceTaskResult.isSuccess()) {
                    localSourceTaskResult.configItem()!!.apply {
                        // Type 1 goes to the database dir and type 2 to the file dir; type 3 goes
                        // through fetchManifest on the zip handler. Any other type is copied
                        // nowhere but is still added to the result list.
                        when (configType()) {
                            1 -> {
                                logMessage(
                                    "Local unzip ConfigItem[${localSourceTaskResult
                                        .configItem()?.configId()}] and copy to database dir: $localSourceTaskResult",
                                    "Asset"
                                )
                                DatabaseHandleCloudTask(dirConfig, localSourceTaskResult, null).getResult()
                            }
                            2 -> {
                                logMessage(
                                    "Local unzip ConfigItem[${localSourceTaskResult
                                        .configItem()?.configId()}] and copy to file dir: $localSourceTaskResult",
                                    "Asset"
                                )
                                FileHandleCloudTask(dirConfig, localSourceTaskResult, null).getResult()
                            }
                            3 -> {
                                logMessage(
                                    "Local unzip ConfigItem[${localSourceTaskResult
                                        .configItem()?.configId()}] and copy to ZipFile dir: $localSourceTaskResult",
                                    "Asset"
                                )
                                PluginFileHandlerCloudTask(dirConfig, localSourceTaskResult, null).fetchManifest()
                            }
                            else -> {
                            }
                        }
                        assetConfigItemList.add(localSourceTaskResult.configItem()!!)
                    }
                } else {
                    logMessage(
                        "Local ConfigItem[${localSourceTaskResult
                            .configItem()?.configId()}] ," +
                            "$localSourceTaskResult taskName:LocalSourceCloudTask checkFileFailed",
                        "Asset"
                    )
                }
            } catch (e: Exception) {
                // Any exception for one asset is logged and sent to the controller, and the loop
                // goes on with the next asset.
                logMessage("copy default assetConfigs failed: $e", "Asset")
                controller.logError(e.message ?: "copy default assetConfigs failed: ", e)
            }
        }
        return assetConfigItemList
    }

    /**
     * 1，checkInit：初始化过程中本地已有的配置不需要拉取更新
     * 2，完全新增的配置调用checkUpdate
     */
    fun checkInit(context: Context, configId: String, networkEnable: Boolean) {
        // Acts only when the id has no positive stored version and no dispatcher task for it is
        // running. Configs that already exist or are in flight are left alone.
        if (dirConfig.configVersion(configId) <= 0 &&
            !LogicDispatcher.instance().isRunning(configId)) {
            when {
                // Without network the id fails at once, with the same code -4 that failCheckUpdate
                // uses.
                !networkEnable -> {
                    configManager.notifyConfigFailure(0, configId,
                        -4,
                        IllegalStateException(
                            "request configs failed [timeInterval or network Useless] when checking update.."
                        ))
                }
                // With gateway updates enabled and a nonzero local version, no request is made
                // during init.
                controller.isGatewayUpdate() &&
                    dirConfig.localVersion() != 0 -> {
                    DebugLogger.log("InitCheckUpdate", "本地存在配置并且已有网关，初始化不进行请求更新")
                }
                else -> {
                    // Otherwise an update is requested for this single id only.
                    controller.checkUpdate(false, listOf(configId))
                }
            }
        }
    }

    override fun onFailure(t: Throwable) {
        logMessage("on config Data loaded failure: $t")
    }

    /**
     * Forwards the id, type and version of each loaded config; dropped when configsLogic is null.
     */
    override fun onResult(result: ConfigItem) {
        configsLogic?.onConfigLoaded(result.configId(), result.configType(), result.version())
    }

    fun refreshConfigs(configList: List<String>) {
        configManager.registerConfigs(configList)
    }

    fun loadLocalConfigs(): MutableList<ConfigItem> {
        var newConfigList: MutableList<ConfigItem>
        logMessage("start checkout local configFiles and do merge when duplicated.", "DataSource")
        // If the disk read fails, the error is logged and reported and an empty list is returned,
        // so callers always get a list.
        try {
            newConfigList = dirConfig.localConfigs()
        } catch (e: Exception) {
            logMessage("checkUpdateRequest failed, reason is $e", "Request")
            controller.logError(e.message ?: "", e)
            newConfigList = CopyOnWriteArrayList()
        }
        logMessage(("refresh local configs and newConfigList is $newConfigList"), "DataSource")
        return newConfigList
    }

    fun validateLocalConfigs(
        context: Context,
        localConfigs: List<LocalConfig>,
        defaultConfigs: List<String>,
        callback: (MutableList<ConfigItem>, () -> Unit) -> Unit
    ) {
        // Order matters: defaults are registered first, and the assets are copied and recorded
        // before the disk scan, so the scan runs after the assets are written.
        configManager.registerConfigs(defaultConfigs)
        val copyAssetList = copyAssetConfigs(context, localConfigs)
        configManager.addLocalConfigs(copyAssetList)
        val newConfigs = loadLocalConfigs()
        // The caller gets the list plus a continuation. ConfigManager.onConfigsLoaded runs only
        // when the caller invokes that continuation.
        callback(newConfigs) {
            configManager.onConfigsLoaded(newConfigs)
        }
    }


    override fun reportEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        controller.reportEvent(context, categoryId, eventId, map)
    }

    fun updateConfigVersion(configId: String, configType: Int, version: Int) {
        // The argument order changes here, since the controller takes the type before the id.
        controller.updateConfigVersion(configType, configId, version)
    }

    override fun logError(msg: String, throwable: Throwable) {
        controller.logError(msg, throwable)
    }

    /**
     * The message is turned into a string, so any value can be logged; the tag defaults to
     * DataSource.
     */
    private fun logMessage(message: Any, tag: String = "DataSource") {
        controller.logger().log(tag, message.toString())
    }

    companion object Factory {
        /**
         * The only way to build a manager, because the constructor is private.
         */
        fun create(
            controller: CloudConfigCtrl,
            productId: String,
            sampleRatio: Int,
            dirConfig: DirConfig,
            matchConditions: MatchConditions
        ): DataSourceManager {
            return DataSourceManager(
                controller,
                productId,
                sampleRatio,
                dirConfig,
                matchConditions
            )
        }
    }
}
