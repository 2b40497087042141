/*
 * Routed detail screen for one exploration item. It reads the item and its referer context from
 * the intent, or an id from a matching deep link, and passes them to an ExploreDetailFragment in
 * fragment_container. Subclasses can supply their own fragment by overriding createDetailFragment;
 * the default null selects ExploreDetailFragment.newInstance. The activity finishes if reading
 * throws or if there is neither an item nor a deep link. It also dismisses the fragment's bottom
 * sheet on configuration changes.
 */
package com.heytap.pictorial.subscription.ui.detail

import android.content.res.Configuration
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.clearKeyguardMemoryLeak
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment

@Route(path = "/subscription/exploration_detail")
open class ExploreDetailActivity : BaseActivity() {
    private var content: ExplorationModelContent? = null
    private var fromDeepLink = false
    private var detailFragment: ExploreDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place during base setup and for
        // blockUserPresent.
        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explore_detail)
        initNavigation()
        init()
        handleBottomSlideUp()
    }

    override fun isNeedRecycleGraphicMemory() = true

    override fun blockUserPresent(): Boolean {
        return if (isFromSystemSetting) {
            true
        } else super.blockUserPresent()
    }

    private fun init() {
        try {
            content = intent.getParcelableExtra("subscriptionBean")
            val lookOverAll = intent.getBooleanExtra("lookOverAll", false)
            var referer: Int = intent.getIntExtra("detail_page_referer", 0)
            val seriesPageReferer: String? = intent.getStringExtra("series_page_referer")
            // The intent counts as a deep link only when its scheme, host and path all equal the
            // string resources. The referer is then overridden with REFERER_OTEHER, and the item
            // id comes from the id query parameter.
            val urlId = if (intent.scheme == resources.getString(R.string.deep_link_scheme)
                && intent.data?.host == resources.getString(R.string.subscription_scheme_explore)
                && intent.data?.path == resources.getString(R.string.subscription_path_detail)
            ) {
                fromDeepLink = true
                referer = SubWebShowUnit.REFERER_OTEHER
                intent.data?.getQueryParameter("id")
            } else {
                null
            }
            // When the subclass hook returns non-null, it is called a second time and that second
            // result is stored.
            detailFragment = if (createDetailFragment(content) == null) {
                ExploreDetailFragment.newInstance(
                    this@ExploreDetailActivity,
                    R.id.fragment_container,
                    content, lookOverAll, referer, urlId, fromDeepLink, seriesPageReferer
                )
            } else {
                createDetailFragment(content)
            }
        } catch (e: Throwable) {
            PictorialLog.logError(tag, "[initParams] error: message: ${e.message}")
            finish()
        }
        // This check also runs after the catch block; a deep link may open the page without a
        // parcelable item.
        if (content == null && !fromDeepLink) {
            PictorialLog.logError(tag, "[initParams] originData is null")
            finish()
        }
    }

    open fun createDetailFragment(originData: ExplorationModelContent?): ExploreDetailFragment? {
        return null
    }

    override fun initNavigation() {
        super.initNavigation()
    }

    /**
     * 是否支持右划或者下滑关闭页面
     */
    override fun setSuppportPullRightOrBottom() {
        // 画报不支持右滑返回
    }

    override fun getTag() = "ExploreDetailActivity"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        PictorialLog.logDebug(tag, "[onConfigurationChanged]")
        // The bottom sheet is closed on every configuration change delivered here instead of being
        // kept across it.
        detailFragment?.dismissBottomSheet()
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim chooses between the close-to-top exit and no transition at all.
        if (!finishWithoutAnim) {
            exitCloseToTop()
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearKeyguardMemoryLeak(tag)
    }

}
