/*
 * Builds its bridge list once at construction: one AppInfoHolder from UnifiedJsBridgeManager's
 * current config, or an empty list when no config exists.
 */
package bridge

import com.heytap.unified.jsapi_framework.core.UnifiedJsBridgeManager

class BridgeInfoRegistry {
    private val bridges = arrayListOf<Any>()

    init {
        UnifiedJsBridgeManager.getCurrentConfig()?.let {
            bridges.add(AppInfoHolder(it.appContext, it.appInfoHelper))
        }
    }

    /**
     * Hands out the backing list itself typed as List, not a copy.
     */
    fun getBridges(): List<Any> = bridges
}
