/*
 * Tracks a version number for each registered module and asks the server whether newer versions
 * exist. Versions are persisted in the "resource_version" SharedPreferences file, keyed by module
 * id. checkUpdate runs only past the main switch, privacy consent, a time-range check and a
 * minimum interval since the last check. It fetches feature versions on IO and handles the
 * response on the main scheduler. Modules with a newer version are either batched into one
 * CombinedManager pull, when it has a view model for them, or have their callback posted to the
 * main looper. The last check time is kept both in memory and in CoreRebootCaches.
 */
package com.heytap.pictorial.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import app.poll.ServerConfigManager
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrapObservable
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.vm.combinedresource.CombinedManager
import com.heytap.pictorial.data.model.protobuf.response.PbFeatureVersion
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.NetworkUtil2
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import retrofit2.http.GET
import retrofit2.http.QueryMap
import schedulers.MainThreadSchedulers

object ResourceVersion {
    /**
     * Returns the object itself, so callers can use instance-style access.
     */
    val instance: ResourceVersion get() = this

    private val combinedManager = CombinedManager()

    private fun getVersionPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("resource_version", Context.MODE_PRIVATE)
    }

    /**
     * version is changed in place by the reset methods and by checkUpdate. The same instance is
     * also handed to combinedManager at registration.
     */
    data class Module(val id: Int, var version: Long, val onNewVersion: (Any?) -> Unit)

    /**
     * Keyed by module id. Submit, reset and checkUpdate act only on modules found here.
     */
    private val modules = mutableMapOf<Int, Module>()

    fun submitModulesByIds(moduleIds: List<Int>) {
        /**
         * Ids with no registered module are dropped without notice. An empty list is still passed
         * on to the pull.
         */
        val modulesToSubmit = moduleIds.mapNotNull { modules[it] }
        combinedManager.pullCombinedResourceList(modulesToSubmit)
    }

    fun registerModule(context: Context, id: Int, onNewVersion: (Any?) -> Unit) {
        // Starts from the persisted version, which is 0 for a module never stored.
        val version = getVersionPrefs(context).getLong(id.toString(), 0L)
        PictorialLog.logDebug("ResourceVersion", "registerModule ID=$id")
        val module = Module(id, version, onNewVersion)
        combinedManager.registerModule(module)
        // A duplicate id replaces the earlier module in the map and is reported as a logic error.
        // combinedManager has already received the new module by this point.
        if (modules.put(id, module) != null) {
            CommonUtils.reportLogicError("id has registered!", Throwable())
        }
    }

    fun resetModuleVersion(context: Context, id: Int) {
        PictorialLog.logInfo("ResourceVersion", "[resetModuleVersion] $id")
        val module = modules[id]
        // An unknown id is ignored and leaves the prefs untouched.
        if (module != null) {
            module.version = 0
            val sp = getVersionPrefs(context)
            sp.edit {
                putLong(module.id.toString(), 0)
            }
        }
    }

    fun resetModulesVersion(context: Context, list: List<Module>) {
        val moduleIds = list.map { it.id }
        PictorialLog.logInfo("ResourceVersion", "[resetModulesVersion] modules: $moduleIds")
        val sp = getVersionPrefs(context)
        sp.edit {
            list.forEach {
                // The lookup is by id, so the registered instance is reset, not the one in the
                // list. List entries that are not registered are skipped. All writes go out in one
                // edit.
                modules[it.id]?.let { module ->
                    module.version = 0
                    putLong(module.id.toString(), 0)
                }
            }
        }
    }

    fun clearVersions(context: Context) {
        // Clears only the persisted versions. In-memory Module.version values keep their current
        // numbers.
        getVersionPrefs(context).edit { clear() }
    }

    /**
     * The interval is in seconds, 1800 by default, and is read fresh on each access, so config
     * changes apply to the next check.
     */
    private val minInterval
        get() = ServerConfigManager.instance.getIntConfig("featureVersionInterval", 1800)

    interface FeatureVersionService {
        @GET("/operation/getFeatureVersion")
        fun getFeatureVersion(@QueryMap param: QueryParam): Observable<BaseResult<PbFeatureVersion.FeatureVersion>>
    }

    fun scheduleFailRetry() {
        // The interval in milliseconds and fail_gap (15 minutes in milliseconds by default) go to
        // computeRequestTime. Its result divided by 1000 becomes the last check time that
        // canProceed measures the interval from.
        var time = minInterval.toLong() * 1000
        time = NetworkUtil2.computeRequestTime(
            time,
            ServerConfigManager.instance.getLongConfig("fail_gap", 15L * 60 * 1000)
        )
        setLastCheckTime(time / 1000)
    }

    /**
     * Held in seconds and loaded once, when the object is first initialized.
     */
    private var lastCheckTime = CoreRebootCaches.getResourceLastCheckTime()

    private fun canProceed(forceUpdate: Boolean): Boolean {
        if (!DeviceUtils.isMainSwitchOn()) {
            PictorialLog.logInfo("ResourceVersion", "[canProceed] main switch off")
            return false
        }
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo("ResourceVersion", "[canProceed] Privacy not agree")
            return false
        }
        // A true result skips the check.
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo("ResourceVersion", "[canProceed] is in black time range")
            return false
        }
        val curInterval: Int = minInterval
        val currentTime = System.currentTimeMillis() / 1000
        PictorialLog.logInfo(
            "ResourceVersion",
            "[canProceed] forceUpdate=$forceUpdate lastTime=$lastCheckTime, curInterval=${(currentTime - lastCheckTime)}, minInterval=$curInterval"
        )
        // forceUpdate bypasses only the interval, not the three checks above. The interval must be
        // strictly exceeded: with 1800 and a last check at 1000, a call at 2800 is refused and one
        // at 2801 proceeds.
        return forceUpdate || currentTime - lastCheckTime > curInterval
    }

    private fun setLastCheckTime(time: Long) {
        lastCheckTime = time
        CoreRebootCaches.setResourceLastCheckTime(time)
    }

    @SuppressLint("CheckResult")
    fun checkUpdate(context: Context, forceUpdate: Boolean) {
        if (!canProceed(forceUpdate)) {
            return
        }
        // Captured before the request. It is sent as a parameter and saved as the last check time
        // on success, so the interval counts from when the request started.
        val currentTime = System.currentTimeMillis() / 1000
        val param = QueryParam.build()
        param.put("currentTime", currentTime)
        PictorialLog.logInfo("ResourceVersion", "[checkUpdate]")
        ApiUrls.getFeatureUrl()
            .service(FeatureVersionService::class.java)
            .getFeatureVersion(param)
            .unwrapObservable()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ info ->
                setLastCheckTime(currentTime)
                // Callbacks for modules outside the combined pull are queued to the main looper,
                // not called inside the loop.
                val handler = Handler(Looper.getMainLooper())
                val sp = getVersionPrefs(context)
                val edit = sp.edit()
                // The default module list writes into this same editor, so its entry for module 17
                // is saved by the single apply below.
                val combinedModules = buildDefaultCombinedModules(edit)

                for (config in info.getRefreshConfigsList()) {
                    PictorialLog.logInfo("ResourceVersion", "module: ${config.moduleType}, version = ${config.version}")
                    // Server entries for module types not registered here are skipped.
                    val module = modules[config.moduleType] ?: continue
                    // Only a strictly higher server version counts. An equal or lower version
                    // leaves the module untouched.
                    if (config.version > module.version) {
                        PictorialLog.logInfo("ResourceVersion", "module: ${config.moduleType} has new version")
                        edit.putLong(module.id.toString(), config.version)
                        module.version = config.version
                        // The module has a view model in combinedManager, so it is pulled in the combined request
                        val hasModuleInCombinedManager = combinedManager.findVm(module) != null
                        if (hasModuleInCombinedManager) {
                            combinedModules.add(module)
                        } else {
                            // 只在集合中没有匹配元素时执行
                            handler.post {
                                // Module type 4 receives the image group ids from the response.
                                // Every other type receives null.
                                if (config.moduleType == 4) {
                                    module.onNewVersion(info.getImageGroupIds())
                                } else {
                                    module.onNewVersion(null)
                                }
                            }
                        }
                    }
                }

                if (combinedModules.isNotEmpty()) {
                    combinedManager.pullCombinedResourceList(combinedModules)
                }
                // Saves every version change from this response in one asynchronous write.
                edit.apply()
            }, { throwable ->
                scheduleFailRetry()
                CommonUtils.logError("ResourceVersion", "check update failed!", throwable)
            })
    }

    /**
     * 构建默认的组合模块列表
     * 目前只包含广告反馈策略模块，按配置的间隔（默认6小时）更新一次
     */
    private fun buildDefaultCombinedModules(edit: SharedPreferences.Editor): MutableList<Module> {
        val combinedModules = mutableListOf<Module>()
        val currentTime = System.currentTimeMillis()
        val updateInterval = ServerConfigManager.instance.getCachedLongConfig(
            "ad_control_policy_update_interval",
            21600000L
        )
        val adFeedbackPolicyMMKV = AdControlPolicyMMKV
        // The default interval is 21,600,000 ms, which is 6 hours. The policy time is stored as
        // soon as the module is queued, before the combined pull runs.
        if (adFeedbackPolicyMMKV.shouldUpdatePolicy(currentTime, updateInterval)) {
            // Module 17 is built fresh each time with an empty callback, not taken from the
            // registered map. Its version is the current time in milliseconds, and that value is
            // also persisted under the key "17".
            val policyModule = Module(17, currentTime) {}
            combinedModules.add(policyModule)
            edit.putLong(17.toString(), currentTime)
            adFeedbackPolicyMMKV.storeLastUpdateTime(currentTime)
            PictorialLog.logInfo("ResourceVersion", "[getDefaultCombinedModules] Added MODULE_AD_FEEDBACK_POLICY at $currentTime")
        } else {
            PictorialLog.logInfo("ResourceVersion", "[getDefaultCombinedModules] MODULE_AD_FEEDBACK_POLICY not added, within 6 hours")
        }
        return combinedModules
    }

    /** Submits the modules, under the name the data interface calls to force a pull. */
    fun forcePullVersion(moduleIds: List<Int>) = submitModulesByIds(moduleIds)
}
