/*
 * Bottom-button suit for performance ads. Its click path matches the brand suit: it resolves
 * "click_bar", opens the jump through LargeImageAdJumpHandler and reports click and link stats,
 * using a different ClickSceneSeq scene value. It does not rewrite download links. Its show stat
 * is throttled by a wall-clock timestamp kept on the instance.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import android.content.Context
import app.slide3.SlidePage
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.slide.ui.view.adentry.link.BottomLinkStats
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

class PerfAdJumpImageBottomButtonSuitV10(
    override val context: Context,
    private val sceneType: Int,
    private val host: SlideViewHost?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val suitsV10: SlidePage,
    private val isAdUpGesture: Boolean
) : JumpImageBottomButtonSuitV10(), ImageBottomButtonManagerV10.BottomButtonSuit {
    private val logTag = "PerfAdJumpImageBottomButtonSuitV10_${hashCode()}"

    override var clickTag: String? = null
        private set

    override val appDeveloperInfo: AppDeveloperInfo? = null

    private var downloadUrl: String? = null

    override fun getCurrentGroupId(): String = serviceKey

    override fun attachButtonLayout(view: ImageBottomButtonLayout10) = Unit

    // 上报节流相关变量
    private var lastShowTime: Long = 0L
    /**
     * lastShowTime starts at 0, so the first call always fires. With fires at 1000, a call at 1400
     * is skipped (400 is not above 500), while a call at 1501 fires. A gap of exactly 500 is
     * skipped because the test is strict.
     */
    private val showIntervalMillis = 500L

    private fun throttledShowReport() {
        val currentTime = System.currentTimeMillis()
        // If the clock moves backward, the difference is negative and reports stay suppressed
        // until 500 ms past the stored time.
        if (currentTime - lastShowTime > showIntervalMillis) {
            BottomLinkStats.fireShowStat(data, sceneType)
            lastShowTime = currentTime
        }
    }

    /**
     * The parameter is ignored; the stat uses the data property.
     */
    override fun onPostSelect(data: BasePictorialData) {
        throttledShowReport()
    }

    override fun onMainClick() {
        val sceneSeq = ClickSceneSeq(24, ClickSceneSeq.createSequenceId())
        val clickLinkItem = LinkResolver.resolver.getClickLinkItem(data, "click_bar")
        LargeImageAdJumpHandler(context).openAdJump(data,"click_bar",suitsV10)
        reportClick(data, sceneSeq, "click_bar", clickLinkItem, sceneType, host)
        BottomLinkStats.firePririNex(data, sceneType)
    }

    override fun onViewRecycled() = Unit

    /**
     * The latest visible-group URL is kept in downloadUrl.
     */
    override fun onVisibleGroupChanged(url: String?) {
        this.downloadUrl = url
    }
}
