/*
 * Supplies the plugin "CommonUIModule" and its seven UI-framework startup tasks. These cover the
 * activity lifecycle, Lottie, font, layout and decor-view preloading, system utilities and
 * DataBinding. Only ActivityLifecycleTask and SystemUtilsInitTask receive the Application given to
 * the constructor; the rest take no arguments.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.ui.framework.ActivityLifecycleTask
import com.heytap.pictorial.init.ui.framework.DataBindingInitTask
import com.heytap.pictorial.init.ui.framework.DecorViewPreloadTask
import com.heytap.pictorial.init.ui.framework.FontPreloadTask
import com.heytap.pictorial.init.ui.framework.LayoutPreloadTask
import com.heytap.pictorial.init.ui.framework.LottieInitTask
import com.heytap.pictorial.init.ui.framework.SystemUtilsInitTask

/**
 * 通用 UI 框架模块
 *
 * 负责通用 UI 框架的初始化，包括 Activity 生命周期、Lottie、字体、布局预加载等
 */
class CommonUIModule(private val application: Application) : PluginProvider {
    override fun getPluginId() = moduleName
    private val moduleName = "CommonUIModule"

    override fun getInitializers(context: Context): List<InitTask> {
        // The list is rebuilt with fresh task objects on each call and keeps the order written
        // here, so whatever reads it sees the tasks in this sequence.
        return listOf(
            ActivityLifecycleTask(application),     // Activity 生命周期任务
            LottieInitTask(),                      // Lottie 动画框架初始化
            FontPreloadTask(),                    // 字体预加载
            LayoutPreloadTask(),                   // 布局预加载
            SystemUtilsInitTask(application),     // 系统工具类初始化
            DataBindingInitTask(),                 // DataBinding 初始化
            DecorViewPreloadTask()               // decorView 预加载
        )
    }

    companion object
}
