/*
 * Hosts the wallpaper guide by inflating a container layout and placing WallerPaperGuideFragment
 * in it. The intent's extras become the fragment's arguments.
 */
package com.heytap.pictorial.wallpaper.ui.guide

import android.os.Bundle
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.wallpaper.R

class WallerPaperGuideActivity : BaseAppCompatActivity() {
    private val fragmentTag = "wallpaper_guide_fragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallpaper_activity_guide)
        // The replace runs on every onCreate, including after recreation; it swaps in a fresh
        // fragment under the fixed tag.
        supportFragmentManager. beginTransaction()
            .replace(R.id.activity_container, WallerPaperGuideFragment::class.java,intent.extras,fragmentTag)
            .commit()
    }
}
