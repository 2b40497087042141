/*
 * Holds a night-mode javascript string for the ui process. The first getNightJs call runs
 * initialize, which seeds the string from a bundled asset prefixed with "javascript:" and lets a
 * config value override it. It then registers callback with the static-file service, so later
 * pushes replace the string. After that, getNightJs returns the latest value without reloading.
 */
package com.heytap.pictorial.utils

import android.text.TextUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.utils.MagazineConfig
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.INightJSCallback
import com.heytap.pictorial.service.ui.ServiceLocator

@HostProcess("ui")
object UINewInstantNightJS {
    private const val TAG = "UINewInstantNightJS"
    /**
     * Written both by the binder callback and by loadNightJs; empty until the first initialize.
     */
    private var nightJs: String = ""
    private var initialized = false


    @JvmField
    val callback: INightJSCallback = object : INightJSCallback.Stub() {
        // Null payloads are ignored and the current string is kept; an empty string still replaces
        // it.
        override fun onNightJs(jsData: String?) {
            jsData?.let {
                Logger2.info(
                    TAG,
                    "[onNightJs] is empty: " + TextUtils.isEmpty(jsData)
                )
                nightJs = it
            }
        }
    }

    @Synchronized
    fun initialize() {
        // The flag is set before loading, so a load or registration that throws is not retried on
        // later calls.
        if (!initialized) {
            initialized = true
            loadNightJs()
            registerCallback()
        }
    }


    /**
     * Looked up on each access; when the locator returns null, registration is skipped without
     * error.
     */
    private val staticFileService: IInstantStaticFile?
        get() = ServiceLocator.get(IInstantStaticFile::class.java)

    @JvmStatic
    fun getNightJs(): String {
        initialize()
        return nightJs
    }

    private fun loadNightJs() {
        val nightJs = "javascript:" + FileUtils2.readAsset(
            BaseApplication.get(),
            "js/android-read-new-night.js"
        )
        // The asset text is only the default for getValue, so it is used when the config supplies
        // no value for this key.
        UINewInstantNightJS.nightJs =
            MagazineConfig.get().getValue("magzine_config", "night_mode_new", nightJs) as String
    }

    private fun registerCallback() {
        staticFileService?.registerNewNightJSCallback(callback)
    }

}
