/*
 * Supplies the plugin "FoundationModule" with four base-service startup tasks from the
 * startup.tasks package: ANR checking, the awake service, hook management and BlockCanary.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import startup.tasks.AnrCheckTask
import startup.tasks.AwakeServiceTask
import startup.tasks.BlockCanaryTask
import startup.tasks.HookManagerTask

/**
 * 基础服务模块
 *
 * 负责核心基础服务的初始化，为其他模块提供底层支持
 */
class FoundationModule(private val application: Application) : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "FoundationModule"

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            AnrCheckTask(application,false),            // ANR 检测任务
            AwakeServiceTask(),                    // 拉活服务
            HookManagerTask(),                     // 服务 Hook 管理器
            BlockCanaryTask(application)                   // BlockCanary
        )
    }

    companion object
}
