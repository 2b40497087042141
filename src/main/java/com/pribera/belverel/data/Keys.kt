/*
 * String keys for message fields: RETURN_ keys label response fields, EVENT_ keys carry event
 * payloads, and PARAM_ keys name request arguments.
 */
package com.pribera.belverel.data

object Keys {
    /** 为哪个接口返回数据，对应 [ApiMethods] 的值 */
    const val RETURN_TRANSFER = "transfer"
    /**
     * These three values match the ApiResponse field names code, message and data.
     */
    const val RETURN_CODE = "code"
    const val RETURN_MSG = "message"
    const val RETURN_DATA = "data"
    /**
     * A response field with no counterpart in ApiResponse.
     */
    const val RETURN_VERSION = "version"

    /** 播放状态 */
    const val EVENT_PLAY_STATE = "playState"

    /** 切换歌曲 */
    const val EVENT_PLAY_SONG = "playSong"

    /** 网络状态 */
    const val EVENT_NETWORK = "networkChange"

    /** 播放进度 */
    const val EVENT_PLAY_PROGRESS = "playProgress"

    /** 从哪个 Package 发出的请求 */
    const val PARAM_FROM_PACKAGE = "fromPackage"

    /** 从哪个版本发出的请求 */
    const val PARAM_FROM_VERSION = "fromVersion"

    /** 搜索关键字 */
    const val PARAM_KEYWORD = "keyword"

    /**
     * 歌单ID
     */
    const val PARAM_SONG_LIST_ID = "songlistId"

    /** 歌曲ID列表 */
    const val PARAM_SONG_LIST = "songIdList"

    /**
     * 播放模式
     */
    const val PARAM_PLAY_MODE = "playMode"


    /**
     * 停止播放时间
     */
    const val PARAM_TIME_SECOND = "seconds"


    /**
     * 统计类型
     */
    const val PARAM_STATISTICS_TYPE = "statisticsType"
}
