/*
 * Holds one second-area item copied from protobuf: its id, its icon, its type text and its list of
 * interact configs.
 */
package com.heytap.pictorial.wallpaper.bean.special

import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig

class WallpaperInterestAreaSecondItemBean(
    var id: Long,
    var icon: String,
    var type: String,
    var interactConfig: List<PbInteractConfig.InteractConfig>,
) {

    /**
     * Leaves interactConfig out, so the text shows only the id and the quoted icon and type.
     */
    override fun toString(): String {
        return "WallpaperInterestAreaSecondItemBean{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                '}'
    }

    companion object {
        /**
         * JvmStatic lets Java callers call parsePb on the class without going through Companion.
         */
        @JvmStatic
        fun parsePb(pbData: PbInteractConfig.SecondAreaItem): WallpaperInterestAreaSecondItemBean {
            return WallpaperInterestAreaSecondItemBean(
                pbData.id,
                pbData.icon,
                pbData.type,
                pbData.configListList
            )
        }
    }

}
