/*
 * Supplies the foundation-level startup tasks as a plugin: getInitializers returns seven tasks in
 * a fixed order, only two of which take the Application, and getPluginId reports the class's
 * simple name.
 */
package app.init.module

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.base.foundation.CrashHandlerTask
import com.heytap.pictorial.init.base.foundation.ExceptionReporterTask
import com.heytap.pictorial.init.base.foundation.GetFileDirInitTask
import com.heytap.pictorial.init.base.foundation.LiveEventBusTask
import com.heytap.pictorial.init.base.foundation.RxJavaInitTask
import com.heytap.pictorial.init.base.foundation.ThreadPoolLimitTask
import com.heytap.pictorial.init.base.foundation.XLogInitTask

/**
 * 基础模块
 */
class FoundationBaseModule(
    private val application: Application
) : PluginProvider {

    /**
     * The id comes from the class itself, so it tracks the class name, and renaming the class
     * changes the id.
     */
    private val moduleName = FoundationBaseModule::class.java.simpleName

    /**
     * The list is built fresh on each call; the context parameter is unused.
     */
    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            XLogInitTask(application),
            CrashHandlerTask(),
            RxJavaInitTask(),
            ThreadPoolLimitTask(),   // 线程池接管
            ExceptionReporterTask(application),
            GetFileDirInitTask(),
            LiveEventBusTask()
        )
    }

    override fun getPluginId(): String {
        return moduleName
    }

    companion object
}
