/*
 * Holds a search ad stat javascript string for the ui process. initialize seeds it from config,
 * defaulting to empty, and registers callback with the static-file service so that pushed updates
 * overwrite it. unregisterCallback undoes the registration and clears the flag. The next
 * getSearchAdStatJs then reloads from config and registers again. Both entry points are
 * synchronized on the object.
 */
package com.heytap.pictorial.utils

import android.os.RemoteException
import android.text.TextUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.utils.MagazineConfig
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ISearchAdStatJSCallback
import com.heytap.pictorial.service.ui.ServiceLocator

@HostProcess("ui")
object UISearchAdStatJS {
    private const val TAG = "UISearchAdStatJS"
    @Volatile
    private var searchAdStatJs: String = ""
    private var initialized = false

    @Synchronized
    fun initialize() {
        // The flag is set before loading, so a load or registration that throws is not retried
        // until unregisterCallback clears it.
        if (!initialized) {
            initialized = true
            loadSearchAdStatJs()
            registerCallback()
        }
    }

    @Synchronized
    @Throws(RemoteException::class)
    fun unregisterCallback() {
        // Acts only after initialize. The flag is cleared even when the service lookup returns
        // null, but a RemoteException from the service leaves it set.
        if (initialized) {
            staticFileService?.unRegisterSearchAdStatCallback()
            initialized = false
        }
    }

    private val staticFileService: IInstantStaticFile?
        get() = ServiceLocator.get(IInstantStaticFile::class.java)

    @JvmStatic
    fun getSearchAdStatJs(): String {
        initialize()
        return searchAdStatJs
    }

    private val callback: ISearchAdStatJSCallback = object : ISearchAdStatJSCallback.Stub() {
        // Null payloads are ignored and the current string is kept; an empty string still replaces
        // it.
        override fun onLoadInjectJs(jsData: String?) {
            jsData?.let {
                Logger2.info(
                    TAG,
                    "[onNeedInjectJs] is empty: " + TextUtils.isEmpty(jsData)
                )
                searchAdStatJs = it
            }
        }
    }

    private fun registerCallback() {
        staticFileService?.registerSearchAdStatCallback(callback)
    }

    private fun loadSearchAdStatJs() {
        // With an empty default, getSearchAdStatJs returns an empty string until the config or the
        // callback supplies a value.
        searchAdStatJs = MagazineConfig.get()
            .getValue("magzine_config", "search_ad_stat_js", "") as String
    }


}
