/*
 * Declares a platform adapter contract that the app calls for system-level work. It covers SDK
 * setup, access to system properties and settings, per-user package and activity queries, task and
 * process control, and window and view effects. The lookup methods return nullable results, so
 * callers must handle a missing answer.
 */
package com.heytap.pictorial.core.api

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.RenderEffect
import android.view.View
import android.view.Window
import android.view.WindowManager

interface IOplusAdapterProxy {
    fun initOSDK(context: Context)
    fun check(api: Int, subApi: Int): Boolean
    fun getSystemProperties(key: String, defaultValue: String): String
    fun cancleRunningTask(context: Context)
    fun killPidForce(pid: Int)
    /**
     * The return type allows both null and an empty list, so callers must treat each case on its
     * own.
     */
    fun queryIntentActivitiesAsUser(context: Context, intent: Intent, flags: Int, userId: Int): List<ResolveInfo>?
    fun hasOplusFeature(feature: String): Boolean
    fun getMyUserID(): Int
    fun setBackgroundRenderEffect(renderEffect: RenderEffect, view: View)
    fun getColorOsVersion(): Int
    fun requestRunningTaskInfo(context: Context, responseListener: () -> Any)
    fun setHomeAndMenuKeyState(params: WindowManager.LayoutParams): Boolean
    fun setIgnoreHomeMenuKeyState(window: Window): Boolean
    fun isEqualsGreaterOS15(): Boolean
    fun findMainActivityByPackageName(context: Context, packageName: String, flags: Int, userId: Int): String?
    fun getPackageInfoAsUser(context: Context, packageName: String, flags: Int, userId: Int): PackageInfo?
    fun getColorOsValue(key: String): Int
    fun settingsNativeSystemPutInt(key: String, value: Int): Boolean
    fun settingsNativeSystemPutString(key: String, value: String): Boolean
}
