package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import java.util.concurrent.ConcurrentHashMap

/**
 * The pictures browsed in each browser scene (by image id, in browsing order), kept while a browser
 * of that scene is open.
 */
object BrowseRecordRepo {
    private val records = ConcurrentHashMap<Int, MutableSet<String>>()

    fun record(scene: Int, data: BasePictorialData) {
        val imageId = data.imageId ?: return
        records.getOrPut(scene) { java.util.Collections.synchronizedSet(LinkedHashSet()) }.add(imageId)
    }

    fun clear(scene: Int) {
        records.remove(scene)
    }
}
