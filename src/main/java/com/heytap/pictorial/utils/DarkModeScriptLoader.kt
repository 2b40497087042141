/*
 * Serves the dark mode script for the detail web view. The first getNightJs call runs init once:
 * it loads the stored script, falling back to the bundled asset, and registers a callback so the
 * static-file service can replace the script later. Every later call returns whatever was loaded
 * or last pushed.
 */
package com.heytap.pictorial.utils

import android.text.TextUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.INightJSCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.FileUtils2.readAssetFile
import kotlin.jvm.JvmStatic

@HostProcess("ui")
object DarkModeScriptLoader {
    private val callbackName: String = "UINewInstantNightJS"
    private var nightJs: String = ""
    private var registered = false

    @JvmStatic
    fun getNightJs(): String {
        init()
        return nightJs
    }

    private fun getService(): IInstantStaticFile? {
        return ServiceLocator.getService(IInstantStaticFile::class.java)
    }

    @Synchronized
    private fun init() {
        if (!registered) {
            // The flag is set before loading, so init runs only once even if loading or
            // registration throws.
            registered = true
            loadNightJs()
            registerCallback()
        }
    }

    private fun registerCallback() {
        // If no service is found, no callback is registered and the loaded script stays.
        getService()?.registerNewNightJSCallback(callback)
    }

    private val callback = object : INightJSCallback.Stub() {
        override fun onNightJs(jsData: String?) {
            // A null push is ignored, while an empty string is accepted and replaces the script.
            jsData?.let {
                PictorialLog.logInfo(
                    callbackName,
                    "[onNightJs] is empty: ${TextUtils.isEmpty(jsData)}"
                )
                nightJs = it
            }
        }
    }

    private fun loadNightJs() {
        //新版号js
        val defNightJs =
            "javascript:" + readAssetFile(
                BaseApplication.getInstance(),
                "js/android-read-new-night.js"
            )
        // Only the asset default gets the javascript: prefix; a stored value is used exactly as
        // saved.
        nightJs = LocalRecordManager.getInstance()
            .readValue("magzine_config", "night_mode_new", defNightJs) as String
    }

    /** The dark mode script of the detail web view (see [getNightJs]). */
    fun getDarkModeJs(): String = getNightJs()
}
