/*
 * Deletes expired weather groups: release builds send the request to the data service from the
 * service locator, while other builds call the show record manager directly.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.BuildTypeUtils

internal suspend fun deleteWeatherExpiredGroup(weatherGroups: List<String>) {
    if (BuildTypeUtils.isReleaseBuild()) {
        // If no service is registered, the null-safe call skips the deletion silently.
        ServiceLocator.getService(
            IPictorialDataInterface::class.java
        )?.deleteShowExpiredGroup(weatherGroups)
    } else {
        ShowRecordManager.deleteExpiredGroup(weatherGroups)
    }
}
