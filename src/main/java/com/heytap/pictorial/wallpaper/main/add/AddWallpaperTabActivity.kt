/*
 * Hosts AddWallpaperTabFragment and passes it where the screen was opened from. The source is an
 * intent extra, and it becomes 6 whenever an openFrom channel is found in the data URI or in the
 * extras. onCreate sets the window flags before super.onCreate, then sets the content view, builds
 * the fragment in initView and sets up navigation. The title bar's back action finishes the
 * activity, and its deeplink action previews a wallpaper URI through a service that is looked up
 * through the router only when first used.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.findViewLazy
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.wallpaper.R

import kotlin.random.Random

@Route(path = "/pictorial/wallpaper_add")
class AddWallpaperTabActivity : BaseAppCompatActivity() {

    private val tag = "AddWallpaperTabActivity"
    val toolBar by findViewLazy<TitleBar>(R.id.tool_bar)
    /**
     * Defaults to 1. initView overwrites it from the extra, and then with 6 when a channel string
     * is present.
     */
    private var openFrom = 1
    private var openFromChannel: String? = ""
    /**
     * Lazy, so the router lookup first runs when the title bar's deeplink action fires.
     */
    private val deepLinkService by lazy {
        (ReadyGate.awaitInstance()
            .build("/mainapp/preview_deepLink")
            .navigation() as IPreviewDeepLinkService)
    }

    private fun checkFromSystemSetting() {
        // isSystemNavigationHidden is inherited, and it must be set before onCreate decides on the
        // window flags.
        isSystemNavigationHidden = PictorialActivityManager.getInstance().isFromSystemSetting()
        PictorialLog.logDebug(tag, "isFromSystemSetting $isSystemNavigationHidden")
    }

    private fun initView() {
        toolBar.run {
            setOnBackClickListener { finish() }
            enableDeeplink {
                // openFrom is read when the action fires, so it reflects the value initView sets
                // afterwards. nextInt(1, 100) gives 1 to 99, because the upper bound is exclusive.
                deepLinkService.previewDeepLink(
                    this@AddWallpaperTabActivity,
                    "pictorial://wallpaper?&openFrom=$openFrom&random=${Random.nextInt(1, 100)}"
                )
            }
        }
        openFrom = intent.getIntExtra(
            "wallpaper_open_from_key",
            1
        )
        // The URI query parameter wins, and the string extra is used only when it is missing or
        // empty.
        openFromChannel = intent.data?.getQueryParameter("openFrom")
        if (TextUtils.isEmpty(openFromChannel)) {
            openFromChannel = intent.getStringExtra("openFrom")
        }

        PictorialLog.logDebug(tag, "openFromChannelString:$openFromChannel")
        // Any non-empty channel overrides the extra. For example, an extra of 2 with channel
        // "push" gives openFrom 6.
        if (!TextUtils.isEmpty(openFromChannel)) {
            openFrom = 6
        }
        PictorialLog.logDebug(tag, "openFrom =$openFrom")

        val bundle = Bundle()
        // The deep-link source string is added only for 6, and key_open_from is always set.
        if (openFrom == 6) {
            bundle.putString(
                "key_open_from_deep", OpenFromUtil.getOpenFrom(intent)
            )
        }
        bundle.putInt("key_open_from", openFrom)
        val fragment: Fragment = AddWallpaperTabFragment().apply {
            arguments = bundle
        }
        // Replacing under the same tag swaps out any fragment already in the container.
        // commitAllowingStateLoss avoids an exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag).commitAllowingStateLoss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        checkFromSystemSetting()
        // The flags are skipped when opened from system settings. They are added before
        // super.onCreate and setContentView.
        if (isSystemNavigationHidden.not()) {
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_detail_layout)
        initView()
        // Both calls are inherited and run after the content view exists.
        initNavigation()
        handleBottomSlideUp()
    }

    companion object
}
