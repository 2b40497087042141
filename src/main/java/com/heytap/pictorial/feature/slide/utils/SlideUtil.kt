/*
 * Marks an operation-scene picture group as converted through the pictorial data service, which is
 * looked up lazily in the service registry.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

object SlideUtil {

    private val dataServiceWrapper by lazy {
        ServiceLocator.ServiceRegistry.getServiceWrapper(IPictorialDataInterface::class.java)
    }

    /**
     * The wrapper may return null, so callers check the result.
     */
    private fun getDataService(): IPictorialDataInterface? {
        return dataServiceWrapper.getService()
    }

    /**
     * Does nothing for null data, a null group or any pull scene other than OPERATION; a missing
     * service is logged as an error instead.
     */
    fun markConvertFinished(data: BasePictorialData?) {
        if (data != null && data.group != null && data.group!!.pullScene == PullScene.OPERATION.type) {
            if (getDataService() == null) {
                PictorialLog.logError("SlideUtil", "setConvertFinished dataService is null!")
            } else {
                getDataService()?.setConvertFinished(data.groupId)
            }
        }
    }

}
