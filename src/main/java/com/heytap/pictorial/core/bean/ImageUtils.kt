package com.heytap.pictorial.core.bean

/**
 * Ids of pictorial data as stored locally.
 */
object ImageUtils {
    /**
     * The local resource id is the image id; a blank one falls back to the group id.
     */
    fun getLocalId(data: BasePictorialData): String? = data.imageId.ifBlank { data.groupId }
}
