/*
 * Supplies the business-layer startup tasks as a plugin: getInitializers returns six tasks, four
 * built with the constructor's Application and two with no arguments, and getPluginId names the
 * module by its class's simple name.
 */
package app.init.module

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.base.business.BasePrintTask
import com.heytap.pictorial.init.base.business.DebugHelperInitTask
import com.heytap.pictorial.init.base.business.LoginInitTask
import com.heytap.pictorial.init.base.business.SwitchObserverTask
import com.heytap.pictorial.init.base.business.UnifiedABTestInitTask
import com.heytap.pictorial.init.base.business.WelcomePageSwitchTask

/**
 * 业务层模块
 */
class BusinessBaseModule(
    private val application: Application
) : PluginProvider {

    private val moduleName = BusinessBaseModule::class.java.simpleName

    /**
     * Builds new task instances on every call and ignores the context argument, so the tasks get
     * the Application held since construction instead.
     */
    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            BasePrintTask(application),
            DebugHelperInitTask(application),
            LoginInitTask(application),
            SwitchObserverTask(),
            UnifiedABTestInitTask(application),
            WelcomePageSwitchTask(),

        )
    }

    override fun getPluginId(): String {
        return moduleName
    }

    companion object
}
