/*
 * Provides the core set of startup tasks as a PluginProvider identified by the constant in name.
 * getInitializers ignores the context it receives and returns sixteen tasks in a fixed order.
 * DefaultRepoInitTask and CoreInitTask take the Application given at construction, and the other
 * tasks take either no argument or a flag. The list and every task in it are created anew on each
 * call.
 */
package app.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.main.core.AdRuleInitTask
import com.heytap.pictorial.init.main.core.ApplicationLazyInitTask
import com.heytap.pictorial.init.main.core.ClearDownloadsTask
import com.heytap.pictorial.init.main.core.CoreInitTask
import com.heytap.pictorial.init.main.core.DefaultRepoInitTask
import com.heytap.pictorial.init.main.core.FoldInitTask
import com.heytap.pictorial.init.main.core.KeepAliveCheckerInitTask
import com.heytap.pictorial.init.main.core.KeyguardVersionInitTask
import com.heytap.pictorial.init.main.core.PictorialMediatorInitTask
import com.heytap.pictorial.init.main.core.RuleManagerInitTask
import com.heytap.pictorial.init.main.core.ServerConfigObserverInitTask
import com.heytap.pictorial.init.main.core.SettingPreferenceStatRegisterTask
import com.heytap.pictorial.init.main.core.TimedRemindManagerInitTask
import com.heytap.pictorial.init.main.core.TimedRemindRepoInitTask
import com.heytap.pictorial.init.main.core.WallerPaperLockSwitchRegisterTask

class CoreModule (private val application: Application) : PluginProvider {
    private val name: String = "CoreModuleMain"
    override fun getPluginId(): String {
        return name
    }

    override fun getInitializers(context: Context): List<InitTask> {
        // ApplicationLazyInitTask appears twice: once with true, just after CoreInitTask, and once
        // with false, after the timed-remind tasks, so the two instances differ only by that flag
        // and their place in the list; the explicit InitTask type argument fixes the element type.
        return listOf<InitTask>(
            AdRuleInitTask(),
            RuleManagerInitTask(),
            KeyguardVersionInitTask(),
            PictorialMediatorInitTask(),
            DefaultRepoInitTask(application),
            CoreInitTask(application),
            ApplicationLazyInitTask(true),
            KeepAliveCheckerInitTask(),
            WallerPaperLockSwitchRegisterTask(),
            ServerConfigObserverInitTask(),
            TimedRemindManagerInitTask(),
            TimedRemindRepoInitTask(),
            ApplicationLazyInitTask(false),
            FoldInitTask(),
            SettingPreferenceStatRegisterTask(),
            ClearDownloadsTask()
        )
    }

    companion object
}
