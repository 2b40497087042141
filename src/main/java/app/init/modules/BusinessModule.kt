/*
 * Supplies the plugin named "BusinessModule" and the list of business-feature startup tasks it
 * contributes. Most tasks receive the Application given to the constructor. A loader reads the ID
 * through getPluginId and the tasks through getInitializers; this class only constructs the task
 * objects.
 */
package app.init.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.ui.business.ARouterPreInitTask
import com.heytap.pictorial.init.ui.business.EmojiTask
import com.heytap.pictorial.init.ui.business.ExitProcessManagerTask
import com.heytap.pictorial.init.ui.business.InteractiveSdkInitTask
import com.heytap.pictorial.init.ui.business.JsApiInitTask
import com.heytap.pictorial.init.ui.business.MainServerBindingTask
import com.heytap.pictorial.init.ui.business.MiniGameSdkInitTask
import com.heytap.pictorial.init.ui.business.ScreenShotHelperTask
import com.heytap.pictorial.init.ui.business.VideoPlayerTask
import com.heytap.pictorial.init.ui.business.WebViewTask

/**
 * 业务功能模块
 *
 * 负责视频播放器、JS API、WebView、小游戏、互动游戏直播、表情处理等
 */
class BusinessModule(private val application: Application) : PluginProvider {
    /**
     * moduleName is declared below, but this is a function called after construction, so callers
     * get the initialized string.
     */
    override fun getPluginId() = moduleName
    private val moduleName = "BusinessModule"

    override fun getInitializers(context: Context): List<InitTask> {
        // Each call builds new task instances. JsApiInitTask appears twice, with false and then
        // true as its second argument, giving two separate tasks.
        return listOf(
            VideoPlayerTask(),                    // 视频播放器初始化
            JsApiInitTask(application = application, false),      // JS API 初始化
            JsApiInitTask(application = application, true),      // JS API 初始化
            MainServerBindingTask(application),          // 主进程服务绑定
            ExitProcessManagerTask(application),        // 退出进程管理初始化
            WebViewTask(),                         // WebView
            MiniGameSdkInitTask(application),      // 小游戏 SDK
            InteractiveSdkInitTask(application),      // 互动游戏直播
            EmojiTask(application),
            ARouterPreInitTask(application),
            ScreenShotHelperTask(application)
        )
    }

    companion object
}
