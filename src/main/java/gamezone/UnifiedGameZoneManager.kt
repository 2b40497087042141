/*
 * Process-wide singleton that takes the host context and GameZoneConfig in init and wires the
 * login factory, the network layer and the dialog night-mode listener into their global managers.
 * It then builds UnifiedGameZoneViewModel instances from that stored state. init must run first:
 * appContext and config are lateinit, so calling createViewModel or getConfig earlier throws
 * UninitializedPropertyAccessException.
 */
package gamezone

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.dialog.theme.DialogNightModeManager
import app.log.AppLog
import com.heytap.distribution_game.net.NetRequestManager
import com.heytap.distribution_game.viewmodel.UnifiedGameZoneViewModel
import login.proxy.LoginProxy

/**
 *  single class
 */
class UnifiedGameZoneManager private constructor(

) : GameZoneManager {

    companion object {
        private const val TAG = "UnifiedGameZoneManager"

        @Volatile
        private var instance: UnifiedGameZoneManager? = null

        fun getInstance(): UnifiedGameZoneManager {
            if (instance == null) {
                synchronized(this) {
                    // The second null check inside the lock stops two racing threads from each
                    // creating an instance.
                    if (instance == null) {
                        instance = UnifiedGameZoneManager()
                    }
                }
            }
            return instance!!
        }
    }

    private lateinit var appContext: Context
    private lateinit var config: GameZoneConfig

    override fun createViewModel(
        store: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    ): UnifiedGameZoneViewModel {
        // The factory ignores modelClass and always builds a UnifiedGameZoneViewModel.
        // ViewModelProvider only calls it when the store has no cached instance, so later calls
        // with the same store return the first instance, bound to the first lifecycleOwner.
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return UnifiedGameZoneViewModel(
                    getConfig(),
                    appContext,
                    lifecycleOwner
                ) as T
            }
        })[UnifiedGameZoneViewModel::class.java]
    }

    override fun init(appContext: Context, config: GameZoneConfig) {
        AppLog.d(TAG, "init")
        this.appContext = appContext.applicationContext
        this.config = config

        config.loginFactory?.let {
            LoginProxy.setLoginFactory(it)
        } ?: AppLog.d(TAG, "config.loginFactory is null")

        NetRequestManager.init(appContext, config)

        config.alertDialogThemeSwitch?.let {
            DialogNightModeManager.setListener(it)
        }
    }


    override fun getConfig() = config
}
