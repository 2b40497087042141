/*
 * Runs a close once the current picture's bitmap has loaded, or with null if it has not. It maps
 * the pager's current item to a group index. For click type 4 with no bitmap, it restores the info
 * and a screenshot. It then either hands the close to the fnClose animation with a
 * CloseAnimListener or detaches at once.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.graphics.Bitmap
import android.view.View

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.PictureQueue

internal class CloseClickHandler(
    private val controller: BrowserController,
    private val groupList: PictureQueue,
    private val info: BasePictorialData,
    private val isInformationCards: Boolean,
    private val fnClose: ((View?, ZoomAnimController.ZoomAnimListener) -> Unit)?
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // In right-to-left layouts the current item is used as is. Otherwise it is shifted down by
        // one before the group lookup, so item 5 looks up 4.
        val currentGroupIndex = when {
            LayoutUtils.isRtl() -> controller.calcGroupIndex(
                groupList,
                controller.slideViewPager.currentItem
            )
            else -> controller.calcGroupIndex(groupList, controller.slideViewPager.currentItem - 1)
        }

        PictorialLog.logDebug(
            "BrowserController",
            "begin to close, curGroupIndex = $currentGroupIndex, enterGroupIndex = ${controller.groupIndex}"
        )

        if (bitmap == null && controller.getClickType() == 4) {
            controller.showInfo(info)
            val screenShot = controller.getSlideInfo().bitmap
            controller.zoomView?.setImageViewBitmap(screenShot)
        }
        // Information cards and any other click type skip the animated path and fall through to
        // the immediate detach below.
        if (!isInformationCards
            && (controller.getClickType() == 3
                    || controller.getClickType() == 1
                    || controller.getClickType() == 21
                    || controller.getClickType() == 0
                    || controller.getClickType() == 2
                    || controller.getClickType() == 27)
        ) {
            // The page the close started from needs no target view; the enter page zooms back by itself.
            val targetView = if (currentGroupIndex == controller.groupIndex) null else controller.container.viewAt(
                currentGroupIndex
            )
            val onClose = fnClose
            onClose?.invoke(targetView, CloseAnimListener(controller, currentGroupIndex))
            // Returning here leaves detaching to CloseAnimListener.onAnimationEnd, which receives
            // this group index as its position.
            return
        }
        controller.detachFromPosition(controller.container, currentGroupIndex)
    }
}
