/*
 * Helpers for sharing: temporary and cache paths, keyguard state queries, FileProvider Uri
 * creation, opening the Weibo auth screen, mapping function type codes, and a reflective keyguard
 * request. Every member is a JVM static or a property on one object, so it can be called from Java
 * and Kotlin without an instance.
 */
package com.heytap.pictorial.share.core

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ui.WeiboAuthActivity
import java.io.File
import java.lang.reflect.Method

object ShareUtil {
    val storagePath: String
        get() {
            // Read from Common on each access, not cached.
            return Common.instance.getSharePicTempDir()
        }

    val fileProviderAuthority: String = "com.heytap.pictorial.data.provider.FileProvider"

    val picPath: String
        get() {
            // intern() returns the one shared instance for equal strings, so repeated calls yield
            // the same object.
            val path = Common.instance.cacheRoot + File.separator + "pic"
            return path.intern()
        }

    /**
     * 判断设备当前是否处于锁屏状态
     */
    @JvmStatic
    fun isKeyguardLocked4(ctx: Context): Boolean {
        // Any exception, such as a failed cast of the system service, makes this return false.
        try {
            val km: KeyguardManager = ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return km.isKeyguardLocked
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 判断设备是否设置锁屏密码
     *
     * @param context context
     * @return true when a secure keyguard is set
     */
    @JvmStatic
    fun isKeyguardSecure4(context: Context): Boolean {
        // Unlike isKeyguardLocked4, this has no try, so a failing service lookup or cast throws to
        // the caller.
        val km: KeyguardManager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardSecure
    }

    /**
     * 在使用 FileProvider 的情况下，通过 authority 来创建 Uri
     */
    @JvmStatic
    fun makeUriWithPermission(context: Context, filePath: String): Uri? {
        // getUriForFile throws IllegalArgumentException for files outside the paths configured for
        // this authority; that case returns null.
        try {
            val file = File(filePath)
            val uri: Uri = FileProvider.getUriForFile(context, fileProviderAuthority, file)
            return uri
        } catch (iae: IllegalArgumentException) {
            // 在非 FileProvider 规定目录分享文件，可能会触发异常
            PictorialLog.logVerbose("ShareUtil", "[makeUriWithPermission] error = $iae")
            return null
        }
    }

    @JvmStatic
    fun openWeiboAuth(activity: Activity) {
        val intent: Intent = Intent()
        intent.setClass(activity, WeiboAuthActivity::class.java)
        try {
            // Results come back to the given activity's onActivityResult under request code 801; a
            // failed start is only printed.
            activity.startActivityForResult(intent, 801)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 映射每个应用的分享功能
     *
     * @param appType 分享类型
     * @return 分享应用
     */
    @JvmStatic
    fun mapShareType(appType: Int): Int {
        // For example, 13 maps to 6 and 17 to 9; every code not listed, including the share types
        // 1 to 5, maps to 0.
        when (appType) {
            6 -> return 1
            7 -> return 2
            8 -> return 3
            13 -> return 6
            14 -> return 7
            15 -> return 8
            17 -> return 9
        }
        return 0
    }

    /**
     * 通过反射请求系统解锁或显示安全验证界面
     */
    @JvmStatic
    fun requestKeyguardUnlock() {
        // Any failure, such as a missing class or method, is caught as a Throwable and printed, so
        // the call then does nothing.
        try {
            val clientExecutionCls: Class<*> = Class.forName("android.view.IOppoWindowManagerImpl")
            val clientExecutionInstance: Any = clientExecutionCls.newInstance()
            PictorialLog.logDebug("ShareUtil", "object:$clientExecutionInstance")
            val method: Method =
                clientExecutionCls.getDeclaredMethod("requestKeyguard", String::class.java)
            PictorialLog.logDebug("ShareUtil", "method:$method")
            method.invoke(clientExecutionInstance, "unlockOrShowSecurity")
            PictorialLog.logDebug("ShareUtil", "call over")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
