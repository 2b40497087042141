/*
 * Shows the detail screen for one exploration image set. onCreate reads an ExplorationModelContent
 * from the intent extra "subscriptionBean" and closes the screen if it is missing. Otherwise it
 * hosts an ExploreSetDetailFragment, tagged "image_set_detail", in content_container. The title
 * bar is bound in initBackView before the content is read, which is why updateTitle runs both when
 * the bar is set and again after the content arrives.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.base.ExploreModelBaseActivity

/**
 * 图集详情页面
 */
@Route(path = "/subscription/exploration_image_set_detail")
class ExploreSetDetailActivity : ExploreModelBaseActivity() {
    /**
     * This stays null when the layout has no title_bar view, and then updateTitle does nothing.
     */
    private var titleBar: SlideTitleBar? = null
    private var content: ExplorationModelContent? = null

    fun updateTitle() {
        titleBar?.setTitle(content?.title)
    }

    /**
     * When the screen is opened from system settings, this always blocks; otherwise the base class
     * decides.
     */
    override fun blockUserPresent(): Boolean {
        return if (isFromSystemSetting) true else super.blockUserPresent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_explore_set_detail
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so any use of the flag during base creation already
        // sees this value.
        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting
        super.onCreate(savedInstanceState)
        initBackView()
        intent?.let {
            // The typed getParcelableExtra overload needs API 33; older versions fall back to the
            // untyped, deprecated call.
            content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "subscriptionBean",
                    ExplorationModelContent::class.java
                )
            } else {
                it.getParcelableExtra("subscriptionBean")
            }
            PictorialLog.logDebug(tag, "[onCreate],explorationModelContent=$content")
        }
        // A missing extra finishes the activity at once, so no fragment is created.
        if (content == null) {
            PictorialLog.logError(tag, "[onCreate],explorationModelContent is null.")
            finish()
        } else {
            content?.let {
                updateTitle()
                // A fragment already carrying this tag, such as one the fragment manager restored
                // after recreation, is shown rather than replaced. A new one is created only when
                // none exists.
                supportFragmentManager.findFragmentByTag("image_set_detail")
                    ?.let { imageSetDetailFragment ->
                        supportFragmentManager.beginTransaction()
                            .show(imageSetDetailFragment)
                            .commitAllowingStateLoss()
                    } ?: run {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.content_container,
                            ExploreSetDetailFragment(it),
                            "image_set_detail"
                        )
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    fun initBackView() {
        findViewById<SlideTitleBar>(R.id.title_bar)?.let {
            setTitleBar(it)
            it.setTitleTextColor(R.color.black)
            // The RTL check picks the mirrored back icon. The back button then gets a start margin
            // of s_16_dp, converted from pixels with truncation.
            it.setBackButtonResource(if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_light_rtl else R.mipmap.ic_title_bar_back_light)
            (it.backButton?.layoutParams as? RelativeLayout.LayoutParams)?.marginStart =
                resources.getDimension(R.dimen.s_16_dp).toInt()
            it.hideEndImageButton()
            it.backButton?.isClickable = true
            it.backButton?.setBackgroundResource(R.drawable.coui_toolbar_menu_bg)
            // Pressing back only finishes this activity.
            it.setOnBackClickListener {
                finish()
            }
        }
    }

    fun setTitleBar(titleBar: SlideTitleBar) {
        this.titleBar = titleBar
        // This call takes effect only if content has already been read; otherwise onCreate calls
        // it again later.
        updateTitle()
    }

    companion object {
        /**
         * The value is recomputed from the class's simple name on each access.
         */
        val activitySimpleName: String
            get() = ExploreSetDetailActivity::class.java.simpleName
    }
}
