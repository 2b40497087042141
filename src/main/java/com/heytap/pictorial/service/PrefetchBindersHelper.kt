/*
 * Fills ServiceLocator with binder proxies ahead of use. prefetchBinders launches a coroutine on
 * Dispatchers.IO and returns at once. The coroutine sends IMainProxy every listed interface name
 * not already held, in one getRealBinders call, and stores each returned binder under its
 * interface class. A null proxy or result leaves ServiceLocator unchanged; any thrown error is
 * logged at verbose level and ends the prefetch.
 */
package com.heytap.pictorial.service

import android.os.IBinder
import com.heytap.pictorial.common.IOperaCfgCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.wallpaper.IWallpaperManageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PrefetchBindersHelper {

    private val tag = PrefetchBindersHelper::class.java.simpleName

    /**
     * 在 IO 线程异步预取 Binder Proxy，并交给 ServiceLocator。
     */
    @JvmStatic
    fun prefetchBinders() {
        // Each call creates a new scope with no owner, so the job isn't tied to a caller's
        // lifecycle and overlapping calls may request the same names.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The last two entries are loaded by name; if either class is absent,
                // Class.forName throws and the catch skips the whole prefetch.
                val serviceList = mutableListOf<Class<*>>(
                    IUiServiceAnrCheck::class.java,
                    IOfflineResourceService::class.java,
                    IImageRepo::class.java,
                    IPictorialDataInterface::class.java,
                    IPictorialStatus::class.java,
                    IHtmlTemplate::class.java,
                    IInstantStaticFile::class.java,
                    IPullImageService::class.java,
                    IOperaCfgCallback::class.java,
                    IFestivalService::class.java,
                    IOpStubService::class.java,
                    IAdService::class.java,
                    IServerConfig::class.java,
                    IImageShow::class.java,
                    IBroadcastDispatcher::class.java,
                    ISoftwareChangedManager::class.java,
                    IABInfo::class.java,
                    IABCInfo::class.java,
                    ILoginChanged::class.java,
                    IWallpaperManageService::class.java,
                    IDownloadDetect::class.java,
                    IModelStat::class.java,
                    ITimedRemindService::class.java,
                    Class.forName("com.heytap.pictorial.history.IRecentDataService"),
                    Class.forName("com.heytap.pictorial.ad.IAdTrackRemoteService")
                )

                // Only interfaces that ServiceLocator doesn't already hold are requested,
                // identified by simple name.
                val names = serviceList
                    .filterNot { ServiceLocator.hasBinder(it) }
                    .map { it.simpleName }
                // associateBy keeps the last class for a repeated simple name.
                val clsMap =
                    serviceList.associateBy { it.simpleName } // simpleName -> Class<interface>

                val mainProxy = ServiceLocator.getService(IMainProxy::class.java)
                val results: Map<String, IBinder>? = mainProxy?.getRealBinders(names)

                results?.forEach { (simpleName, binder) ->
                    val iface = clsMap[simpleName]
                    // Names with no matching class, or with a null binder, are skipped, so
                    // ServiceLocator only receives non-null pairs.
                    if (iface != null && binder != null) {
                        ServiceLocator.putBinder(
                            iface,
                            binder
                        )
                    }
                }

            } catch (e: Throwable) {
                PictorialLog.logVerbose(
                    tag,
                    "[prefetchBinders] error: ${e.message}"
                )
            }
        }
    }
}
