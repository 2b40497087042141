/*
 * Resolves the atlas service by its route path and casts it, throwing on mismatch.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService

@Suppress("FunctionName")
internal fun AtlasServiceProvider(): IAtlasService {
    return ReadyGate.awaitInstance().build("/atlas/service").navigation() as IAtlasService
}
