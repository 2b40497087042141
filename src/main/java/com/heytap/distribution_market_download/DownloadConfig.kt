package com.heytap.distribution_market_download

import app.remind.NetworkRemindHandler
import com.heytap.distribution_market_download.cache.UnifiedDefaultLocalDataClearStrategy
import com.heytap.distribution_market_download.download.MarketDownloadTask
import com.heytap.distribution_market_download.download.NetRequestManager
import dialog.MobileDataDialogFactory
import download.DownloadPersistence
import download.FlagChecker
import download.GlobalDownloadListener
import download.HttpClientProvider
import download.PackageInfoProvider
import download.PersistentTask

/**
 * Download configuration.
 *
 * Note: [public] field means this field is external.
 */
class DownloadConfig private constructor(
        /**
         * market key
         */
        val key: String?,

        /**
         * market secret
         */
        val secret: String?,

        /**
         * [public] Whether this download is platform product
         */
        val isPlatformApp: Boolean,

        /**
         * [public] Whether open debug log
         */
        val isDebug: Boolean,

        /**
         * [public]
         * server environment
         */
        val serverEnv: NetRequestManager.HttpEnv,

        /**
         * [public] Whether need to do download auth check.
         */
        val downloadAuthCheckEnable: Boolean,

        /**
         * Whether to use an isolated download manager
         */
        val isolatedDownload: Boolean,

        /**
         * [public]
         * save and restore data
         */
        val downloadPersistence: DownloadPersistence,

        /**
         *  Download network reminder
         */
        val downloadNetworkReminder: NetworkRemindHandler,

        val marketDownloadTaskFactory: MarketDownloadTask.TaskFactory,

        val marketApkDownInlineProvider: FlagChecker,

        val globalDownloadListener: GlobalDownloadListener?,

        /**
         * Whether save the download progress state.
         *
         * @see localDataClearStrategy
         * @see downloadPersistence
         */
        var shouldSaveDownStateToLocal: Boolean,

        /**
         * This determines how download data is cleared.
         *
         * @see shouldSaveDownStateToLocal
         */
        var localDataClearStrategy: PersistentTask?,

        var netRequestHelper: HttpClientProvider?,

        var useOuterNetworkObserver: Boolean,

        var appInfoHelper: PackageInfoProvider?
) {

    /**
     * Builder class for [DownloadConfig]. The method [build] must be called after all the
     * configurations are set.
     */
    class Builder(
            /**
             * [public] market key
             */
            private val key: String?,
            /**
             * [public] market secret
             */
            private val secret: String?
    ) {
        /**
         * Both flags default to false.
         */
        private var isPlatformApp: Boolean = false
        private var isDebug: Boolean = false

        /**
         * Defaults to true, so a download manager is isolated unless setIsolatedDownload(false) is
         * called.
         */
        private var isolatedDownload: Boolean = true
        /**
         * Each Builder creates its own default persistence, reminder, task factory and flag
         * checker when it is constructed, even if they are later unused.
         */
        private var downloadPersistence: DownloadPersistence = DownloadPersistence.createDefault()

        private var downloadNetworkReminder: NetworkRemindHandler = MobileDataDialogFactory().createHandler()

        private var marketDownloadTaskFactory: MarketDownloadTask.TaskFactory =
                MarketDownloadTask.TaskFactory.createDefault()

        private var marketApkDownInlineProvider: FlagChecker = FlagChecker.createDefault()

        /**
         * Local saving of progress is off by default even though a clear strategy is still
         * supplied below; the strategy only matters together with this flag.
         */
        private var shouldSaveDownStateToLocal: Boolean = false
        private var localDataClearStrategy: PersistentTask? = UnifiedDefaultLocalDataClearStrategy()

        /**
         * Stays null unless setNetRequestHelper is called; the config then carries a null helper.
         */
        private var netRequestHelper: HttpClientProvider? = null
        /**
         * Requests go to the RELEASE environment unless setServerEnv is called.
         */
        private var serverEnv: NetRequestManager.HttpEnv = NetRequestManager.HttpEnv.RELEASE

        /**
         * Auth checking is on unless it is turned off explicitly.
         */
        private var downloadAuthCheckEnable: Boolean = true

        /**
         * False means no outer network observer is used unless setUseOuterNetworkObserver(true) is
         * called.
         */
        private var useOuterNetworkObserver = false
        /**
         * Stays null unless setAppInfoHelper is called.
         */
        private var appInfoHelper: PackageInfoProvider? = null

        /**
         * Each setter returns this so calls can be chained before build().
         */
        fun setAppInfoHelper(helper: PackageInfoProvider): Builder {
            appInfoHelper = helper
            return this
        }

        /**
         * [public]
         * Set debuggable, means print log or not
         *
         * @param debuggable true: print log， false: not print log
         */
        fun setDebuggable(debuggable: Boolean): Builder {
            isDebug = debuggable
            return this
        }

        /**
         * [public]
         * Whether need to do download auth check.
         *
         * @param isEnable true: enable. false: disable
         */
        fun setDownloadAuthCheckEnable(isEnable: Boolean): Builder {
            downloadAuthCheckEnable = isEnable
            return this
        }

        /**
         * Set download network reminder
         *
         * @param downloadNetworkRemindDialog Network reminder
         */
        fun setDownloadNetworkReminder(downloadNetworkRemindDialog: NetworkRemindHandler): Builder {
            this.downloadNetworkReminder = downloadNetworkRemindDialog
            return this
        }

        fun setPlatformApp(isPlatformApp: Boolean): Builder {
            this.isPlatformApp = isPlatformApp
            return this
        }

        fun setIsolatedDownload(isolatedDownload: Boolean): Builder {
            this.isolatedDownload = isolatedDownload
            return this
        }

        fun setNetRequestHelper(helper: HttpClientProvider): Builder {
            this.netRequestHelper = helper
            return this
        }

        fun setServerEnv(env: NetRequestManager.HttpEnv): Builder {
            serverEnv = env
            return this
        }

        fun setUseOuterNetworkObserver(use: Boolean): Builder {
            useOuterNetworkObserver = use
            return this
        }

        fun build(): DownloadConfig {
            // Builds a config with every value that was not set left at its default.
            // globalDownloadListener is always null here, and no setter exists for the
            // persistence, task factory, inline provider, save-state flag or clear strategy, so
            // those keep their builder defaults.
            return DownloadConfig(key, secret, isPlatformApp, isDebug, serverEnv,
                    downloadAuthCheckEnable, isolatedDownload, downloadPersistence,
                    downloadNetworkReminder, marketDownloadTaskFactory,
                    marketApkDownInlineProvider, null,
                    shouldSaveDownStateToLocal, localDataClearStrategy, netRequestHelper, useOuterNetworkObserver, appInfoHelper)
        }
    }
}
