/*
 * On each call, gets an instance from ReadyGate.awaitInstance, navigates to the track service path
 * and casts the result to ILightAppTrackService.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.ILightAppTrackService

internal object LightAppTrackServiceProvider : () -> ILightAppTrackService {

    override fun invoke(): ILightAppTrackService {
        return ReadyGate.awaitInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
    }

}
