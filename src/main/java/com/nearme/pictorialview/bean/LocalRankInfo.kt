/*
 * Describes a ranking list of entries, each with type, app id, name, icon, link, open type and
 * extra data, plus constants for the game type and the two open types.
 */
package com.nearme.pictorialview.bean

data class LocalRankInfo(var rankDetailInfoList: List<LocalRankDetailInfo>? = ArrayList()) {

    data class LocalRankDetailInfo(
        var type : Int = -1,
        var appId: Long = 0L,
        var appName: String? = "",
        var iconUrl: String? = "",
        var link: String? = "",
        var openType: Int = -1,
        var ext: String? = ""){

        companion object {
            const val TYPE_GAME = 1

            const val OPEN_TYPE_PICTORIAL = 1
            const val OPEN_TYPE_BROWSER = 2
        }
    }
}
