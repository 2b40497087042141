/*
 * Shows an operation card on red book light app pictures in the slide item's atlas entry
 * container, and opens the card's link when its button is tapped. canShowOperation is the gate for
 * both initCard and onPageSelected: the data must be LightAppData flagged as a red book card with
 * a non-null operation bean. initCard attaches the lazily built title box to the container.
 * onPageSelected reports exposure for the current page and refreshes the card. setDataByImageInfo
 * fills the box and wires a click that opens the picked link and reports click stats under one
 * sequence id.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.redbook.RedBookTitleBoxLayout
import com.heytap.pictorial.feature.slide.utils.AdStatReporter
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.slide.R

/**
 * Support to show the red book pendant and handle the related actions.
 */
class RedBookCardVHAgent(val host: AgentHost) {
    private var currentImageInfo: BasePictorialData? = null

    internal val logTag = "RedBookCardVHAgent${hashCode()}"

    private val viewHolder: SlideItemBinding = host.viewHolder

    private val layout: RedBookTitleBoxLayout by lazy { RedBookTitleBoxLayout(host.context) }

    /**
     * Recomputed on each read, so stats use the scene the data manager reports at that moment.
     */
    private val sceneType: Int
        get() = ScenesUtil.mapClickType(host.dataManager.getScene())


    fun canShowOperation(imageInfo: BasePictorialData): Boolean {
        if (imageInfo !is LightAppData) {
            return false
        }
        if (!imageInfo.isRedBookCard()) {
            return false
        }

        imageInfo.jsonData?.redBookExtraData?.let {
            PictorialLog.logInfo(
                logTag,
                "[canShowRedBookOperation], " +
                        "image = ${imageInfo.toMinString()}, " +
                        "bean = ${it.operationBean}, " +
                        "group = ${it.selectionStatus}"
            )
            // When the JSON or its red book extra data is missing, the let is skipped and the
            // method falls through to false.
            return it.operationBean != null
        }
        return false
    }

    fun initCard(imageInfo: BasePictorialData) {
        val imageId = imageInfo.imageId
        val groupId = imageInfo.group?.groupId

        PictorialLog.logInfo(logTag, "[init] + imageId: $imageId, groupId: $groupId")

        val entry = viewHolder.findView<ViewGroup>(R.id.fl_atlas_entry)
        // Only when we have card need and can show operation card
        // we will show the card entry.
        if (canShowOperation(imageInfo)) {
            entry?.let {
                with(it) {
                    removeAllViews()

                    // remove operation view from previous parent
                    with(layout.parent) {
                        if (this is ViewGroup) {
                            removeView(layout)
                        }
                    }
                    addView(layout)
                    // During a page animation the container becomes visible 200 ms later;
                    // otherwise it becomes visible at once.
                    if (host.dataManager.isAnimating()) {
                        postDelayed({ it.visibility = View.VISIBLE }, 200)
                    } else {
                        it.visibility = View.VISIBLE
                    }
                }

                setDataByImageInfo(imageInfo)
            }
        }

        // Stored even when no card is shown or the container is missing.
        currentImageInfo = imageInfo
    }

    fun hideCard() {
        val entry = viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry) ?: return
        entry.visibility = View.GONE
    }

    fun onPageSelected(imageInfo: BasePictorialData?) {
        val imageId: String? = imageInfo?.imageId
        val groupId: String? = imageInfo?.group?.groupId

        PictorialLog.logInfo(logTag, "[onPageSelected] imageId: $imageId, groupId: $groupId")

        currentImageInfo = imageInfo

        if (imageInfo == null) {
            return
        }

        if (canShowOperation(imageInfo)) {
            // Exposure is reported only for the page the host marks as current, while the card
            // data is refreshed either way.
            if (host.isCurrentPage) {
                //曝光上报
                AdStatReporter.fireShowStat(imageInfo, 1, sceneType)
                AdStatReporter.reportExpose(imageInfo, "1")
            }
            setDataByImageInfo(imageInfo)
        } else {
            PictorialLog.logInfo(logTag, "[onPageSelected]  Not show the red book card")
            // Only the title box is hidden here, not the container, whereas hideCard sets the
            // container to GONE.
            layout.visibility = View.INVISIBLE
        }
    }

    fun resetLayout() {
        // Binds empty button text and a null action, replacing the action set by
        // setDataByImageInfo.
        layout.bindAction("", null)
    }


    private fun setDataByImageInfo(imageInfo: BasePictorialData) {
        PictorialLog.logInfo(logTag, "[setDataByImageInfo]")

        imageInfo.jsonData?.redBookExtraData?.operationBean?.let { data ->
            layout.apply {
                visibility = View.VISIBLE
                setIcon()
                setText(data.title)
                bindAction(data.buttonText) {
                    val linkItem: LinkItem = PictorialLinkHelper.pickLinkItem(data.linkItems)
                    val url = linkItem.url

                    // A link item of INVALID type or one without a URL makes the tap do nothing,
                    // with no jump and no stats.
                    if (linkItem.type === LinkType.INVALID || url.isNullOrEmpty()) return@bindAction

                    // One sequence id is shared by the delayed-open data and firePririNex, so the
                    // jump and its click stat carry the same id.
                    val clickTaskId = ClickSceneSeq.createSequenceId()

                    JumpLinkApiUtil.openLink(context, linkItem, JumpIntent().apply {
                        // 跳转结果
                        jumpCallback = JumpCallback(this@RedBookCardVHAgent)
                        // 跳转目标页面的自定义参数
                        referer = "mag_pic_page"
                        // 延时跳转的必要参数
                        delayOpenData = DelayOpenData().apply {
                            this.clickTaskId = clickTaskId
                        }
                    })

                    // Click stats are sent right after openLink is called, without waiting for the
                    // jump callback's result.
                    AdStatReporter.reportClick(imageInfo, "1")
                    AdStatReporter.firePririNex(
                        imageInfo,
                        linkItem.url,
                        1,
                        sceneType,
                        clickTaskId,
                    )
                }
            }
        }
    }
}
