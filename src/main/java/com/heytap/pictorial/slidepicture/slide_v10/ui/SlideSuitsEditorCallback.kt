package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.callback.CallbackEditor

class SlideSuitsEditorCallback(
    private val presenter: SlideViewPresenterV10,
    private val suits: SlideViewPresenterV10.SlideSuitsImplV10
) : CallbackEditor {

    override fun addOrDeleteWallpaper(
        data: BasePictorialData,
        buttonType: Int,
        resultCallback: ((Int) -> Unit)?
    ) {
        // Only data of type 4 notifies the view model first, so the slide view sees the change
        // before the wallpaper controller acts on it.
        if(RecommendPullHelper.matchesType(data, 4)) {
            presenter.getSlideViewModel().notifyImageChanged(4, data.imageId, data.groupId)
        }
        // Every type of data is passed to the suit's wallpaper controller, whether or not it
        // matched above.
        SlideViewPresenterV10.SlideSuitsImplV10.getWallpaperControllerOf(suits).addOrDeleteWallpaper(data, buttonType, resultCallback)
    }
}
