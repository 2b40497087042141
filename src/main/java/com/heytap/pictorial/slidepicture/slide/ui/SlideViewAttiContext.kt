/*
 * Supplies SlideCallbacks: the primary callback dismisses the AttiGuide tooltip, and the secondary
 * one shows the service's guide view at most once. ShowAttiGuideAction reads the shared guideShown
 * flag and stops showing its guide once this class sets it.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import app.slide5.SlideCallbacks
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture.slide.ui.showAttitude.AttiGuide
import com.heytap.pictorial.utils.SpUtils

class SlideViewAttiContext(val activity: SlideViewActivity) : SlideCallbacks {

    val attiGuide: AttiGuide by lazy {
        AttiGuide()
    }

    // Set once the wallpaper guide has been shown for this screen
    var guideShown: Boolean = false

    override fun getPrimaryCallback(): (() -> Unit)? {
        return {
            attiGuide.dismissTooltip()
        }
    }

    override fun getType(): Int {
        return 0
    }

    override fun getSecondaryCallback(): (() -> Unit)? {
        return {
            val activity = activity
            val context = this

            val keyHasShowWallpaperGuidePage =
                SpUtils.readValue(
                    "UI_LocalRecords",
                    "key_has_show_wallpaper_guide_page",
                    false
                )
            // Requires both the in-memory flag and the stored preference, which is false when
            // absent, to be unset.
            if (!context.guideShown && !keyHasShowWallpaperGuidePage) {
                // If the activity is finishing or destroyed, guideShown stays false so a later
                // call can retry.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ReadyGate.awaitInstance()
                        .getService(IOtherFunctionService::class.java).showGuideView(activity)
                    context.guideShown = true
                }
            }
        }
    }
}
