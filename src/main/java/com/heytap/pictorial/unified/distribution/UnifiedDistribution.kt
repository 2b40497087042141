package com.heytap.pictorial.unified.distribution

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.UnifiedMarketDownloadManager
import com.heytap.distribution_market_download.UnifiedDownloadEngineFeature
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.unified_distribution.api.constant.BizType
import com.heytap.unified_distribution.core.DistributionConfig
import com.heytap.unified_distribution.core.DistributionManager
import gamezone.GameZoneConfig
import gamezone.UnifiedGameEngineFeature
import gamezone.UnifiedGameZoneManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry to the unified distribution platform (统一分发平台) for the magazine: sets the distribution
 * config (biz MAGAZINE, with the market download and game engines), starts [DistributionManager], whose
 * engines' callbacks start the market download manager and the game zone manager (its config hands
 * the game zone the app's account), then the market download helper.
 *
 * The market enter id and secret are not in the first commit: [MARKET_KEY] and [MARKET_SECRET] are
 * placeholders, so [DownloadApiHelper] (which needs both) and the market download manager start,
 * and the market service would refuse the placeholders.
 */
object UnifiedDistribution {
    private const val TAG = "UnifiedDistribution"

    /** Market enter id and secret given to the download SDK: placeholders, the real ones are not known here. */
    private val MARKET_KEY: String? = "placeholder-market-enter-id"
    private val MARKET_SECRET: String? = "placeholder-market-secret"

    private val initialized = AtomicBoolean(false)

    @Volatile
    private var downloadHelper: DownloadApiHelper? = null

    fun isInitialized(): Boolean = initialized.get()

    /**
     * Initialises once per process; later calls return at once unless [force] is true, which runs
     * the download helper's init again (it keeps the first helper it created).
     */
    @JvmOverloads
    fun init(context: Context, force: Boolean = false) {
        if (initialized.get() && !force) return
        synchronized(this) {
            if (initialized.get() && !force) return
            val appContext = context.applicationContext ?: context
            val debug = !BuildTypeUtils.isReleaseBuild()
            val downloadConfig = DownloadConfig.Builder(MARKET_KEY, MARKET_SECRET).setDebuggable(debug).build()
            // setConfig keeps only the first config, so a forced call leaves the manager as it is.
            // Each engine's callback runs when DistributionManager.init registers it and starts
            // the engine's manager.
            if (DistributionManager.currentConfig() == null) {
                val marketSDK = UnifiedDownloadEngineFeature().apply {
                    setCallback { UnifiedMarketDownloadManager.getInstance().init2(appContext, downloadConfig) }
                }
                val gameSDK = UnifiedGameEngineFeature().apply {
                    setCallback { UnifiedGameZoneManager.getInstance().init(appContext, GameZoneConfig.Builder().setLoginFactory(GameZoneAccountFactory()).build()) }
                }
                DistributionManager.setConfig(DistributionConfig.create(appContext, debug, marketSDK = marketSDK, gameSDK = gameSDK, bizId = BizType.MAGAZINE))
                DistributionManager.instance.init()
            }
            DownloadApiHelper.init(appContext, downloadConfig)
            // init creates the helper synchronously when it accepts the keys, so this does not wait.
            if (!MARKET_KEY.isNullOrEmpty() && !MARKET_SECRET.isNullOrEmpty()) {
                downloadHelper = DownloadApiHelper.requireInstance()
            }
            initialized.set(true)
            PictorialLog.logInfo(TAG, "[init] done, downloadHelper=${downloadHelper != null}")
        }
    }

    /** The market download helper, or null while it has not been created. */
    fun getDownloadApiHelper(): DownloadApiHelper? = downloadHelper

    /** Same helper as [getDownloadApiHelper]; null until the download helper exists. */
    fun getDownloadHelper(): DownloadApiHelper? = downloadHelper
}
