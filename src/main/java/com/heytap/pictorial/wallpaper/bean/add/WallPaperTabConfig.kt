/*
 * Maps one protobuf tab config into a mutable data object and adds an isChecked flag that the
 * protobuf does not carry.
 */
package com.heytap.pictorial.wallpaper.bean.add

import com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig

data class WallPaperTabConfig(
    var tabId: Long,
    var tabName: String,
    var flowStyle: Int? = null,
    val type: Int,
    var resourceIds: String? = null
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts false.
     */
    var isChecked = false

    companion object {
        /**
         * 内置 Tab 的id一律为 0
         */
        const val BUILT_TAB_ID = 0L

        fun parseFromPb(pb: PbWallPaperTabConfig.WallPaperTabConfig): WallPaperTabConfig {
            return WallPaperTabConfig(
                pb.tabId,
                pb.tabName,
                pb.flowStyle,
                pb.type,
                pb.resourceIds
            )
        }
    }

}
