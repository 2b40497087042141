/*
 * Supplies the plugin "SlideModule", whose only startup task is an ImagePreloadTask built with
 * needRetry set to true and created fresh on each getInitializers call.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.ui.business.ImagePreloadTask

/**
 * Slide 浮层模块
 *
 * 负责 Slide 浮层相关的初始化工作
 */
class SlideModule(private val application: Application) : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "SlideModule"

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            ImagePreloadTask(needRetry = true)
        )
    }

    companion object
}
