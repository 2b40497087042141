/*
 * Looks up the light-app tracking service by route path through the ReadyGate instance on each
 * call, casting the navigation result to ILightAppTrackService.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.ILightAppTrackService

object LightAppTrackServiceProvider : () -> ILightAppTrackService {
    override fun invoke(): ILightAppTrackService {
        return ReadyGate.awaitInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
    }
}
