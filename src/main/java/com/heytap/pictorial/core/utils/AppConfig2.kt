/*
 * Holds app-wide configuration: the application Context, the debug view switch kept in the default
 * SharedPreferences, and the backend environment. init must run before setDebugViewEnabled,
 * because that method reads the lateinit context. getServerEnv picks the environment from the
 * build type and from local records, falls back to NORMAL, and passes the result to
 * PictorialJavaHolder.
 */
package com.heytap.pictorial.core.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialJavaHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.utils.BuildTypeUtils

@SuppressLint("StaticFieldLeak")
object AppConfig2 {

    private const val TAG = "AppConfig"

    private var debugViewEnabled = false
    private var cachedServerEnv: ServerEnv? = null
    /**
     * Only init sets this. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Non-test builds always get NORMAL. Test builds read an ordinal from LocalRecordManager, and
     * on release builds also from AcrossSpMMKVProxy when the first read gives -1. The ordinal is
     * matched to ServerEnv by position. For example, 1 picks the second constant, while -1 or an
     * ordinal past the last constant falls back to NORMAL.
     */
    fun getServerEnv() : ServerEnv {
        var env = cachedServerEnv
        if (env == null) {
            env = if (VersionUtil.isNotTestEnv(BaseApplication.instance)) {
                // 不是测试版本
                ServerEnv.NORMAL
            } else {
                // 读取局部配置
                var envInt = LocalRecordManager.getInstance().readValue(
                    "server_env",
                    "env_value",
                    -1
                ) as Int
                // 如果没取到且是发布版本，则去跨服务sp池子取
                if (envInt == -1 && BuildTypeUtils.isReleaseBuild()) {
                    envInt = AcrossSpMMKVProxy.get(
                        "server_env",
                        "env_value",
                        -1
                    ) as Int
                }
                PictorialLog.logInfo(TAG, "envInt = $envInt")
                // 两个都没取到
                if (envInt == -1) {
                    null
                } else {
                    // 按序号匹配环境
                    ServerEnv.values().firstOrNull { it.ordinal == envInt }
                }
            }
        }

        if (env == null) {
            // 默认读正式环境
            env = ServerEnv.NORMAL
        }

        // This runs on every call, not only the first time the environment is resolved.
        PictorialJavaHolder.setServerEnv(env)
        return env
    }

    @SuppressLint("StaticFieldLeak")
    fun init(context: Context) {
        this.context = context
        // Only debug builds read the stored switch, so other builds leave debugViewEnabled false.
        if (AppInfoHolder.isDebug()) {
            try {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val debugViewEnabled = sharedPreferences.getBoolean(
                    "debug_view_switch",
                    false
                )
                setDebugViewEnabled(debugViewEnabled)
            } catch (e: IllegalStateException) {
                FBEManager.getInstance().setHappenedFBEException(true)
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setDebugViewEnabled(value: Boolean) {
        // Writes only when the value differs from the stored one.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (value != sharedPreferences.getBoolean("debug_view_switch", false)) {
            sharedPreferences.edit()
                .putBoolean("debug_view_switch", value)
                .apply()
        }
        // The in-memory field is updated even when no write was needed.
        debugViewEnabled = value
    }
}
