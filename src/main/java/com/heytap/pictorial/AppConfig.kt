/*
 * Keeps app-wide settings in a singleton and pulls three cloud-config payloads: a template config,
 * a common switch set and risk-control data. updateCloudConfig sets up the cloud SDK first. Unless
 * forced, it stops when FeatureSwitch.cacheState.first is true; otherwise it registers a callback
 * for each config type. Each successful result arrives as an Any? and is used only when it is a
 * readable file. A failed or unusable template result falls back to validateTemplateLevel, and
 * initContext must run before setDebugViewEnabled.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.config.CloudConfigManager
import com.heytap.pictorial.core.config.ConfigFetcher
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.oplus.games.switchs.entity.ModuleItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o5.SwitchManager
import tb.FeatureSwitch
import x5.CloudSdkProvider
import com.heytap.cli.riskctrl.api.RiskControlSdkProvider
import java.io.File

object AppConfig {

    /**
     * Held in memory only; setDebugViewEnabled sets it alongside the "debug_view_switch"
     * preference, and nothing here reads that preference back into it.
     */
    private var debugViewEnabled = false
    /**
     * Null until the first setServerEnv call, so that first call always writes, even for NORMAL.
     */
    private var serverEnv: ServerEnv? = null
    private lateinit var context: Context

    fun isDebugViewEnabled(): Boolean {
        return debugViewEnabled
    }

    fun getDefaultServerEnv(): ServerEnv {
        return ServerEnv.NORMAL
    }

    /**
     * Must run before setDebugViewEnabled, because reading the lateinit context earlier throws
     * UninitializedPropertyAccessException.
     */
    fun initContext(context: Context) {
        this.context = context
    }

    /**
     * A null context makes the whole call a no-op, cloud SDK init included. With forceUpdate false
     * and a cached template state, only the SDK init runs. Otherwise three separate requests go
     * out with useUiThread false, so their callbacks may arrive in any order.
     */
    fun updateCloudConfig(context: Context?, forceUpdate: Boolean = false) {
        if (context == null) return
        CloudSdkProvider.getInstance()?.initCloudConfig()
        if (!forceUpdate) {
            val cacheTemplateConfig = FeatureSwitch.cacheState.first
            if (cacheTemplateConfig) return
        }
        CloudConfigManager.instance.apply {
            // Uses the application context rather than the passed one, so a passed Activity is not
            // held, together with the current area code from settings.
            init(context.applicationContext, SettingsManager.getInstance().areaCode)

            getCloudConfigDataByType(
                "config_template",
                useUiThread = false,
                callback = object : CloudConfigManager.ConfigCallback {
                    override fun <T : Any?> onSuccess(data: T?) {
                        applyTemplateFile(data)
                    }

                    override fun onFailure(e: Throwable) {
                        // Even when the template fetch fails, the local template level is still
                        // checked so that a stale template can be dropped.
                        validateTemplateLevel()
                    }
                }
            )
            getCloudConfigDataByType(
                "config_common_switch",
                useUiThread = false,
                callback = object : CloudConfigManager.ConfigCallback {
                    override fun <T : Any?> onSuccess(data: T?) {
                        SwitchManager.getInstance().update(data)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                }
            )
            getCloudConfigDataByType(
                "config_risk_control",
                useUiThread = false,
                callback = object : CloudConfigManager.ConfigCallback {
                    override fun <T : Any?> onSuccess(data: T?) {
                        handleGetRiskControl(data)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                }
            )
        }
    }

    /**
     * Accepts only a readable regular file; anything else, null included, is logged and ignored.
     * The file is read on the calling thread, and only the SDK update moves to an IO coroutine.
     */
    private fun handleGetRiskControl(fileContent: Any?) {
        if (fileContent is File && fileContent.isFile && fileContent.exists() && fileContent.canRead()) {
            val riskCtrlSdk = RiskControlSdkProvider.getInstance().get()

            val content = FileUtils.readText(fileContent)

            GlobalScope.launch(Dispatchers.IO) {
                try {
                    if(!content.isNullOrBlank()){
                        LogUtil2.d("AppConfig", "[handleGetRiskControl] -> onDataSuccess, $content")
                        riskCtrlSdk.setRiskControlData(content)
                    } else {
                        // Null or blank content is still sent, as an empty string, so the SDK
                        // receives a call either way.
                        riskCtrlSdk.setRiskControlData("")
                    }
                } catch (e: Exception) {
                    // Caught inside the coroutine; otherwise the exception from a GlobalScope
                    // launch would reach the default uncaught handler.
                    e.printStackTrace()
                    LogUtil2.e("AppConfig", "[handleGetRiskControl] -> error: ${e.message}")
                }
            }
        } else {
            LogUtil2.d("AppConfig", "[handleGetRiskControl] -> not file, return")
        }
    }


    /**
     * A readable file with non-blank text replaces FeatureSwitch.templateConfig. A readable file
     * with blank text leaves it unchanged, and any non-file result goes to validateTemplateLevel.
     */
    private fun applyTemplateFile(fileContent: Any?) {
        if(fileContent is File && fileContent.isFile && fileContent.exists() && fileContent.canRead()){
            val content = FileUtils.readText(fileContent)
            if(!content.isNullOrBlank()){
                FeatureSwitch.templateConfig = content
                LogUtil2.flush()
            }
        }else {
            validateTemplateLevel()
        }
    }

    /**
     * Example: cached level 2 and fetched level 3 clears the config. Cached 2 with a fetch that
     * yields no level (-1) keeps it. A cached level below 0 clears it whatever is fetched. Any
     * exception, from parsing for instance, is swallowed by runCatching before the clearing step,
     * so nothing is cleared.
     */
    private fun validateTemplateLevel() {
        runCatching {
            val cacheTemplateLevel = FeatureSwitch.templateLevel
            //获取最新云控配置文件中的模板等级配置
            val templateLevel =  Gson().fromJson(ConfigFetcher().fetch(), ModuleItemEntity::class.java)?.templateLevel ?: -1
            //本地没有模板等级，或最新的模板等级和本地记录的模板等级不一致，则本地模板配置清除
            if(cacheTemplateLevel < 0 || (templateLevel >= 0 && cacheTemplateLevel != templateLevel)){
                FeatureSwitch.templateConfig = ""
            }
        }
    }

    fun setDebugViewEnabled(enabled: Boolean) {
        // The preference is written only when it differs from the stored value, but the in-memory
        // flag is set either way.
        if (enabled != PreferenceManager.getDefaultSharedPreferences(context).getBoolean("debug_view_switch", false)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("debug_view_switch", enabled)
                .apply()
        }
        this.debugViewEnabled = enabled
    }

    @SuppressLint("ApplySharedPref")
    fun setServerEnv(env: ServerEnv) {
        // Repeating the last environment skips the stored write.
        if (env == this.serverEnv) return
        this.serverEnv = env
        // The stored value is the ordinal of the environment passed in
        LocalRecordManager.getInstance().writeValue("server_env", "env_value", env.ordinal)
    }
}
