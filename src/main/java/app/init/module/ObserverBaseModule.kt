/*
 * Supplies one startup task as a plugin, with the class's simple name as its id; the held
 * Application is not passed to that task.
 */
package app.init.module

import android.app.Application
import android.content.Context
import app.detail.placeholder.RadarInitTask
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask

/**
 * 通用侦查器模块
 */
class ObserverBaseModule(
    private val application: Application
) : PluginProvider {

    private val moduleName = ObserverBaseModule::class.java.simpleName

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            RadarInitTask()
        )
    }

    override fun getPluginId(): String {
        return moduleName
    }

    companion object
}
