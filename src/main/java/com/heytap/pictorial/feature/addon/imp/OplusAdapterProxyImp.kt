/*
 * Implements IOplusAdapterProxy by sending each platform query to the newest usable API, with
 * fallbacks chosen by OS version, Android SDK level or Oplus SDK availability. Several methods
 * catch failures and return null, false or a default instead of throwing. Background-task requests
 * go through one lazily created LongRequestTaskPolicy, whose stored request id links
 * requestRunningTaskInfo to a later cancleRunningTask. Success and failure of such a request reach
 * the caller's listener in the same way.
 */
package com.heytap.pictorial.feature.addon.imp

import android.app.OplusActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.OplusPackageManager
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.RenderEffect
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.core.api.IOplusAdapterProxy
import com.nearme.utils.LogUtil2
import com.oplus.content.OplusFeatureConfigManager
import com.oplus.os.OplusBuild
import com.oplus.view.OplusViewBackgroundRenderEffect
import com.oplus.view.OplusWindowAttributesManager
import com.oplus.wrapper.os.SystemProperties
import com.oplus.wrapper.os.UserHandle
import featurecompat.FeatureQueryHelper
import legacysdk.LegacySdkInitializer
import oplussdk.OplusSdkInitializer
import osversion.OsVersionInfo
import packagecompat.PackageQueryHelper
import settingscompat.SettingsHelper
import systemcompat.SystemPropertyHelper
import systemcompat.UserIdHelper
import windowcompat.WindowFlags

class OplusAdapterProxyImp : IOplusAdapterProxy {

    companion object {
        private const val TAG = "OplusAdapterProxyImp"
    }

    /**
     * One instance per proxy, so the request id stored by startBackgroundTask is still there when
     * cancleRunningTask stops it.
     */
    private val longRequestTaskPolicy by lazy {
        LongRequestTaskPolicy()
    }

    /**
     * Compares the SDK level first and checks the Oplus sub-version only on a tie. With api 30 and
     * subApi 4, level 31 gives true, level 30 with sub-version 4 or more gives true, and level 29
     * gives false.
     */
    override fun check(api: Int, subApi: Int): Boolean {
        if (OsVersionInfo.getSdkVersion() > api) return true
        if (OsVersionInfo.getSdkVersion() == api) {
            return OplusBuild.VERSION.SDK_SUB_VERSION >= subApi
        }
        return false
    }

