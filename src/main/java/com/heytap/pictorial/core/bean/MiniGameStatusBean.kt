/*
 * Records one game's load state within a group, with the status codes held as companion constants.
 */
package com.heytap.pictorial.core.bean

data class MiniGameStatusBean(
    var gameId: String,
    var groupId: String,    // 组别ID
    var status: Int,        // 游戏状态：1-加载中  2-加载完毕  3-加载失败
    var loadStartTime : Long = 0,
    var loadDuration :Long = 0
) {

    companion object {
        /**
         * These are the values meant for status; the class does not check it against them.
         */
        const val LOADING = 1
        const val LOAD_SUCCESS = 2
        const val LOAD_FAILURE = 3
    }
}
