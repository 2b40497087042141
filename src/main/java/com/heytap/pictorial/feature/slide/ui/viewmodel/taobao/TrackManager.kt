/*
 * Resolves the ad track report manager through the /ad/track route.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ReadyGate

/**
 * The cast throws if the route yields another type.
 */
internal fun trackManager(): IAdTrackReportManager = ReadyGate.awaitInstance()
    .build("/ad/track")
    .navigation() as IAdTrackReportManager
