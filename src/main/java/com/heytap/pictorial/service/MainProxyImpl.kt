/*
 * Binder service through which the UI process talks to the main process. It tracks the UI through
 * a registered IUIProcessExist binder and publishes core state in coreInitLiveData: true when the
 * stub is constructed and false when the UI exits. It also hands out service binders by simple
 * name through BinderFactory and can end the process.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.vm.OfflineResourceManager
import com.heytap.pictorial.utils.UIControlUtil
import kotlin.system.exitProcess

internal class MainProxyImpl : IMainProxy.Stub() {
    private val tag = "IMainProxy"

    companion object {
        val coreInitLiveData = MutableLiveData<Boolean>()
        var uiExistFlag: IUIProcessExist? = null
            private set

        @JvmStatic
        fun isUiAlive(): Boolean {
            // Returns true only if a flag is registered, its binder is still alive and
            // onCheckExist returns without throwing; any failed step yields false.
            return uiExistFlag?.let { register ->
                uiExistFlag?.asBinder()?.let {
                    if (it.isBinderAlive) {
                        kotlin.runCatching { register.onCheckExist() }.isSuccess
                    } else false
                } ?: run { false }
            } ?: run { false }
        }

        private fun exitSystem(code: Int): Nothing = exitProcess(code)
    }

    init {
        // postValue delivers the value on the main thread, so observers see true only after it is
        // dispatched.
        coreInitLiveData.postValue(true)
    }

    override fun isMainCoreInited(): Boolean {
        val result = PictorialCore.initializedLiveData.value
        return result ?: false
    }

    override fun registerUIExistObject(flag: IUIProcessExist?) {
        Logger2.logInfo(tag, "[registerUIExistObject] flag: $flag")
        uiExistFlag = flag
    }

    override fun onUIExit() {
        // clear callback.
        BinderFactory.clearCache()
        OfflineResourceManager.clearCallbacks()

        // clear image resource.
        Common.instance.config.hostCallback?.clearMemory()

        Common.instance.config.hostCallback?.reportExposure()

        coreInitLiveData.postValue(false)
    }

    override fun getRealBinder(simpleName: String): IBinder? {
        return BinderFactory.createBinder(simpleName)
    }

    /**
     * A name whose binder can't be created still gets a key mapped to null; a null list returns an
     * empty map.
     */
    override fun getRealBinders(simpleNames: MutableList<String>?): MutableMap<String, IBinder?> {
        val binders: MutableMap<String, IBinder?> = mutableMapOf()
        simpleNames?.forEach { name ->
            binders[name] = BinderFactory.createBinder(name)
        }
        return binders
    }

    override fun notifyUIStyleChanged() {
        UIControlUtil.onSwitchConfigChanged()
    }

    override fun exitProcess(code: Int) {
        Logger2.logInfo(tag, "[exitProcess] code = $code")
        // The exit is posted 500 ms later on the main looper, so this binder call returns to the
        // caller before the process ends.
        Handler(Looper.getMainLooper()).postDelayed({
            exitSystem(code)
        }, 500)
    }
}
