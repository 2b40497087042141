/*
 * Holds an in-memory map from media id to path. Putting an existing id replaces its path, and
 * unknown ids return null.
 */
package com.heytap.pictorial.common_ui.utils

object MediaPathCache {

    private val MEDIA_PATHS = LinkedHashMap<String, String>()

    fun getPathForMediaId(mediaId: String): String? {
        val ret = MEDIA_PATHS.get(mediaId)
        return ret
    }

    fun putPath(mediaId: String, path: String) {
        MEDIA_PATHS.put(mediaId, path)
    }
}
