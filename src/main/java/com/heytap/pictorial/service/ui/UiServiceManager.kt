package com.heytap.pictorial.service.ui

import com.heytap.pictorial.ReadyGate

/**
 * Finds the slide screens' in-process services (ARouter providers such as ISlideServiceV10,
 * IDetailService, ISlideImageService) by their interface, once the router is ready.
 */
object UiServiceManager {

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = ReadyGate.awaitInstance().getService(clazz)
}
