/*
 * Holds a tab image set's name and whether more pages follow, built from its protobuf message.
 */
package com.heytap.pictorial.wallpaper.bean.add

import com.heytap.pictorial.data.model.protobuf.response.PbTabImageSetInfo

data class TabImageSetInfo(
    val name: String,
    val hasNext: Int
) {

    companion object {
        fun parseFromPb(pb: PbTabImageSetInfo.TabImageSetInfo): TabImageSetInfo {
            return TabImageSetInfo(
                pb.name,
                if (pb.hasNext()) 1 else 0
            )
        }
    }
}
