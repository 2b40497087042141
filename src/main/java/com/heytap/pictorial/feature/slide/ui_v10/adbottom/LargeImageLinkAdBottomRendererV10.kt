/*
 * Builds the bottom area for a link ad. Construction fills the text, picks a brand-ad or
 * performance-ad jump suit by mainImage.isBrandAd, and labels the action button according to
 * isAdUpGesture. A click on the button first refreshes the panel of the page's group-list view
 * holder, then triggers the suit's main click. onPageSelected forwards to the suit, while bindView
 * and onViewRecycled do nothing.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import blur.BlurUtils
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.BrandAdJumpImageBottomButtonSuitV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.JumpImageBottomButtonSuitV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.PerfAdJumpImageBottomButtonSuitV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.LargeImageAdBottomViewHolder
import com.heytap.pictorial.slide.R
import app.slide3.SlidePage

class LargeImageLinkAdBottomRendererV10(
    context: Context,
    container: FrameLayout,
    lifecycleOwner: LifecycleOwner,
    nonImmGroupList: NonImmGroupList,
    suitsV10: SlidePage,
    private val isAdUpGesture: Boolean = false,
) : BaseLargeImageAdBottomRendererV10(context, container, lifecycleOwner, nonImmGroupList, suitsV10) {
    /**
     * This is a non-null property, so the layout must contain action_button or construction fails.
     */
    private val actionButton: COUIButton = container.findViewById(R.id.action_button)
    private var jumpButtonSuit: JumpImageBottomButtonSuitV10? = null

    init {
        initTextContentWithClick()

        // Both suit types receive the same arguments; only isBrandAd decides which one is built.
        jumpButtonSuit = if (mainImage.isBrandAd) {
            BrandAdJumpImageBottomButtonSuitV10(
                context,
                0,
                null,
                mainImage,
                "",
                suitsV10,
                false
            )
        } else {
            PerfAdJumpImageBottomButtonSuitV10(
                context,
                0,
                null,
                mainImage,
                "",
                suitsV10,
                false
            )
        }
        actionButton.text = context.getString(
            if (isAdUpGesture) {
                R.string.swipe_up_or_click_to_open
            } else {
                R.string.promote_ad_url_detail
            }
        )

        // 设置按钮点击事件
        actionButton.setClickWithTrigger {
            // The panel is refreshed with adShowType "click_bar" before the main click runs. If
            // the suit is not a BottomButtonSuit, the as? cast gives null and the click does
            // nothing more.
            refreshPanelLayout("click_bar")
            (jumpButtonSuit as? ImageBottomButtonManagerV10.BottomButtonSuit)?.onMainClick()
        }
        // VERSION_CODES.S is API 31. Older devices keep the button without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(actionButton, 25f)
        }
    }

    override fun bindView() {

    }
    fun refreshPanelLayout(actionType: String) {
        // Any exception is caught and logged at verbose level. When getGroupList is not a
        // LargeImageAdBottomViewHolder, nothing is refreshed, but the debug line is still logged.
        runCatching {
            val viewHolder = suitsV10.getGroupList() as? LargeImageAdBottomViewHolder
            viewHolder?.refreshPanelView(adShowType = actionType)
            PictorialLog.logDebug(logTag, "[refreshPanelLayout] Refreshing panel view data")
        }.onFailure { e ->
            PictorialLog.logVerbose(logTag, "[refreshPanelLayout] Error: ${e.message}")
        }

    }


    /**
     * With the as? cast, this does nothing when the suit is not a BottomButtonSuit.
     */
    override fun onPageSelected() {
        (jumpButtonSuit as? ImageBottomButtonManagerV10.BottomButtonSuit)?.onPostSelect(mainImage)
    }

    override fun onViewRecycled() {

    }

    /**
     * Unlike the download renderer's tag, this one does not include hashCode, so log lines from
     * different instances look the same.
     */
    private val logTag: String
        get() = "LargeImageLinkAdBottomRendererV10"

}
