/*
 * Clears the slide source data and op stub data through the data service, but only when the
 * version controller reports the first decoupling version. The service wrapper is built lazily on
 * first access, and each call then asks it for the service again.
 */
package com.heytap.pictorial.slidepicture.utils

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import app.ralraren.VersionController

@HostProcess("ui")
object ClearSlideDataUtils {

    val dataServiceWrapper: ServiceLocator.ServiceWrapper<IPictorialDataInterface> by lazy {
        ServiceLocator.ServiceRegistry.wrap(IPictorialDataInterface::class.java)
    }

    fun clearSlideData() {
        // A null service makes the call do nothing.
        getDataService()?.let {

            if (VersionController.getInstance().isFirstDecouplingVersion()) {
                it.clearSlideSourceData()
                it.clearOpStubData()
            }
        }
    }

    fun getDataService(): IPictorialDataInterface? {
        return dataServiceWrapper.get()
    }

}
