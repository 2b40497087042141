/*
 * Supplies the core startup tasks as a plugin: getInitializers returns four tasks, three of them
 * built on the constructor's Application, and getPluginId reports the class's simple name.
 */
package app.init.module

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import app.startup3.AppConfigTask
import app.startup3.COUIManagerTask
import app.startup3.CoreBootConfigTask
import app.startup3.StatisticalV3Task
import com.heytap.pictorial.init.InitTask

/**
 * 核心模块
 */
class CoreBaseModule(
    private val application: Application
) : PluginProvider {

    private val moduleName = CoreBaseModule::class.java.simpleName

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            CoreBootConfigTask(application),
            AppConfigTask(application),
            COUIManagerTask(application),
            StatisticalV3Task()
        )
    }

    /**
     * The id is the class's simple name, so renaming the class changes the id.
     */
    override fun getPluginId(): String {
        return moduleName
    }

    companion object
}
