/*
 * Provides a PluginProvider, identified by the constant in name, whose getInitializers ignores its
 * context and returns one task, PictorialCoreObserverTask, built with the Application from the
 * constructor.
 */
package app.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.main.observer.PictorialCoreObserverTask

class ObserverModule(private val application: Application) : PluginProvider {
    private val name: String = "ObserverModuleMain"
    override fun getPluginId(): String {
        return name
    }

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            PictorialCoreObserverTask(application)
        )
    }

    companion object
}
