/*
 * Sends task-wall statistics events and builds the shared parameter map for the statistics SDK.
 * Each reporting method turns a package name, and for some steps a result string, into parameters
 * with one TaskWallEventParams factory and passes them straight to StatisticSdk.reportEvent.
 * getCommonParams collects device, ROM and app fields, which StatisticsLauncher merges into the
 * SDK's AppContext at start. The two named aliases reuse steps F and G.
 */
package pay.report

import android.content.Context
import android.os.Build
import app.analytics2.TaskWallEventParams
import com.oplus.pay.opensdk.statistic.helper.DebugUtil
import com.oplus.pay.opensdk.statistic.helper.DeviceHelper

/**
 * 支付SDK上报类
 */
object PaySdkReporter {

    /**
     * No state is kept between steps, so they may be called in any order and any number of times.
     */
    fun reportStepA(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.adDownloadFinishParams(packageName))
    }

    fun reportStepB(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatBallPermissionCheckParams(packageName))
    }

    fun reportStepC(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatBallRequestParams(packageName))
    }

    fun reportStepD(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatBallShowParams(packageName))
    }

    fun reportStepE(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatWindowPermissionParams(packageName))
    }

    fun reportStepF(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatWindowRequestParams(packageName))
    }

    fun reportStepG(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.floatWindowShowParams(packageName))
    }

    fun reportStepH(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.instantGameLaunchParams(packageName))
    }

    /**
     * The result string reaches the factory unchanged, as in steps K and M, and is not checked
     * here.
     */
    fun reportStepI(packageName: String, result: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.instantGameResultParams(packageName, result))
    }

    fun reportStepJ(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.normalAppLaunchRequestParams(packageName))
    }

    fun reportStepK(packageName: String, result: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.normalAppLaunchResultParams(packageName, result))
    }

    fun reportStepL(packageName: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.shortcutRequestParams(packageName))
    }

    fun reportStepM(packageName: String, result: String) {
        StatisticSdk.reportEvent(TaskWallEventParams.shortcutResultParams(packageName, result))
    }

    /**
     * 获取通用参数
     *
     * @return 通用参数
     */
    fun getCommonParams(context: Context): Map<String, String> {
        // toMutableMap copies the entries into a new map, so each call returns its own map. The
        // version name is a fixed literal, and the OS version code is turned into text because
        // every value must be a String.
        return (mutableMapOf(
            "countryCode" to DebugUtil.getCountryCode(),
            "versionName" to "1.0.15",
            "paySdkModel" to Build.MODEL,
            "paySdkBrand" to Build.BRAND,
            "appPackageName" to context.packageName,
            "hwType" to DeviceHelper.getHwType(context),
            "romVer" to DebugUtil.getRomVersion(),
            "osVerCode" to DebugUtil.getOsVersionCode().toString(),
            "androidVer" to  DebugUtil.getAndroidVersion(),
        ) as Map<String, String>).toMutableMap()
    }

    /** Reports step F, under the name the zoom window executor calls when handled. */
    fun reportHandleCalled(packageName: String) = reportStepF(packageName)

    /** Reports step G, under the name the zoom window executor calls when the window opens. */
    fun reportOpenWindow(packageName: String) = reportStepG(packageName)
}
