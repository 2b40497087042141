/*
 * Keeps a JavaScript string for search ad stats in the UI process. It is first read from local
 * config, then replaced whenever the static file service pushes new data through a binder
 * callback. getInjectJs triggers setup lazily. The registered flag, changed only inside
 * synchronized methods, makes the config load and callback registration run once.
 * unregisterCallback clears the flag so that a later call sets up again.
 */
package com.heytap.pictorial.utils

import android.os.RemoteException
import android.text.TextUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ISearchAdStatJSCallback
import com.heytap.pictorial.service.ui.ServiceLocator

@HostProcess("ui")
object SearchAdStatJsManager {
    private const val TAG = "UISearchAdStatJS"

    /**
     * Volatile because the binder callback writes it while getInjectJs reads it outside any lock.
     */
    @Volatile
    private var injectJs: String = ""

    private var registered = false

    @JvmStatic
    fun getInjectJs(): String {
        ensureInitialized()
        return injectJs
    }

    @Synchronized
    fun ensureInitialized() {
        if (registered) return
        // Set before registering, so a missing service still leaves the flag true and setup is not
        // repeated.
        registered = true
        loadInjectJsFromConfig()
        registerCallback()
    }

    @Synchronized
    @Throws(RemoteException::class)
    fun unregisterCallback() {
        if (!registered) return
        getStaticFileService()?.unRegisterSearchAdStatCallback()
        registered = false
    }

    fun getStaticFileService(): IInstantStaticFile? {
        return ServiceLocator.getService(IInstantStaticFile::class.java)
    }

    fun registerCallback() {
        getStaticFileService()?.registerSearchAdStatCallback(callback)
    }

    fun loadInjectJsFromConfig() {
        injectJs = LocalRecordManager.getInstance().readValue(
            "magzine_config",
            "search_ad_stat_js",
            ""
        ) as String
    }

    private val callback = object : ISearchAdStatJSCallback.Stub() {
        override fun onLoadInjectJs(jsData: String?) {
            // A null payload is ignored and keeps the previous script; an empty string does
            // replace it.
            jsData?.let {
                PictorialLog.logInfo(TAG, "[onNeedInjectJs] is empty: ${TextUtils.isEmpty(it)}")
                injectJs = it
            }
        }
    }
}
