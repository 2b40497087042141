/*
 * Hosts the atlas screen as one AtlasFragment and forwards its lifecycle, volume and media events
 * to it. onCreate reads fromAction from the intent or saved state. privacyAgreeInitOnCreate then
 * registers the activity with ActivityStack and adds the fragment, after which the fragment field
 * is set. Until then the delegating methods, which all go through fragment?., do nothing or report
 * false. finish picks its exit animation from fromAction.
 */
package com.heytap.pictorial.atlas

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.atlas.databinding.ActivityAtlasBinding
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.template.activity.BaseTemplateVBActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.SpUtils

@Route(path = "/atlas/atlas_activity")
open class AtlasActivity : BaseTemplateVBActivity<ActivityAtlasBinding>(), FragmentVisibilityListener {

    private val logTag = "AtlasActivity"
    /**
     * Null until addAtlasFragment runs; replaced if it runs again.
     */
    var fragment: AtlasFragment? = null
    /**
     * Set in onCreate and read by finish to pick the exit animation.
     */
    var fromAction: String = "0"

    override fun blockUserPresent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_atlas

    override fun getTag(): String {
        return logTag
    }

    override fun initBaseConfig() {
        initNavigation()
        // Dark mode with isForceDark gives dark_theme_force, dark mode alone gives
        // dark_theme_yellow, and light mode gives normal_theme_yellow.
        setTheme(
            if (mIsDarkMode) {
                if (isForceDark) {
                    R.style.dark_theme_force
                } else {
                    R.style.dark_theme_yellow
                }
            } else {
                R.style.normal_theme_yellow
            }
        )
    }

    override fun initBeforeCreate(savedInstanceState: Bundle?) {
        // Drops saved fragment state both under the plain key and inside the saved-state-registry
        // bundle, so the fragment manager has nothing to restore and the atlas fragment comes only
        // from addAtlasFragment.
        savedInstanceState?.remove("android:support:fragments")
        savedInstanceState
            ?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.remove("android:support:fragments")
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isNeedSplashActivity(): Boolean {
        val todayKey = DayRangeUtils.getTodayStart()
        // The key holds today's start, so a flag stored under it covers the current day only.
        val key = "key_splash_${todayKey}"
        // A splash is needed only for push launches whose key for the day is still false or
        // absent.
        return OpenFromUtil.isFromPush(intent) && SpUtils.readValue(
            "UI_LocalRecords",
            key,
            false
        ).not()
    }

    override fun isNeedFinishWhenScreenOff(): Boolean {
        return isKeepHomeAlive.not()
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        // Runs after the base setup in super; the fragment is added last.
        ActivityStack.getInstance().addActivityFlag(
            AtlasActivity::class.java,
            2
        )
        handleBottomSlideUp()
        addAtlasFragment()
    }

    override fun onDurationRecord(
        record: DurationRecord,
        initMillis: Long,
        duration: Long
    ) {
        // The measured view duration is also passed to the fragment for reporting.
        super.onDurationRecord(record, initMillis, duration)
        fragment?.let {
            it.reportViewDuration(duration)
        }
    }

    /**
     * 音量变化会回调此方法
     */
    override fun notifyVolumeChange(volume: Int) {
        fragment?.let {
            it.browserVolume = volume
        }
    }

    override fun recycleMemory() {

    }

    override fun onBackPressed() {
        // super is not called, so the fragment alone handles back; with no fragment, a back press
        // does nothing.
        fragment?.onBackPressedFromActivity(this)
    }

    override fun reloadMemory() {

    }

    override fun onResume() {
        super.onResume()
        if (isShowNavigation().not()) {
            // When no navigation bar is shown, immersive mode is applied again on every resume.
            LayoutUtils.setImmersive(this)
        }
        fragment?.resumeBrowser()
    }

    fun addAtlasFragment() {
        val frameLayout: FrameLayout = binding.root
        // The fragment gets this activity's intent, so it sees the same launch extras.
        fragment = AtlasFragment().apply {
            intent = this@AtlasActivity.intent
        }
        try {
            fragment?.let {
                PictorialLog.logInfo(
                    logTag,
                    "[startCreateAtlasFragment],start to add atlas fragment."
                )
                // If no fragment manager is returned, nothing is added, yet the field already
                // holds the new fragment.
                FragmentManagerUtils.getFragmentManager(this)?.beginTransaction()
                    ?.apply {
                        add(frameLayout.id, it, "atlas_fragment")
                        // commitAllowingStateLoss does not throw when state is already saved; the
                        // fragment goes into the root FrameLayout under the tag atlas_fragment.
                        commitAllowingStateLoss()
                    }
            }
        } catch (e: Exception) {
            PictorialLog.logError(
                logTag,
                "[startCreateAtlasFragment] create atlas fragment error:${e.message}"
            )
        }
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim or an unrecognised fromAction gives no animation; "0" closes toward
        // the top and "1" plays the dp top-down exit.
        if (!finishWithoutAnim) {
            if (fromAction == "0") {
                exitCloseToTop()
            } else if (fromAction == "1") {
                PictorialLog.logDebug(
                    logTag,
                    "Execute the reverse slide animation on the internal dp"
                )
                overridePendingTransition(0, com.heytap.pictorial.common_ui.R.anim.activity_dp_top_down_exit_anim)
            } else {
                overridePendingTransition(0, 0)
            }
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment?.releaseResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extra wins over saved state; with neither, "0" is used.
        fromAction = intent?.getStringExtra("fromAction")
            ?: savedInstanceState?.getString("fromAction")
                    ?: "0"

        PictorialLog.logDebug(
            logTag,
            "[onCreate] fromAction=${fromAction}, intent.hasExtra=${intent?.hasExtra("fromAction")}, savedInstanceState=${savedInstanceState != null}"
        )
    }


    override fun bindFragment(fragment: Fragment) {
        fragment?.let {
            this@AtlasActivity.fragment?.bindFragment(it)
        }
    }

    override fun onHostVisibilityChanged(enable: Boolean) {

    }

    override fun isObserveMediaStateChanged(): Boolean = true

    override fun mediaStateChanged(mediaId: String, isSubscribe: Boolean) {
        fragment?.onMediaFollowChanged(mediaId,isSubscribe)
    }

    override fun onPreload() {
        fragment?.onPreload()
    }

    override fun setSuppportPullRightOrBottom() {

    }

    override fun recycleMemoryWhenCovered() {
        // The browser is stopped while the activity is covered; onResume resumes it.
        fragment?.stopBrowser()
    }

    override fun isNeedRecycleGraphicMemory(): Boolean = true

    override fun isCurrentVideoViewHolder(): Boolean {
        return fragment?.isBrowserShowing() ?: false
    }

    override fun closeByClickX() {
        fragment?.stopBrowserSession()
    }

}
