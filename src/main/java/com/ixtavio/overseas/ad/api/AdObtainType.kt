/*
 * Lists where an ad was obtained from, the network or the disk cache, with or without preloading,
 * each tied to an Int code. fromValue maps a code back and falls back to UNKNOW.
 */
package com.ixtavio.overseas.ad.api

import kotlin.jvm.JvmStatic

/**
 * 广告获取事件
 */
enum class AdObtainType(val value: Int) {
    UNKNOW(-1),
    /**
     * 网络-非预加载
     */
    AD_OBTAIN_TYPE_NET(0),
    /**
     * 本地缓存-非预加载
     */
    AD_OBTAIN_TYPE_DISK(1),
    /**
     * 本地缓存-预加载
     */
    AD_OBTAIN_TYPE_DISK_PREFETCH(2);

    companion object {

        @JvmStatic
        fun fromValue(integer: Int?): AdObtainType {
            for (adObtainType in values()) {
                // A null or unlisted code, such as 7, ends the scan in UNKNOW.
                if (integer != null && adObtainType.value == integer) {
                    return adObtainType
                }
            }
            return UNKNOW
        }
    }
}
