/*
 * Fills the autowired field of WallpaperPreviewActivityForArtMuseum. inject casts the target to
 * that activity and sets mWallpaperService from the service built for the "/pictorial/wallpaper"
 * route. It also stores a SerializationService lookup in its own field.
 */
package com.heytap.pictorial.wallpaper.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.wallpaper._api.WallpaperService
import router.ServiceRouter

class `WallpaperPreviewActivityForArtMuseum$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =  ServiceRouter.getInstance().getService(SerializationService::class.java)
        // The cast throws if inject gets any object other than this activity.
        val substitute = target as WallpaperPreviewActivityForArtMuseum
        substitute.mWallpaperService = ServiceRouter.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService?
    }
}
