/*
 * Reservation payload for a game, where every field is optional and the app id may arrive as text.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

data class GameReserveData(
    val appId: Long = 0,//游戏appId
    val pkgName: String? = null,//游戏包名
    val sceneId: String? = null,//游戏场景id
    val trackId: String? = null,//转化跟踪id
    var trackContent: String? = null,//转化跟踪传递内容
    var dpUrl: String? = null,//游戏预约的dp
    var appName: String? = null//游戏名称
) : ReserveData {

    /**
     * Overload for string app ids, distinguished from the primary constructor by the type of its
     * first argument.
     */
    constructor(
        appId: String?,
        pkgName: String?,
        sceneId: String?,
        trackId: String?,
        trackContent: String?,
        dpUrl: String?,
        appName: String?
    ) : this(parseAppId(appId),
        pkgName,
        sceneId,
        trackId,
        trackContent,
        dpUrl,
        appName)

    companion object AppIdParser {
        // 无法解析时返回0
        private fun parseAppId(appId: String?): Long {
            // For example, "123" gives 123, null gives 0, and "abc" throws inside runCatching and
            // gives 0.
            return runCatching { appId?.toLong() ?: 0L }.getOrDefault(0L)
        }
    }

    /**
     * The type is fixed, so it is left out of equals and copy.
     */
    override val reserveType: ReserveType = ReserveType.GAME
}
