/*
 * Implements the view group service at an ARouter path. It keeps one
 * ImageGroupOperationUIController per service key in a plain map. Registering a key creates its
 * controller, lookups read it, and unregistering releases the controller and then drops it, so a
 * later lookup returns null.
 */
package com.heytap.pictorial.slide.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.ImageGroupOperationUIController
import com.heytap.pictorial.slide._api.IImageViewGroupService
import slide.operation.OperationViewBinder
import java.util.HashMap

@Route(name = "ImageViewGroupServiceImpl", path = "/slide/imageViewGroupService")
class ImageViewGroupServiceImpl  : IImageViewGroupService {
    private val controllerMap = HashMap<String, OperationViewBinder>()

    override fun init(context: Context?) {
    }

    override fun registerService(serviceKey: String) {
        // If a key is registered twice, the first controller is kept, so its state survives
        // repeated registrations.
        if (controllerMap[serviceKey] == null) {
            controllerMap[serviceKey] = ImageGroupOperationUIController()
        }
    }

    override fun unregisterService(serviceKey: String) {
        controllerMap[serviceKey]?.release()
        controllerMap.remove(serviceKey)
    }

    override fun getViewGroupController(serviceKey: String): OperationViewBinder? {
        return controllerMap[serviceKey]
    }
}
