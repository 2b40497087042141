package com.heytap.pictorial.feature.slide.stat

import android.app.Activity
import app.slide5.SlidePage
import com.heytap.pictorial.atlas._api.IAtlasService
import router.ServiceRouter

/**
 * The atlas figures a page's show stats carry: the map its opener handed over, or else the state
 * of the atlas page open in the page's activity (atlasId, atlasName, ...); null values are left out.
 */
class AtlasStatManager(private val page: SlidePage) {
    private var atlasMap: Map<String, Any?>? = null

    fun setAtlasMap(map: Map<String, Any?>?) {
        atlasMap = map
    }

    fun getAtlasMap(): Map<String, Any> {
        val map = atlasMap ?: (page.context as? Activity)?.let { activity ->
            runCatching {
                (ServiceRouter.getInstance().build("/atlas/service").navigation() as? IAtlasService)?.getAtlasStat(activity)
            }.getOrNull()
        }
        val result = LinkedHashMap<String, Any>()
        map?.forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    fun release() {
        atlasMap = null
    }
}
