/*
 * Lists the scenes in which an ad request is made, each with an Int code. The codes do not follow
 * declaration order, so conversion goes by value through fromValue.
 */
package com.ixtavio.overseas.ad.api

import kotlin.jvm.JvmStatic

/**
 * Ad request scene
 */
enum class AdRequestType(val value: Int) {
    UNKNOW(-1),

    /**
     * 正常请求
     */
    REQUEST_NORMAL(0),

    /**
     * 仅广告缓存
     */
    REQUEST_ONLY_USE_CACHE(5),

    /**
     * 预加载请求
     */
    REQUEST_PRELOAD(6),

    /**
     *  预加载广告资源时使用
     */
    SDK_INTERNAL_REQUEST_PRELOAD_AD_RES(1),

    /**
     * SDK初始化时请求
     */
    SDK_INTERNAL_REQUEST_WHEN_SDK_INIT(2),
    /**
     * 加载/显示广告时请求
     */
    SDK_INTERNAL_REQUEST_WHEN_LOAD_AD(3),
    /**
     * 预加载广告再自动展示逻辑时
     */
    SDK_INTERNAL_REQUEST_AUTO_DISPLAY(4);

    companion object {

        @JvmStatic
        fun fromValue(integer: Int?): AdRequestType {
            // Matches on value, not ordinal: fromValue(6) gives REQUEST_PRELOAD even though its
            // ordinal is 3. Null or an unknown code gives UNKNOW.
            for (adRequestType in values()) {
                if (integer != null && adRequestType.value == integer) {
                    return adRequestType
                }
            }
            return UNKNOW
        }
    }
}
