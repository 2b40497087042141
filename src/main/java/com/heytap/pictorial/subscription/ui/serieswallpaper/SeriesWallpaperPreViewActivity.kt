/*
 * Opens as the route /subscription/series_wallpaper_preview and shows the series preview. It
 * builds an argument bundle from its launch intent and the content object, then places a
 * SeriesWallpaperPreFragment into fragment_container.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailActivity
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment
import com.heytap.pictorial.utils.FragmentManagerUtils

@Route(path = "/subscription/series_wallpaper_preview")
class SeriesWallpaperPreViewActivity : ExploreDetailActivity(){

    @get:JvmName("getLogTag")
    val tag = "SeriesWallpaperPreViewActivity"

    /**
     * Copies series_page_referer and position from the intent, with position 0 when missing.
     * detail_page_referer is always the fixed preview constant, so the value onItemClick put on
     * the intent is not used here.
     */
    override fun createDetailFragment(originData: ExplorationModelContent?): ExploreDetailFragment {
        val  argument = Bundle().apply {
            putBoolean("openFromDp", false)
            putInt("detail_page_referer", (SubWebShowUnit.REFERER_SERIES_WALLPAPER_PREVIEW ))
            putString("series_page_referer", intent.getStringExtra("series_page_referer"))
            putBoolean("lookOverAll", false)
            putParcelable("subscriptionBean",originData)
            putInt("position",intent.getIntExtra("position",0))
            putBoolean("needLogin", false)
        }
        return createDetailFragment(argument)
    }

    override fun whiteStatusBarColor(): Boolean {
        return true
    }

    private fun createDetailFragment(argument: Bundle): ExploreDetailFragment {

        // Arguments are set before the replace transaction. commitAllowingStateLoss commits even
        // after the activity saved its state, in which case the change may be lost on restore. If
        // no fragment manager is found, the fragment is returned without being added.
        return SeriesWallpaperPreFragment().apply fragment@{
            arguments = argument
            FragmentManagerUtils.findFragmentManager(this@SeriesWallpaperPreViewActivity)?.beginTransaction()?.apply {
                replace(R.id.fragment_container, this@fragment)
                commitAllowingStateLoss()
            }
        }
    }

}
