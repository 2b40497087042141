package com.heytap.pictorial.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.fragments.CarouselWallpapersGridFragment
import com.heytap.pictorial.fragments.CarouselWallpapersGuideFragment
import com.heytap.pictorial.theme.CarouselWallpaperStore

/**
 * The carousel wallpapers page: the guide while the carousel holds no wallpaper (the store the
 * carousel page lists), else the page of the carousel's settings and wallpapers. Both set their
 * tool bar as the action bar.
 */
class CarouselWallpapersActivity : BaseAppCompatActivity() {

    override fun needPrivacyVerify(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            if (CarouselWallpaperStore.list().isEmpty()) {
                showFragment(CarouselWallpapersGuideFragment.create())
            } else {
                showFragment(CarouselWallpapersGridFragment.newInstance(0))
            }
        }
    }

    fun onGuideFinished() {
        showFragment(CarouselWallpapersGridFragment.newInstance(0))
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commitAllowingStateLoss()
    }
}
