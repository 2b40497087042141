/*
 * Registers the plugin "DetailsModule", which contributes no startup tasks: getInitializers
 * returns an empty list on every call.
 */
package app.init.modules

import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask

/**
 * 详情页模块
 */
class DetailsModule : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "DetailsModule"

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf()
    }

    companion object
}
