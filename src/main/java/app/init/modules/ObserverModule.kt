/*
 * Supplies the plugin "ObserverModule" with five observer startup tasks for network, main switch,
 * broadcast receivers and async UI settings. BroadcastReceiverTask and AsyncUISettingsTask receive
 * the constructor's Application.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.ui.observer.AsyncUISettingsTask
import com.heytap.pictorial.init.ui.observer.BroadcastReceiverTask
import com.heytap.pictorial.init.ui.observer.MainSwitchObserverTask
import com.heytap.pictorial.init.ui.observer.NetworkObserverTask

/**
 * 观察者模块
 *
 * 负责系统观察者的初始化，包括网络、广播接收器、设置等
 */
class ObserverModule(private val application: Application) : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "ObserverModule"

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            NetworkObserverTask(),             // 网络观察者
            NetworkObserverTask(false),             // 网络状态监听
            MainSwitchObserverTask(),          // 主开关观察
            BroadcastReceiverTask(application),          // 广播接收器注册
            AsyncUISettingsTask(application)            // 异步 UI 设置
        )
    }

    companion object
}
