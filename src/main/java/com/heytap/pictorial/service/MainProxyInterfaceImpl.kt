/*
 * Binder service for the UI process: it returns binders by simple name from BinderFactory, frees
 * cached objects when the UI exits, and can end this process after a delay. Its companion holds
 * the UI's liveness object and a LiveData flag that each new instance sets true and onUIExit sets
 * false.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.vm.OfflineResourceManager
import kotlin.jvm.JvmStatic

class MainProxyInterfaceImpl : IMainProxy.Stub() {
    private val TAG = "IMainProxy"

    override fun exitProcess(code: Int) {
        Logger2.i(TAG, "[exitProcess] code = $code")
        // Exit is posted to the main looper 500 ms later, so this binder call can return before
        // the process ends.
        val process = { System.exit(code) }
        Handler(Looper.getMainLooper()).postDelayed(process, 500)
    }

    override fun onUIExit() {
        //UI 进程退出时，需要释放内存中一些不必要的对象
        BinderFactory.clear()
        OfflineResourceManager.release()

        Common.instance.getRegistry().downloadCallback?.clearMemory()

        uiExistLiveData.postValue(false)
    }

    override fun registerUIExistObject(flag: IUIProcessExist?) {
        Logger2.i(TAG, "[registerUIExistObject] flag: $flag")
        uiProcessExistFlag = flag
    }

    override fun getRealBinder(simpleName: String): IBinder? {
        return BinderFactory.getBinder(simpleName)
    }

    companion object {

        var uiProcessExistFlag: IUIProcessExist? = null
        val uiExistLiveData: MutableLiveData<Boolean> = MutableLiveData()

        @JvmStatic
        val isUIExist: Boolean
            get() {
                // True only if an object is registered, its binder is alive and onCheckExist
                // returns without throwing; runCatching turns any failure into false.
                if (uiProcessExistFlag == null) return false
                var result = false
                uiProcessExistFlag?.also { uiExist ->
                    uiExist.asBinder()?.also { binder ->
                        if (binder.isBinderAlive) {
                            runCatching {
                                uiExist.onCheckExist()
                                result = true
                            }
                        }
                    }
                }
                return result
            }
    }

    init {
        uiExistLiveData.postValue(true)
    }
}
