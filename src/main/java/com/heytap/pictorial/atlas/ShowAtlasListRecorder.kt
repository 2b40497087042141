/*
 * Collects shown atlas ids in insertion order without duplicates and reports them as a small JSON
 * string.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.common_ui.utils.PictorialMarker
import org.json.JSONObject

class ShowAtlasListRecorder : PictorialMarker {
    private var atlasIdSet: MutableSet<String>? = null

    fun addAtlasId(atlasId: String) {
        if (atlasIdSet == null) {
            atlasIdSet = LinkedHashSet()
        }
        atlasIdSet?.add(atlasId)
    }

    /**
     * Null before any id is added; otherwise imageSetInfo is "count,flag" with flag 1 when
     * currentAtlasId was seen, so three ids including the current one give "3,1".
     */
    fun buildShowInfo(currentAtlasId: String?): String? {
        return atlasIdSet?.let { set ->
            JSONObject().also {
                it.put(
                    "imageSetInfo", "${set.size},${if (set.contains(
                            currentAtlasId
                        )
                    ) 1 else 0}"
                )
                it.put("types", "1")
            }.toString()
        }
    }

    override fun toString(): String {
        return "ShowAtlasList(atlasIdSet=${atlasIdSet?.joinToString()})"
    }

}
