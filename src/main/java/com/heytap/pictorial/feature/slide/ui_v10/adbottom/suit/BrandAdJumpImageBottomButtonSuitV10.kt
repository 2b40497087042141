/*
 * Bottom-button suit for brand ads whose main click opens the ad jump directly. Clicking resolves
 * the "click_bar" link item, opens the jump through LargeImageAdJumpHandler, and then sends the
 * click and link stats. At construction and on every post-select, updateDownloadLinks rewrites the
 * downloadBtn* link fields on the shared data object. Those values come either from the content
 * links or from the promote info.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import android.content.Context
import app.slide3.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.slide.ui.view.adentry.link.BottomLinkStats
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * 品牌广告点击直接跳转按钮套装
 * 点击到通用openAdJump方案
 */
class BrandAdJumpImageBottomButtonSuitV10 (
    override val context: Context,
    private val sceneType: Int,
    private val host: SlideViewHost?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val suitsV10: SlidePage,
    private val isAdUpGesture: Boolean
) : JumpImageBottomButtonSuitV10(), ImageBottomButtonManagerV10.BottomButtonSuit {

    /**
     * The hashCode suffix tells apart log lines from different instances.
     */
    private val logTag = "BrandAdJumpImageBottomButtonSuit10_${hashCode()}"

    override var clickTag: String? = null
        private set

    private var downloadUrl: String? = null

    private val adJumpHandler: LargeImageAdJumpHandler by lazy {
        LargeImageAdJumpHandler(context)
    }

    /**
     * The download link fields are filled before the first selection, so they are ready before any
     * click.
     */
    init {
        updateDownloadLinks()
    }


    override fun getCurrentGroupId(): String = serviceKey

    override fun attachButtonLayout(view: ImageBottomButtonLayout10) = Unit

    /**
     * Links are rebuilt from the data property, while the show stat uses the data passed in.
     */
    override fun onPostSelect(data: BasePictorialData) {
        updateDownloadLinks()
        BottomLinkStats.fireShowStat(data, sceneType)
    }

    /**
     * The link item is resolved before the jump and then passed to reportClick, so the report
     * names the link that was used.
     */
    override fun onMainClick() {
        val sceneSeq = ClickSceneSeq(26, ClickSceneSeq.createSequenceId())
        val clickLinkItem = LinkResolver.resolver.getClickLinkItem(data, "click_bar")
        LargeImageAdJumpHandler(context).openAdJump(data,"click_bar",suitsV10)
        reportClick(data, sceneSeq, "click_bar", clickLinkItem, sceneType, host)
        BottomLinkStats.firePririNex(data, sceneType)
    }

    override fun onViewRecycled() = Unit

    /**
     * For example, items [WEB_VIEW "a", DEEPLINK "b"] with a clickUrlInfo webUrl "c" and
     * instantAppLink "e" give web "a", deep link "b" and instant "e". When openUnity is false and
     * linkItems is null, downloadBtnLinkItems becomes null, and the other fields keep their
     * earlier values unless the fallback fills them.
     */
    fun updateDownloadLinks() {
        // In unity mode the download fields mirror the content fields one for one, including
        // nulls.
        if (data.isOpenUnity()) {
            data.downloadBtnLinkItems = data.contentLinkItems
            data.downloadBtnWebUrl = data.webUrl
            data.downloadBtnDeepLink = data.deepLink
            data.downloadBtnInstantAppLink = data.instantAppLink
            data.downloadBtnPackageNameLink = data.packageNameLink
        } else {
            val linkItems = data.jsonData?.imagePromoteInfo?.linkItems
            data.downloadBtnLinkItems = linkItems
            PictorialLog.logDebug(logTag, "[updateData] data: ${data.toMinString()} empty item: ${linkItems.isNullOrEmpty()}")
            // When several items share a type, the last one wins, because each item overwrites the
            // field.
            linkItems?.forEach {
                when (it.type) {
                    LinkType.WEB_VIEW -> data.downloadBtnWebUrl = it.url
                    LinkType.DEEPLINK -> data.downloadBtnDeepLink = it.url
                    LinkType.QUICK_APP -> data.downloadBtnInstantAppLink = it.url
                    LinkType.PACKAGE_NAME -> data.downloadBtnPackageNameLink = it.url
                    else -> Unit
                }
            }
            // The fallback fills only null or blank fields, so values taken from link items are
            // never replaced.
            data.jsonData?.imagePromoteInfo
                ?.clickUrlInfo
                ?.run {
                    if (data.downloadBtnWebUrl.isNullOrBlank()) data.downloadBtnWebUrl = webUrl
                    if (data.downloadBtnDeepLink.isNullOrBlank()) data.downloadBtnDeepLink = appLink
                    if (data.downloadBtnInstantAppLink.isNullOrBlank()) data.downloadBtnInstantAppLink = instantAppLink
                    if (data.downloadBtnPackageNameLink.isNullOrBlank()) data.downloadBtnPackageNameLink = packageNameLink
                }
        }
    }

    override val appDeveloperInfo: AppDeveloperInfo? = null

    override fun onVisibleGroupChanged(url: String?) {
        this.downloadUrl = url
    }
}
