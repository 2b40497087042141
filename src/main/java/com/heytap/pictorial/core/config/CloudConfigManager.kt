/*
 * Wraps one CloudConfigCtrl and passes typed cloud config streams to callers through
 * ConfigCallback. init builds the controller once, using an area code derived from RegionManager.
 * init must run before getCloudConfigDataByType, because until the controller exists every request
 * ends in onFailure. Callers reach the manager through the lazily created singleton instance.
 */
package com.heytap.pictorial.core.config

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.common.util.AppUtil
import com.nearme.common.util.NetworkUtil
import configservice.CommonSwitchConfigService
import configservice.OfflineConfigService
import configservice.RiskControlConfigService
import configservice.TemplateConfigService

class CloudConfigManager private constructor() {

    private var cloudConfigCtrl: CloudConfigCtrl? = null

    /**
     * The checks run in order, so the first true test wins; a region for which none of them hold
     * falls back to SEA.
     */
    private fun getAreaCode(): AreaCode {
        return RegionManager.run {
            when {
                checkRegionWithContext() -> AreaCode.EU
                isUsRegion() -> AreaCode.US
                isSaRegion() -> AreaCode.SA
                else -> AreaCode.SEA
            }
        }
    }

    fun getCloudConfigDataByType(
        type: String?,
        useUiThread: Boolean,
        callback: ConfigCallback?
    ) {
        // A blank or null type, or a null callback, returns without calling back at all, unlike
        // the failure path below.
        if (type.isNullOrBlank() || callback == null) {
            return
        }

        // Each known type key maps to its config service. An unknown key yields null, and so does
        // a controller that has not been built yet.
        val observable = when (type) {
            "config_risk_control" ->
                cloudConfigCtrl?.v(RiskControlConfigService::class.java)?.observeConfig()

            "config_common_switch" ->
                cloudConfigCtrl?.v(CommonSwitchConfigService::class.java)?.observeConfig()

            "config_template" ->
                cloudConfigCtrl?.v(TemplateConfigService::class.java)?.observeConfig()

            "config_offline" ->
                cloudConfigCtrl?.v(OfflineConfigService::class.java)?.observeConfig()

            else -> null
        }

        val finalObservable =
            observable?.observeOn(if (useUiThread) Scheduler.f.c() else Scheduler.f.b())
        if (
            finalObservable?.subscribeWithError(
                { t -> callback.onSuccess(t) },
                { throwable -> callback.onFailure(throwable) },
            ) != null
        ) {
            return
        }
        // Reached when the observable is null, whether from an unknown type or a missing
        // controller, so both cases report the same message.
        callback.onFailure(Throwable("CloudConfigManager Ctrl is null"))
    }

    fun init(context: Context, debugEnv: Int) {
        // Only the first call builds the controller; later calls keep it and ignore their context.
        if (cloudConfigCtrl == null) {
            val env = Env.RELEASE
            val config = CloudConfigCtrl.a_2()
                .b(getAreaCode())
                .p("YOUR_CLOUD_CONFIG_PRODUCT_ID")
                .o(NetworkStateChecker())
                .a(env)

            if (env == Env.TEST) {
                config.c(com.heytap.nearx.cloudconfig.c_2())
            } else {
                config.q(com.heytap.nearx.cloudconfig.device.a_2("", "", RegionManager.isoRegionCode))
            }

            cloudConfigCtrl = config.d(context)
        }
    }

    class NetworkStateChecker : com.heytap.nearx.net.a_2 {
        override fun isNetworkAvailable(): Boolean {
            return NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())
        }
    }

    companion object {
        @JvmStatic
        val instance: CloudConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudConfigManager()
        }
    }

    interface ConfigCallback {
        fun <T> onSuccess(data: T?)
        fun onFailure(t: Throwable)
    }
}
