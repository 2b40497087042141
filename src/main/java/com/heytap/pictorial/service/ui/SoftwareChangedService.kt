/*
 * Binder service that hands a client's install and uninstall callback to SoftwareAddOrDelHandler
 * and clears it again. The callback is passed on as given, including null.
 */
package com.heytap.pictorial.service.ui

import com.heytap.pictorial.actionhandler.SoftwareAddOrDelHandler
import com.heytap.pictorial.service.ISoftwareCallback
import com.heytap.pictorial.service.ISoftwareChangedManager

/**
 * @description 软件安装，卸载回调服务
 */

class SoftwareChangedService : ISoftwareChangedManager.Stub() {
    override fun registerSoftwareCallback(callback: ISoftwareCallback?) {
        SoftwareAddOrDelHandler.setCallback(callback)
    }

    override fun unRegisterSoftwareCallback() {
        SoftwareAddOrDelHandler.clearCallback()
    }
}
