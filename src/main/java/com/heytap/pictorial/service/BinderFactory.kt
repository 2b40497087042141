/*
 * Resolves an IBinder for a service interface's simple name in the main process and remembers it.
 * createBinder tries the cache first. It then tries the fixed when-chain of direct
 * implementations, then the builders registered in init, and finally
 * CoreHolder.aidlOuter.getBinder; the first non-null result is stored under that name. Both maps
 * are ConcurrentHashMaps, so concurrent callers can share them. Two racing first calls may each
 * build a binder, and the later put replaces the earlier one in the cache. clearCache drops every
 * remembered binder, so later calls rebuild them.
 */
package com.heytap.pictorial.service

import android.os.IBinder
import app.poll.IntervalPollService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.wallpaper._api.WallpaperService
import java.util.concurrent.ConcurrentHashMap

@HostProcess("main")
object BinderFactory {
    /**
     * Builders keyed by interface simple name and run only on a cache miss; a builder may return
     * null, as the wallpaper one does.
     */
    private val binderFactories = ConcurrentHashMap<String, () -> IBinder?>()
    private val binderCache = ConcurrentHashMap<String, IBinder>()

    init {
        binderFactories[IAdService::class.java.simpleName] = { AdServiceImpl() }
        binderFactories[IOpStubService::class.java.simpleName] = { OpStubServiceImpl() }
        // Keyed by a string literal rather than a class reference; if navigation yields no
        // WallpaperService, the as? cast gives null and lookup falls through to aidlOuter.
        binderFactories["IWallpaperManageService"] = {
            (ReadyGate.getInstance().destination("/pictorial/wallpaper")
                .navigation() as? WallpaperService)
                ?.createWallpaperManageServiceBinder()
        }
        binderFactories[IIntervalPoll::class.java.simpleName] = { IntervalPollService() }
        // Hands out the AwakeServiceAnr4Main object itself rather than a new instance per call.
        binderFactories[IUiServiceAnrCheck::class.java.simpleName] = { AwakeServiceAnr4Main }
    }

    fun createBinder(simpleName: String): IBinder? {
        PictorialLog.logInfo("BinderFactory", "[createBinder] simpleName:$simpleName")
        var binder = binderCache[simpleName]
        if (binder == null) {
            // Names matched here take precedence over any same-named entry in binderFactories.
            binder = when {
                simpleName == IMainProxy::class.java.simpleName -> MainProxyImpl()
                simpleName == IPictorialDataInterface::class.java.simpleName -> PictorialDataInterfaceImpl()
                simpleName == IImageRepo::class.java.simpleName -> ImageRepoServiceImpl()
                simpleName == IPullImageService::class.java.simpleName -> PullImageImpl()
                simpleName == IPullImageServiceV10::class.java.simpleName -> PullImageImplV10()
                simpleName == IModelStat::class.java.simpleName -> ModelStatImpl()
                simpleName == IDownloadDetect::class.java.simpleName -> DownloadDetectImpl()
                simpleName == ILoginChanged::class.java.simpleName -> LoginChangedImpl()
                simpleName == IOfflineResourceService::class.java.simpleName -> OfflineResourceServiceImpl()
                simpleName == IFixedSpecialDataService::class.java.simpleName -> FixedSpecialDataServiceImpl()
                simpleName == IUIFestivalWallpaperService::class.java.simpleName -> FestivalWallpaperServiceImpl()
                simpleName == IDoubleStreamInterface::class.java.simpleName -> DoubleStreamInterfaceImpl()
                else -> binderFactories[simpleName]?.invoke()
            }

            if (binder == null) {
                // Last resort for names that neither the when-chain nor binderFactories resolves.
                binder = CoreHolder.aidlOuter.getBinder(simpleName)
            }

            // ConcurrentHashMap rejects null values, so only a non-null binder is cached and an
            // unknown name returns null.
            if (binder != null) {
                binderCache[simpleName] = binder
            }
        }
        return binder
    }

    fun clearCache() {
        // After this, each name's next createBinder call constructs a fresh binder instead of
        // returning the cached one.
        binderCache.clear()
    }
}
