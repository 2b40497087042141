/*
 * Plugin provider that returns the UnifiedGameZoneManager singleton for any requested component
 * type. It also holds an optional close callback, set through setCallback.
 */
package gamezone

import android.content.Context
import provider.PluginComponent
import provider.PluginProvider

class UnifiedGameEngineFeature : PluginProvider {

    private var callback: (() -> Unit)? = null

    override fun <T : PluginComponent> createComponent(context: Context): T {
        return UnifiedGameZoneManager.getInstance() as T
    }

    override fun getCloseAction(): (() -> Unit)? {
        return callback
    }

    fun setCallback(onClose: (() -> Unit)?){
        this.callback = onClose
    }
}
