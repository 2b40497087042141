package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData

abstract class OperationViewCallback {

    /**
     * Starts as true and is only stored here; nothing in this class reads it.
     */
    var enabled: Boolean = true

    abstract fun getView(): View

    /**
     * Both flags are nullable, so a caller can pass null and must not read null as false.
     */
    data class ExtraShowInfo(
        val enterNewGroup: Boolean? = false,
        val fromCardChangeToShow: Boolean? = false,
        // Set when the card is bound again for the same image (e.g. back on the foreground) so it
        // replays its show animation.
        val replay: Boolean? = false,
    )

    open fun onBindWithExtra(data: BasePictorialData, extraInfo: ExtraShowInfo) {
    }

    open fun onExtraInfo(extraInfo: ExtraShowInfo) {
    }

    open fun onViewRecycled(image: BasePictorialData? = null) {
    }

    open fun onGroupVisible(currentVisibleGroupId: String) {
    }

    open fun onBind(data: BasePictorialData) {
    }

    /** The bind with extra show info, under the name the sort controller shows the bottom layout with. */
    fun onLayoutShowed(data: BasePictorialData, extraInfo: ExtraShowInfo) = onBindWithExtra(data, extraInfo)
}
