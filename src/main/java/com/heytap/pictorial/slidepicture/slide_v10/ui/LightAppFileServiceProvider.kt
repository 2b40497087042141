/*
 * Supplies the light-app file service on every call by waiting for the ReadyGate instance,
 * resolving the route and casting the result.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.ILightAppFileService

object LightAppFileServiceProvider : () -> ILightAppFileService {

    override fun invoke(): ILightAppFileService {
        // The cast throws if the route yields something else or null.
        return ReadyGate.awaitInstance().build("/lightapp/file_service").navigation() as ILightAppFileService
    }
}
