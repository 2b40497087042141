/*
 * Supplies the atlas service: each call waits for the ReadyGate instance, routes to
 * "/atlas/service" and casts the navigation result.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService

object ADEntryVHAgent10AtlasServiceProvider: ()->IAtlasService {
    override fun invoke(): IAtlasService = ReadyGate.awaitInstance()
        .route("/atlas/service")
        .navigation() as IAtlasService
}
