/*
 * Factory that asks ReadyGate's awaited instance for IImageViewGroupService; its result is
 * nullable, so callers handle a missing service.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.IImageViewGroupService

internal val viewGroupServiceInitializer: () -> IImageViewGroupService? = {
    ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
}
