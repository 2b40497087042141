/*
 * Supplies IAtlasService on each invoke by routing to "/atlas/service" and casting the result,
 * caching nothing.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService

class AtlasServiceProvider : () -> IAtlasService {
    override fun invoke() = ReadyGate.awaitInstance().build("/atlas/service").navigation() as IAtlasService
}
