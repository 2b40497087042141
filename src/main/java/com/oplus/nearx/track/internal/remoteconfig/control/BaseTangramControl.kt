/*
 * Wraps one TangramConfigCtrl per product and limits update checks to one attempt every two
 * minutes of elapsed realtime. Subclasses supply defaultConfigs, which seeds the controller when
 * it is first built lazily. checkUpdateIfDue, getProductVersion, onProductUpdated and destroy each
 * work through that single controller. The controller's network access depends on
 * GlobalConfigHelper.isCtaOpen, through CtaNetworkCallback.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import android.content.Context
import android.os.SystemClock
import com.heytap.common.LogLevel
import com.heytap.nearx.tangramconfig.DynamicAreaHost
import com.heytap.nearx.tangramconfig.Env
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.device.ApkBuildInfo
import com.heytap.nearx.tangramconfig.net.INetworkCallback
import com.heytap.nearx.tangramconfig.retry.CustomRetryPolicy
import com.oplus.nearx.track.internal.common.TrackEnv
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.oplus.nearx.track.internal.remoteconfig.CloudConfigLogHook
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import kotlin.math.abs

abstract class BaseTangramControl(appId: Long,

                                  val productId: String,

                                  val region: String,

                                  val enableRandomTimeRequest: Boolean = false

) {
    /**
     * Read once, when configCtrl is first accessed; later changes are not passed to the
     * controller.
     */
    abstract val defaultConfigs: List<String>
    /**
     * Holds the elapsedRealtime of the last attempted check. Because it starts at 0, no check is
     * due until more than two minutes after boot.
     */
    var lastCheckTime = 0L

    /**
     * Built on first use, after construction, so an override of defaultConfigs backed by a
     * subclass field is already initialized here.
     */
    private val configCtrl by lazy { newTangramConfigCtrl(productId = productId, configList = defaultConfigs, region = region) }

    fun checkUpdateIfDue(): Boolean {
        val target = SystemClock.elapsedRealtime()
        // For example, with last=100000 and now=230000 the gap is 130000, which exceeds 120000, so
        // a check is due. The abs keeps the test symmetric if lastCheckTime lies ahead of now.
        val isTimeToUpdate = abs(target - lastCheckTime) > CHECK_INTERVAL
        LogConfigHelper.getLogger().debug("BaseControl","[$productId] [${javaClass.simpleName}] checkUpdate lastCheckTime=$lastCheckTime, interval =${abs(target - lastCheckTime)}, isTimeToUpdate=$isTimeToUpdate")

        if (isTimeToUpdate) {
            // The time is stamped before checkUpdate runs, so a failed check also waits the full
            // interval before the next try.
            lastCheckTime = target
            if (configCtrl.checkUpdate()) {
                LogConfigHelper.getLogger().debug("BaseControl","[$productId] [${javaClass.simpleName}] checkUpdate productId of [$productId], checkUpdate success!")
                return true
            } else {
                LogConfigHelper.getLogger().debug("BaseControl","[$productId] [${javaClass.simpleName}] checkUpdate productId of [$productId], checkUpdate fail!")
            }
        }
        return false
    }

    /**
     * Only TrackEnv.TEST maps to the test API; every other environment uses RELEASE.
     */
    fun getApiEnv(): Env = when (GlobalConfigHelper.env) {
        TrackEnv.TEST -> Env.TEST
        else -> Env.RELEASE
    }

    fun getConfigCtrl() = configCtrl

    fun getProductVersion(): Pair<String, Int> = configCtrl.productVersion()

    /**
     * Builds a controller with verbose logging, dynamic area host, device build info (OS version
     * falls back to an empty string), a custom retry policy and the fixed cloud-config version.
     */
    fun newTangramConfigCtrl(
            context: Context? = GlobalConfigHelper.context,
            productId: String,
            configList: List<String>,
            region: String
    ): TangramConfigCtrl {
        val builder = TangramConfigCtrl.Builder()
                .apiEnv(getApiEnv())
                .logLevel(LogLevel.LEVEL_VERBOSE)
                .logHook(CloudConfigLogHook())
                .productId(productId)
                .areaHost(DynamicAreaHost())
                .apply {
                    setDefaultConfigs(configList)
                }
                .setBuildInfo(ApkBuildInfo(
                        versionCode = PhoneMsgUtil.getVersionCode(),
                        region = region,
                        extDeviceInfo = mapOf("C_OS_VERSION" to (PhoneMsgUtil.getOsVersion() ?: ""))
                ))
                .setRetryPolicy(CustomRetryPolicy(3, 30L))
                .networkCallback(CtaNetworkCallback())
                .enableRandomTimeRequest(enableRandomTimeRequest)
                .setVersion(CLOUD_CONFIG_VERSION_CODE)
                .setVersionName(CLOUD_CONFIG_VERSION_NAME)
        // Gateway updates are enabled only when tracking runs in the current process.
        if (GlobalConfigHelper.enableTrackInCurrentProcess) {
            builder.setGatewayUpdate()
        }
        return builder.build(context)
    }

    class CtaNetworkCallback : INetworkCallback {
        /**
         * The controller sees the network as available only while the CTA flag is open.
         */
        override fun isNetworkAvailable() = GlobalConfigHelper.isCtaOpen
    }

    fun onProductUpdated(productId: String, version: Int) {
        // Notifications for other products are ignored, so many controls can share one broadcast.
        if (this.productId == productId) {
            configCtrl.notifyProductUpdated(version)
        }
    }

    open fun destroy() {
        configCtrl.destroy()
    }

    companion object {

        /**
         * Equals 120000 ms, which is two minutes.
         */
        private const val CHECK_INTERVAL = 2 * 60 * 1000L

        private const val CLOUD_CONFIG_VERSION_CODE = 30419
        private const val CLOUD_CONFIG_VERSION_NAME = "3.4.19"
    }
}
