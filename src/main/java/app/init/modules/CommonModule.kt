/*
 * Registers the plugin "CommonModule", which contributes no startup tasks: getInitializers returns
 * an empty list on every call.
 */
package app.init.modules

import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask

/**
 * 通用模块
 */
class CommonModule : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "CommonModule"

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf()
    }

    companion object
}
