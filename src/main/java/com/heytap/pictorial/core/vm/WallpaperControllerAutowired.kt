/*
 * Fills a WallpaperController's dependencies: inject looks up and stores the serialization
 * service, then sets mWallpaperService to the service found at the route /pictorial/wallpaper.
 */
package com.heytap.pictorial.core.vm

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.wallpaper._api.WallpaperService
import router.ServiceRouter

class `WallpaperController$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a WallpaperController, or the cast throws a ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService =
            ServiceRouter.getInstance().navigation(SerializationService::class.java)
        (target as WallpaperController).mWallpaperService =
            ServiceRouter.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }
}
