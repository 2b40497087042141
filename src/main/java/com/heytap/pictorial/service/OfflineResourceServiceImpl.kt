/*
 * Binder service that lets other processes add and remove IResourcesCallback listeners on the
 * shared OfflineResourceManager, whose callbacks MainProxyImpl clears when the UI exits.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.vm.OfflineResourceManager

internal class OfflineResourceServiceImpl : IOfflineResourceService.Stub() {

    override fun addResourceCallback(callback: IResourcesCallback) {
        OfflineResourceManager.instance.registerCallback(callback)
    }

    override fun removeResourceCallback(callback: IResourcesCallback) {
        OfflineResourceManager.instance.unregisterCallback(callback)
    }
}
