/*
 * Connects a video magnetic card suit to the OperationViewCallback lifecycle. The suit's snack bar
 * view serves as the operation view, and bind and page events are passed on to the suit. On bind,
 * it also asks the view group controller registered under serviceKey for an operation text view.
 * It fills that view with the suit's app developer info and shows it, and the suit's callback
 * hides it again.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard

import android.view.View
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback.ExtraShowInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtil
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard.suit.VideoMagneticCardTitleSuit
import com.heytap.pictorial.slide._api.IImageViewGroupService

class VideoCardTitleManager(
    private val cardSuit: VideoMagneticCardTitleSuit,
    private val serviceKey: String
) : OperationViewCallback() {

    private val tag = "VideoCardTitleManager"
    /**
     * The lazy delegate puts off the ReadyGate lookup until onBind first needs the service, rather
     * than doing it at construction.
     */
    private val viewGroupServiceLazy = lazy { ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java) }
    private val viewGroupService get() = viewGroupServiceLazy.value

    private var titleView: View? = null
    private var enabled2 = false

    init {
        // The callback hides only the title view that the last onBind stored. If none was found
        // yet, it does nothing.
        cardSuit.callback = {
            titleView?.visibility = View.GONE
        }
        enabled2 = true
    }

    override fun getView(): View {
        return cardSuit.snackBarView
    }

    override fun onBind(data: BasePictorialData) {
        super.onBind(data)

        val info = cardSuit.getAppDeveloperInfo()
        // If there is no controller or no text view for this key, titleView keeps its earlier
        // value, and the suit is still bound below.
        val viewGroupController = viewGroupService.getViewGroupController(serviceKey)
        if (viewGroupController != null) {
            viewGroupController.getOperationText(data)?.let {
                titleView = it
                ImageBottomButtonUIUtil.setAppDeveloperInfoView(it, info)
                titleView?.visibility = View.VISIBLE
            }
        }
        cardSuit.onBind(data)
    }

    /**
     * Extra info is passed to the suit as leaving the page, while onBindWithExtra passes it as
     * selecting the page.
     */
    override fun onExtraInfo(extraInfo: ExtraShowInfo) {
        super.onExtraInfo(extraInfo)
        cardSuit.onPageLeft(extraInfo)
    }

    override fun onBindWithExtra(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        super.onBindWithExtra(data, extraInfo)
        cardSuit.onPageSelected(data)
    }
}
