/*
 * Supplies the wallpaper controller for key 0 from the shared pool and creates it if it is absent.
 * The owner's context serves as both the activity and the lifecycle owner.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.repo.WallpaperControllerPool
import com.heytap.pictorial.core.vm.WallpaperController

class WallpaperControllerFactory(
    private val owner: SlideViewPresenterV10.SlideSuitsImplV10
) : () -> WallpaperController {

    override fun invoke(): WallpaperController {
        // Both casts throw unless the owner's context is an Activity that is also a
        // LifecycleOwner.
        return WallpaperControllerPool.getOrCreateController(0, owner.context as Activity, owner.context as LifecycleOwner)
    }
}
