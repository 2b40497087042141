/*
 * Integer status codes grouped by value range: small codes for general outcomes, 1xx environment
 * problems, 2xx API misuse, 3xx permission denials in Permission, 4xx unneeded pause or resume,
 * 5xx favourites, 6xx events and the Network group.
 */
package com.pribera.belverel.data

object ErrorCode {
    const val UNKNOWN = -1
    /**
     * OK is 1, the same as the default code in ApiResponse, so a fresh response reads as success.
     */
    const val OK = 1
    const val FAILED = 2
    const val FAILED_PART = 3
    const val REMOTE_CONNECT_EXCEPTION = 5
    const val MUSIC_CLIENT_UNINSTALLED = 6
    // control service closed
    const val CONTROL_SERVICE_CLOSED_ASSISTANT = 4

    /** 权限相关错误 */
    object Permission {
        const val NEED_LOGIN = 301
        const val NEED_VIP = 302
        const val NEED_BUY_SONG = 303
        const val NEED_BUY_ALBUM = 304
        const val NEED_DOWNLOAD = 305
        const val NO_COPYRIGHT = 306
        const val OFF_SHELF = 307
        const val SONG_ERR = 308
    }

    // 3rd自定义环境问题
    const val PRIVACY_NOT_AGREED = 100
    const val NO_STORAGE = 101
    const val NO_MEDIA = 103
    const val QUERY_FAILED = 105

    /** 播放错误 */
    const val PAUSE_NEED_NOT = 400      // PAUSED_NONE
    const val RESUME_NEED_NOT = 401      // PLAYING_NO_PAUSED

    /** 第三方接口使用错误，需Api开发者处理 */
    const val API_NOT_INITIALIZED = 200
    const val API_ILLEGAL_ARGUMENT = 201
    const val API_METHOD_NOT_DEFINED = 202
    const val API_INTERRUPTED = 203

    /** 收藏列表相关错误 */
    const val PLAY_LIST_ALREADY_ADDED = 500

    /** 事件相关错误 */
    const val EVENT_UNKNOWN = 600
    const val EVENT_ALREADY_REGISTERED = 601
    const val EVENT_NOT_OVERMUCH = 602

    /** WiFi/蜂窝数据网络相关错误 */
    object Network {
        /**
         * Network codes continue the 6xx range right after the event codes, keeping 603 to 606
         * distinct from 600 to 602.
         */
        const val NO_PERMISSION = 603     // AccessNetworkState
        const val UNAVAILABLE = 604       // WiFi or SIM
        const val SERVICE_CLOSE = 605
        const val USED_MOBILE = 606
    }
}
