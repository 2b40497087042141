/*
 * Provides the foundation-level startup tasks as a PluginProvider identified by the constant in
 * name. The Application goes to AnrCheckTask and to ProviderCheckTask, imported under the alias
 * ApplicationInitTask, and the languageSetter callback is passed on to LanguageInitTask. The
 * aliases FoundationTaskOne, FoundationTaskTwo and FoundationTaskThree stand for
 * CrashMonitorStatTask, CreatePicDirTask and FixMainSwitchTask.
 */
package app.modules

import android.app.Application
import android.content.Context
import app.startup4.ProviderCheckTask as ApplicationInitTask
import app.startup4.CrashMonitorStatTask as FoundationTaskOne
import app.startup4.FixMainSwitchTask as FoundationTaskThree
import app.startup4.CreatePicDirTask as FoundationTaskTwo
import app.startup4.LanguageInitTask
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import startup.tasks.AnrCheckTask

class FoundationModule(
    private val application: Application,
    private val languageSetter: (String) -> Unit
) :  PluginProvider {
    private val name: String = "FoundationMainModule"
    override fun getPluginId(): String {
        return name
    }

    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            AnrCheckTask(application, true),
            ApplicationInitTask(application),
            LanguageInitTask(languageSetter),
            FoundationTaskOne(),
            FoundationTaskTwo(),
            FoundationTaskThree()
        )
    }

    companion object
}
