/*
 * Factory that takes ReadyGate's instance from awaitInstance, resolves the
 * "/ability/spaceSdkService" route and casts the result to ISpaceSdkService.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService

internal val spaceSdkServiceInitializer: () -> ISpaceSdkService = {
    ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
}
