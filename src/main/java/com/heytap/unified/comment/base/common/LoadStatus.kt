package com.heytap.unified.comment.base.common

enum class LoadStatus {
    /** 未知状态  */
    UNKNOWN,

    /** 成功状态  */
    SUCCESS,

    /** 正在加载中  */
    LOADING,

    /** 服务端返回数据为空  */
    ZERO_DATA,

    /** 无更多数据  */
    NO_MORE_DATA,

    /** 接口网络异常  */
    ERROR_NET,

    /** 服务器异常  */
    ERROR_SERVER,

    /** 请求超时  */
    ERROR_TIMEOUT,

    /** 首屏请求  */
    LOAD_INITIAL,

    /** 首屏请求失败  */
    LOAD_INITIAL_ERROR,

    /** 首屏请求成功  */
    LOAD_INITIAL_SUCCESS,
    /**
     * NO_NET has no comment, unlike ERROR_NET; it is a separate value, and a when over this enum
     * must handle both.
     */
    NO_NET
}
