package com.heytap.pictorial.init

import android.content.Context
import android.content.res.Configuration

/**
 * 模块生命周期接口
 * 定义模块在不同阶段的行为
 */
interface ModuleLifecycle {

    /**
     * 初始化
     */
    fun onCreate()

    /**
     * 注册模块
     */
    fun registerModule()

    /**
     * 绑定基础 Context
     */
    fun attachBaseContext(base: Context)

    /**
     * 配置变化回调
     */
    fun onConfigurationChanged(newConfig: Configuration)

    /**
     * 内存整理回调
     */
    fun onTrimMemory(level: Int)

    /**
     * 低内存回调
     */
    fun onLowMemory()
}
