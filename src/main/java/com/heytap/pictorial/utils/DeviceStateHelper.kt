package com.heytap.pictorial.utils

import com.dynamic.DynamicSdkManager

/** Device checks for the ZK (zhangku) magazine engine. */
object DeviceStateHelper {
    /** The ZK engine serves requests only once its scene SDK is ready on this device. */
    @JvmStatic
    fun isZhangkuSupported(): Boolean = DynamicSdkManager.getInstance().isReady
}
