/*
 * Turns image-shown events from a remote IImageShow service into local preloading. The single
 * callback stub is registered with that service. Each reported image id is passed to
 * SlidePreLoadManager and then to the light-app load service, so both can prepare content for it.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.os.RemoteException
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.lightapp._api.ILightAppLoadService
import com.heytap.pictorial.service.IImageShow
import com.heytap.pictorial.service.IImageShowCallback
import com.heytap.pictorial.service.ui.RemoteServiceLocator
import router.ServiceRouter as ServiceLocator

/**
 * AIDL observer LightImageShow
 *
 */
object LightImageShowOserver {
    private val callback: IImageShowCallback.Stub = object : IImageShowCallback.Stub() {
        // Called by the remote service, normally on a binder thread. imageId may be null and is
        // passed on as is.
        override fun onImageShow(imageId: String?) {
            SlidePreLoadManager.notifyImageShow(imageId)
            Logger2.i("LightAppPreloadManager", "LightImageShowOserver imageId=$imageId")
            (ServiceLocator.getInstance().build("/lightapp/load_service")
                .navigation() as ILightAppLoadService).preloadUrlIfNeed(
                imageId
            )
        }
    }

    @Throws(RemoteException::class)
    fun registerCallback() {
        // If the remote service cannot be obtained, registration is silently skipped.
        RemoteServiceLocator.getService(IImageShow::class.java)
            ?.registerImageShowCallback(callback)
    }

    @Throws(RemoteException::class)
    fun unregisterCallback() {
        // No callback is passed, so the remote side decides which registration to drop.
        RemoteServiceLocator.getService(IImageShow::class.java)
            ?.unRegisterImageShowCallback()
    }
}
