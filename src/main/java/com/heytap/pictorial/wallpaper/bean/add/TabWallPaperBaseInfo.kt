/*
 * Converts protobuf tab wallpaper entries into plain Kotlin data objects, one per entry and in the
 * same order, copying group, image, url, thumbnail and resource ids field for field.
 */
package com.heytap.pictorial.wallpaper.bean.add

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbTabWallPaperBaseInfo

data class TabWallPaperBaseInfo(
    val groupId: String,
    val imageId: String,
    val url: String,
    val thumbUrl: String,
    val resourceId: String
) {
    companion object {

        /**
         * Returns an empty list, never null, when pb is empty; three protobuf entries give three
         * objects.
         */
        fun parseFromPb(pb: List<PbTabWallPaperBaseInfo.TabWallPaperBaseInfo>): List<TabWallPaperBaseInfo> {
            val ret = arrayListOf<TabWallPaperBaseInfo>()
            pb.forEach { item ->
                ret += TabWallPaperBaseInfo(
                    item.groupId,
                    item.imageId,
                    item.url,
                    item.thumbUrl,
                    item.resourceId
                )
            }
            // Runs after the loop, so it only reports an empty reply and never changes the result.
            if (pb.isEmpty()){
                PictorialLog.logError("TabWallPaperBaseInfo", "server returned empty")
            }
            return ret
        }
    }
}
