/*
 * Supplies the framework-level startup tasks as a plugin: getInitializers returns six tasks, four
 * built on the constructor's Application, and getPluginId reports the class's simple name.
 */
package app.init.module

import android.app.Application
import android.content.Context
import startup.tasks2.CacheInitTask
import startup.tasks2.DeviceInitTask
import startup.tasks2.EventInitTask
import startup.tasks2.ImageInitTask
import startup.tasks2.PlayerInitTask
import startup.tasks2.ThemeInitTask
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask

/**
 * 框架模块
 */
class FrameworkBaseModule(
    private val application: Application
) : PluginProvider {

    private val moduleName = FrameworkBaseModule::class.java.simpleName

    /**
     * Creates new task instances on every call; the context parameter is not used.
     */
    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            ThemeInitTask(application),
            ImageInitTask(application),
            EventInitTask(),
            CacheInitTask(application),
            PlayerInitTask(application),
            DeviceInitTask(),
        )
    }

    override fun getPluginId(): String {
        return moduleName
    }

    companion object
}
