package com.heytap.unified.jsapi_framework.core

import android.content.Context

/**
 * The JS bridge's settings as UnifiedJsBridgeManager.setConfig hands them on (app context, app id,
 * env), read by the permission checker and the static white-list file manager. Env 0 is release.
 */
object DebugSettings {
    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var appId: String? = null

    @Volatile
    private var env: Int = 0

    @Volatile
    private var usePermission: Boolean = true

    @JvmStatic
    fun setAppContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context? = appContext

    @JvmStatic
    fun setAppId(id: String) {
        appId = id
    }

    @JvmStatic
    fun getAppId(): String? = appId

    @JvmStatic
    fun setEnv(value: Int) {
        env = value
    }

    /** The env the permission platform is asked in. */
    @JvmStatic
    fun getEnvType(): Int = env

    /** The env the static file list is asked in: the same env. */
    @JvmStatic
    fun getAppType(): Int = env

    /** Whether the permission platform's grants are used (set by JsApiPermissionChecker). */
    @JvmStatic
    fun setUsePermission(use: Boolean) {
        usePermission = use
    }

    @JvmStatic
    fun isUsePermission(): Boolean = usePermission
}
