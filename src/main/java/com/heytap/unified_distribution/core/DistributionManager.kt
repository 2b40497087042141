/*
 * Entry point for the distribution layer. setConfig must run before instance is first read, or
 * instance throws IllegalStateException. init then applies the config through
 * DistributionInitializer and maps each ad type string to a reporter on the bridge that every
 * bound AdView shares. createGameSdk and createMarketSdk need the matching engine registered
 * during init, and otherwise throw.
 */
package com.heytap.unified_distribution.core

import android.content.Context
import ads.view.AdView
import app.track2.DownloadReporter
import app.track2.ViewReporter
import com.heytap.unified_distribution.api.constant.AdType
import com.heytap.unified_distribution.api.constant.EngineType
import valvabex.AdEventDispatcher
import provider.AttiLikeImpl

class DistributionManager(private val config: DistributionConfig) {

    val context: Context
        get() = this.config.appContext

    val bizType: String
        get() = this.config.bizId.bizType

    /**
     * 中转站
     */
    private val bridge = AdEventDispatcher()

    /**
     * 懒加载 instance
     */
    companion object {

        // Volatile so a config set on one thread is visible to the thread that first builds
        // instance.
        @Volatile
        private var sharedConfig: DistributionConfig? = null

        // If the initializer throws, lazy stores no value, so a later access after setConfig can
        // still succeed.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val config =
                currentConfig() ?: throw IllegalStateException("config not set.")
            DistributionManager(
                config,
            )
        }

        @JvmStatic
        fun currentConfig(): DistributionConfig? {
            return this.sharedConfig
        }

        fun setConfig(value: DistributionConfig?) {
            // Only the first non-null config is kept; calling with null while unset leaves it
            // unset, so a later call can still set it.
            if (sharedConfig == null) {
                sharedConfig = value
            } else {
                sharedConfig?.logger?.info("DistributionManager", "the UnifiedJsBridgeConfig already set.")
            }
        }
    }

    /**
     * 绑定View绑定监听器
     * */
    fun bindView(view: AdView) {
        // All views share one bridge, so the listeners from registerAdapters apply to every bound
        // view.
        view.setListener(bridge)
    }

    /**
     * 创建 游戏SDK
     * */
    fun <T : AttiLikeImpl> createGameSdk(context: Context): T {
        val sdk = AdapterManager.instance.getEngine(EngineType.GAME_SDK)
        if (sdk == null) {
            throw IllegalStateException("Engine not initialized exception")
        }
        // T is inferred at the call site; the engine's component is returned as that type.
        return sdk.createComponent(context)
    }

    /**
     * 创建 市场SDK
     * */
    fun <T : AttiLikeImpl> createMarketSdk(context: Context): T {
        val sdk = AdapterManager.instance.getEngine(EngineType.MARKET_SDK)
        if (sdk == null) {
            throw IllegalStateException("Engine not initialized exception")
        }
        return sdk.createComponent(context)
    }

    /**
     * 初始化操作
     * */
    fun init() {
        DistributionInitializer.initialize(config)
        registerAdapters()
    }

    /**
     * 注册 有需要埋点的所有的类
     * */
    private fun registerAdapters() {
        // Keys are the enum strings, e.g. "videoPostAd"; each of the three ad types gets its own
        // ViewReporter instance.
        bridge.registerListener(AdType.VIDEO_POST_AD.adType, ViewReporter())
        bridge.registerListener(AdType.MEDIA_HOME_AD.adType, ViewReporter())
        bridge.registerListener(AdType.AD.adType, ViewReporter())
        // Game ads report through DownloadReporter instead of ViewReporter.
        bridge.registerListener(AdType.GAME.adType, DownloadReporter())
    }


}
