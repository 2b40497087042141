/*
 * Supplies the plugin "CoreModule" with seven core startup tasks. They handle the reboot flag, the
 * global data repository, data migration, statistics, channel detection, SharedPreferences
 * preloading and network state. Only SharedPreferencesPreloadTask receives the Application from
 * the constructor.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.ui.core.SyrotroAppDetectionTask as ChannelAppDetectionTask
import com.heytap.pictorial.init.ui.core.DataMigrationTask
import com.heytap.pictorial.init.ui.core.GlobalDataRepositoryTask
import com.heytap.pictorial.init.ui.core.NetworkStateInitTask
import com.heytap.pictorial.init.ui.core.ProcessRebootFlagTask
import com.heytap.pictorial.init.ui.core.SharedPreferencesPreloadTask
import com.heytap.pictorial.init.ui.core.StatisticsServiceTask

/**
 * 核心功能模块
 *
 * 负责数据存储、网络、设置等核心功能的初始化
 */
class CoreModule(private val application: Application) : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "CoreModule"

    override fun getInitializers(context: Context): List<InitTask> {
        // ChannelAppDetectionTask is an import alias for SyrotroAppDetectionTask, so that entry
        // constructs that class. As in the other modules, each call returns new instances.
        return listOf(
            ProcessRebootFlagTask(),              // 进程重启标记
            GlobalDataRepositoryTask(),            // 全局数据仓库初始化
            DataMigrationTask(),                   // 数据迁移
            StatisticsServiceTask(),              // 统计服务初始化
            ChannelAppDetectionTask(),               // 渠道打点事件
            SharedPreferencesPreloadTask(application),       // SharedPreferences 预加载
            NetworkStateInitTask()              // 网络状态初始化
        )
    }

    companion object
}
