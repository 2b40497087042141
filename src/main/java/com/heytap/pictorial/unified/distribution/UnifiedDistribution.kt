package com.heytap.pictorial.unified.distribution

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.UnifiedDownloadEngineFeature
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.unified_distribution.api.constant.BizType
import com.heytap.unified_distribution.core.DistributionConfig
import com.heytap.unified_distribution.core.DistributionManager
import gamezone.UnifiedGameEngineFeature
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry to the unified distribution platform (统一分发平台) for the magazine: sets the distribution
 * config (biz MAGAZINE, with the market download and game engines) and starts [DistributionManager],
 * then the market download helper.
 *
 * The market enter key and secret are not in the first commit, so [DownloadApiHelper] refuses to
 * start (it needs both) and [getDownloadApiHelper] / [getDownloadHelper] answer null: downloads are
 * not intercepted by the market.
 */
object UnifiedDistribution {
    private const val TAG = "UnifiedDistribution"

    /** Market enter id and secret given to the download SDK; none is known here. */
    private val MARKET_KEY: String? = null
    private val MARKET_SECRET: String? = null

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
            // setConfig keeps only the first config, so a forced call leaves the manager as it is.
            if (DistributionManager.currentConfig() == null) {
                DistributionManager.setConfig(DistributionConfig.create(appContext, debug, marketSDK = UnifiedDownloadEngineFeature(), gameSDK = UnifiedGameEngineFeature(), bizId = BizType.MAGAZINE))
                DistributionManager.instance.init()
            }
            DownloadApiHelper.init(
                appContext,
                DownloadConfig.Builder(MARKET_KEY, MARKET_SECRET).setDebuggable(debug).build()
            )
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
