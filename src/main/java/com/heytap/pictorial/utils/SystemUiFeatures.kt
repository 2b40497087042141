package com.heytap.pictorial.utils

import android.os.Build

/**
 * Which system UI the device runs: the OS version and the Android levels the UI code branches on.
 */
object SystemUiFeatures {
    @JvmStatic
    fun isAboveLollipopMr1(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1

    @JvmStatic
    fun getOsVersion(): Int = OsVersionUtils.getOsVersion()

    @JvmStatic
    fun getOSVersion(): Int = getOsVersion()

    /** Whether the OS version is 37 or later (OsVersionUtils' reading). */
    @JvmStatic
    fun isAtLeastApi37(): Boolean = OsVersionUtils.isAtLeastApi37()

    @JvmStatic
    fun isAtLeastAndroid11(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isAtLeastAndroid14(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /**
     * Whether the keyguard reads the newest preloaded picture from the head of the list: from
     * Android 11 it does, before that it takes the tail.
     */
    @JvmStatic
    fun isPreloadInsertAtHead(): Boolean = isAtLeastAndroid11()
}
