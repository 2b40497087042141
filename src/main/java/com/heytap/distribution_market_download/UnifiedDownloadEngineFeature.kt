/*
 * Hands the shared UnifiedMarketDownloadManager singleton to the plugin system and keeps an
 * optional close callback that getCloseAction returns.
 */
package com.heytap.distribution_market_download

import android.content.Context
import provider.PluginComponent
import provider.PluginProvider

class UnifiedDownloadEngineFeature: PluginProvider {
    private var callback: (() -> Unit)? = null

    override fun getCloseAction(): (() -> Unit)? = callback

    override fun <T: PluginComponent> createComponent(context: Context): T {
        return UnifiedMarketDownloadManager.getInstance() as T
    }

    fun setCallback(callback: (() -> Unit)?): Unit{
        this.callback = callback
    }
}
