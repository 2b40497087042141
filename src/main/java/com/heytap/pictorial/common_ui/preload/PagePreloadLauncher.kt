/*
 * Registers a suspend loading task with GlobalPreloadManager under a string key. It can then start
 * the target activity with that key in the intent extra "preloadKey", so the opened page can find
 * its task. registerPreload is the shared step, and launchWithPreload adds the activity start.
 * startWithPreload forwards to launchWithPreload and never passes a custom key.
 */
package com.heytap.pictorial.common_ui.preload

import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog

// 预加载页面启动辅助类（可选，简化使用）
object PagePreloadLauncher {
    
    // 生成带时间戳的预加载key，避免覆盖
    fun generatePreloadKey(activityClass: Class<*>): String {
        // Two calls for the same class in the same millisecond give the same key, for example
        // "DetailActivity_123" both times, so the second registration reuses the first key.
        return "${activityClass.simpleName}_${System.currentTimeMillis()}"
    }
    
    // 注册预加载任务（使用带时间戳的key，避免覆盖）
    fun <T> registerPreload(
        context: Context,
        activityClass: Class<*>,
        preloadTask: suspend () -> T?,
        preloadKey: String? = null
    ): String {
        // A caller-supplied key is used as given, so passing the same key again registers under an
        // existing name.
        val key = preloadKey ?: generatePreloadKey(activityClass)
        GlobalPreloadManager.register(key, preloadTask)
        PictorialLog.logDebug("PagePreloadLauncher", "启动页面预加载: $key -> ${activityClass.simpleName}")
        return key
    }
    
    // 启动页面并自动预加载数据
    fun <T> launchWithPreload(
        context: Context,
        activityClass: Class<*>,
        preloadTask: suspend () -> T?,
        intent: Intent? = null,
        preloadKey: String? = null
    ) {
        val key = registerPreload(context, activityClass, preloadTask, preloadKey)
        
        val finalIntent = intent ?: Intent(context, activityClass)
        // A caller-supplied intent is changed in place. Registration has already happened above,
        // so the key exists before the activity starts and reads it.
        finalIntent.putExtra("preloadKey", key)
        
        context.startActivity(finalIntent)
        
        PictorialLog.logDebug("PagePreloadLauncher", "启动页面预加载并跳转: $key -> ${activityClass.simpleName}")
    }

    fun <T> startWithPreload(context: Context, activityClass: Class<*>, preloadTask: suspend () -> T?, intent: Intent? = null) =
        launchWithPreload(context, activityClass, preloadTask, intent)
}
