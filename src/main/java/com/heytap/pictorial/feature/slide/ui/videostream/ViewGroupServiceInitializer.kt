/*
 * Resolves the image view group service by its interface class; the result is nullable, so callers
 * must handle null.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.IImageViewGroupService

internal object ViewGroupServiceInitializer :
    () -> IImageViewGroupService? {
    override fun invoke(): IImageViewGroupService? = ReadyGate.awaitInstance()
        .navigation(IImageViewGroupService::class.java)
}
