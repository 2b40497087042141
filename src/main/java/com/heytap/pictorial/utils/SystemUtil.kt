/*
 * Detects the host operating system from the "os.name" property once and caches the result. It
 * also reports whether the screen is interactive, using PowerManager.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.os.PowerManager

/**
 * Description : 系统相关工具类
 */
object SystemUtil {
    /**
     * Stays null after a failed lookup, so getOsInfo tries again on the next call.
     */
    private var osInfo: OSInfo? = null

    fun getOsInfo(): OSInfo? {
        if (osInfo == null) {
            var osStr: String
            try {
                val osName: String? = System.getProperty("os.name")
                if (osName != null) {
                    osStr = osName.lowercase()
                } else {
                    osStr = OSInfo.UNKNOWN.type
                }
            } catch (e: Exception) {
                // The last branch excludes this marker, so a thrown lookup does not settle on
                // UNKNOWN.
                osStr = "null"
            }

            // When the name matches several types, the first check that matches wins. For example,
            // a name containing both the LINUX and MAC_OS type strings yields LINUX.
            if (osStr.contains(OSInfo.LINUX.type)) {
                osInfo = OSInfo.LINUX
            } else if (osStr.contains(OSInfo.WINDOWS.type)) {
                osInfo = OSInfo.WINDOWS
            } else if (osStr.contains(OSInfo.MAC_OS.type)) {
                osInfo = OSInfo.MAC_OS
            } else if (osStr != "null") {
                osInfo = OSInfo.UNKNOWN
            }
        }
        println("SystemUtil, osInfo:$osInfo")
        return osInfo
    }

    fun isMacOs(): Boolean {
        return getOsInfo() == OSInfo.MAC_OS
    }

    fun isWindows(): Boolean {
        return getOsInfo() == OSInfo.WINDOWS
    }

    //判断屏是否开启
    fun isScreenOn(context: Context): Boolean {
        //通过电源管理来判断屏幕是否开启
        val pmr = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pmr.isInteractive
        return isScreenOn
    }
}