    override fun getColorOsVersion(): Int {
        var version = 0
        try {
            // Above Q the version comes straight from OplusBuild; at Q or below it is read
            // reflectively. If either path throws, version stays 0, and on the old path the throw
            // also skips the fallback below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                version = OplusBuild.getOplusOSVERSION()
            } else {
                val o = Class.forName("com.calvofen.os.ColorBuild")
                    .getMethod("getColorOSVERSION").invoke(null)
                // A non-Int result leaves version at 0, which the check below then replaces.
                if (o is Int) {
                    version = o
                }
                // Older ColorOS builds that report no version are treated as version 16
                if (version < 1) {
                    version = 16
                }
            }
        } catch (throwable: Throwable) {
            LogUtil2.e(TAG, "getColorOSVersion: Throwable = ${throwable.message}")
        }
        LogUtil2.info(TAG, "getColorOSVersion: version = $version")
        return version
    }

    override fun queryIntentActivitiesAsUser(
        context: Context,
        intent: Intent,
        flags: Int,
        userId: Int
    ): MutableList<ResolveInfo>? {
        try {
            when {
                // Tried in order: the Oplus package manager on OS 15+, the compat helper from R,
                // then the plain PackageManager, which ignores userId. Any throwable yields null.
                OsVersionUtils.isOs15OrLater() -> {
                    return OplusPackageManager.getOplusPackageManager(context)
                        .queryIntentActivitiesAsUser(intent, flags, userId)
                }
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {
                    return PackageQueryHelper.queryIntentActivitiesAsUser(intent, flags, userId)
                }
                else -> {
                    return context.packageManager.queryIntentActivities(intent, flags)
                }
            }
        } catch (throwable: Throwable) {
            logError("queryIntentActivitiesAsUser error:${throwable.message}")
        }
        return null

    }

    override fun getPackageInfoAsUser(
        context: Context,
        packageName: String,
        flags: Int,
        userId: Int
    ): PackageInfo? {
        try {
            // Uses the same three-way order as queryIntentActivitiesAsUser. Below R userId is
            // ignored, and a missing package or any other throwable returns null.
            return when {
                OsVersionUtils.isOs15OrLater() -> {
                    OplusPackageManager.getOplusPackageManager(context)
                        .getPackageInfoAsUser(packageName, flags, userId)
                }
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {
                    PackageQueryHelper.getPackageInfoAsUser(packageName, flags, userId)
                }
                else -> {
                    context.packageManager.getPackageInfo(packageName, flags)
                }
            }
        } catch (throwable: Throwable) {
            logError("getPackageInfoAsUser error:${throwable.message}")
            return null
        }
    }

    override fun setIgnoreHomeMenuKeyState(window: Window): Boolean {
        return try {
            // Any throwable from the call maps to false rather than propagating to the caller.
            OplusWindowAttributesManager.setIgnoreHomeMenuKeyState(window, 1)
            true
        } catch (throwable: Throwable) {
            false
        }
    }

    override fun setHomeAndMenuKeyState(params: WindowManager.LayoutParams): Boolean {
        return try {
            // Same contract as above: true only if setting the flag did not throw.
            WindowFlags.LayoutParamsFlags.setFlag(params, WindowFlags.LayoutParamsFlags.HOME_AND_MENU_KEY)
            true
        } catch (throwable: Throwable) {
            false
        }
    }


    override fun hasOplusFeature(feature: String): Boolean {
        // Uses OplusFeatureConfigManager only from SDK level R with sub-version 4 or later, as
        // decided by check; otherwise it uses FeatureQueryHelper.
        return if (check(Build.VERSION_CODES.R, 4)) {
            OplusFeatureConfigManager.getInstance().hasFeature(feature)
        } else {
            FeatureQueryHelper.hasFeature(feature)
        }
    }

    override fun findMainActivityByPackageName(
        context: Context,
        packageName: String,
        flags: Int,
        userId: Int
    ): String? {
        try {
            // The launcher intent is limited to packageName, so only that app's entry activities
            // come back.
            val mainIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                setPackage(packageName)
            }
            val cannotChoiceResolveInfos = queryIntentActivitiesAsUser(
                context,
                intent = mainIntent,
                flags = flags,
                userId = userId
            )
            // Takes the first match's class name, so with two launcher activities the query's
            // order decides. A null or empty list, or an Exception, returns null.
            if (cannotChoiceResolveInfos.isNullOrEmpty().not()) {
                return cannotChoiceResolveInfos?.get(0)?.activityInfo?.name
            }
        } catch (throwable: Exception) {
            logError("findMainActivityByPackageName error:${throwable.message}")
        }
        return null
    }

    override fun setBackgroundRenderEffect(renderEffect: RenderEffect, view: View) {
        OplusViewBackgroundRenderEffect.setBackgroundRenderEffect(renderEffect, view)
    }

    override fun getMyUserID(): Int {
        // Chooses the user-id source with the same isOplusSdkAvailable switch that initOSDK uses.
        if (CommonConstants.isOplusSdkAvailable()) {
            return UserIdHelper.myUserId()
        } else {
            return UserHandle.myUserId()
        }
    }

    override fun isEqualsGreaterOS15(): Boolean {
        return OsVersionUtils.isOs15OrLater()
    }

    override fun getColorOsValue(key: String): Int {
        // Maps each listed ValbeRen key to a fixed integer; any other key returns 0.
        when (key) {
            "ValbeRen_11_0" -> return 19
            "ValbeRen_11_2" -> return 21
            "ValbeRen_11_3" -> return 22
            "ValbeRen_12_0" -> return 23
            "ValbeRen_12_1" -> return 24
            "ValbeRen_13_0" -> return 26
            "ValbeRen_14_0" -> return 30
            "ValbeRen_14_1" -> return 33
            else -> {
                return 0
            }
        }
    }

    /**
     * The listener's return value is ignored. It fires on success and on failure alike, and on
     * systems before OS 15 it fires right away.
     */
    override fun requestRunningTaskInfo(context: Context, responseListener: () -> Any) {
        longRequestTaskPolicy.startBackgroundTask(
            context,
            RunningTaskCallbackAdapter(responseListener)
        )
    }

    override fun cancleRunningTask(context: Context) {
        longRequestTaskPolicy.stopBackgroundTask(context)
    }

    override fun initOSDK(context: Context) {
        if (CommonConstants.isOplusSdkAvailable()) {
            OplusSdkInitializer.init(context)
        } else {
            LegacySdkInitializer.init(context)
        }
    }

    override fun getSystemProperties(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            // Branches on getColorOsVersion, so each call repeats that lookup and its log line. An
            // Exception keeps defaultValue.
            value = if (getColorOsVersion() >= Build.VERSION_CODES.R) {
                SystemProperties.get(key, defaultValue)
            } else {
                SystemPropertyHelper.get(key, defaultValue)
            }
        } catch (exception: Exception) {
            logError("getSystemProperties error:${exception.message}")
        }
        return value
    }

    override fun settingsNativeSystemPutInt(key: String, value: Int): Boolean {
        return SettingsHelper.putInt(key, value)
    }

    override fun settingsNativeSystemPutString(key: String, value: String): Boolean {
        return SettingsHelper.putString(key, value)
    }

    override fun killPidForce(pid: Int) {
        // runCatching discards any failure, so callers get no sign of whether the process was
        // killed.
        kotlin.runCatching {
            OplusActivityManager().killPidForce(pid)
        }
    }

    private fun logError(text: String) {
    }

    /**
     * Turns both callback outcomes into the same no-argument call; resultCode and info are
     * dropped.
     */
    private class RunningTaskCallbackAdapter(private val responseListener: () -> Any) :
        RunningTaskStateCallback {

        override fun onSuccess(info: RunningTaskInfo?) {
            responseListener.invoke()
        }

        override fun onFailure(resultCode: Int) {
            responseListener.invoke()
        }
    }
}
