/*
 * Plugin-facing contract for the game zone: init stores the host context and config, getConfig
 * returns it, and createViewModel builds the view model from it.
 */
package gamezone

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.distribution_game.viewmodel.UnifiedGameZoneViewModel
import provider.PluginComponent

interface GameZoneManager : PluginComponent {

    fun createViewModel(
        store: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    ): UnifiedGameZoneViewModel

    fun init(appContext: Context, config: GameZoneConfig)

    fun getConfig(): GameZoneConfig
}
