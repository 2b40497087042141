/*
 * Keeps one binder callback registered with the IImageShow service so that each image-shown event
 * starts a light-app image preload and notifies a slide preload manager. registerCallback and
 * unregisterCallback both do nothing when ServiceLocator has no IImageShow service. The observer
 * picks the V10 or the older preload manager by UI style, and only the older style also asks the
 * light-app load service to preload a URL.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.os.RemoteException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.lightapp._api.ILightAppLoadService
import com.heytap.pictorial.service.IImageShow
import com.heytap.pictorial.service.IImageShowCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreLoadManagerV10
import com.heytap.pictorial.utils.LightImageHelper
import com.heytap.pictorial.utils.UIControlUtil

object LightImagePreloadRegistrar {

    /**
     * The same stub instance is handed to the service on every registerCallback call.
     */
    private val imageShowCallback: IImageShowCallback.Stub = LightImageShowObserver()

    /**
     * 注册ImageShowCallback 监听到轻应用预缓存的事件
     */
    fun registerCallback() {
        ServiceLocator.getService(IImageShow::class.java)?.registerImageShowCallback(imageShowCallback)
    }

    /**
     * 反注册ImageShowCallback
     */
    @Throws(RemoteException::class)
    fun unregisterCallback() {
        ServiceLocator.getService(IImageShow::class.java)?.unRegisterImageShowCallback()
    }


    /**
     * 轻应用图片展示的监听
     */
    class LightImageShowObserver : IImageShowCallback.Stub() {

        override fun onImageShow(
            imageId: UniqueImageKey?,
            lightImageId: UniqueImageKey?,
            lightImagePath: String?
        ) {
            // Both branches preload the light image before telling the preload manager that
            // imageId was shown.
            if (UIControlUtil.is10UIStyle()) {
                LightImageHelper.preloadImage(lightImageId, lightImagePath)
                SlidePreLoadManagerV10.onImageShown(imageId)
            } else {
                LightImageHelper.preloadImage(lightImageId, lightImagePath)
                SlidePreLoadManager.onImageShown(imageId)
                PictorialLog.logInfo("LightAppPreloadManager", "LightImageShowOserver imageId=$imageId")
                // The route result is cast to ILightAppLoadService, so a null result or another
                // type fails the cast before preloadUrlIfNeed runs.
                ReadyGate.awaitInstance()
                    .build("/lightapp/load_service")
                    .navigation()
                    .let { it as ILightAppLoadService }
                    .preloadUrlIfNeed(imageId)
            }
        }
    }
}
