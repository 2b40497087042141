package com.heytap.pictorial.lightapp.ui.render

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.lightapp.R

/**
 * The plain atlas light app card: the light app view fills the page, with no background image
 * and no titles of its own (the card draws them).
 */
internal class LightAppLargeCardRenderer : CardRenderer() {

    companion object {
        private const val TAG = "LightAppLargeCardRenderer"
    }

    override fun addBackgroundImage(data: BasePictorialData?, quickCardViewGroup: ViewGroup) {
    }

    override fun addLightAppView(lightAppView: View, quickCardViewGroup: ViewGroup) {
        PictorialLog.logInfo(TAG, "addLightAppView")
        lightAppView.id = R.id.light_app_view
        lightAppView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        quickCardViewGroup.addView(lightAppView)
    }

    override fun addBottomSlideUpView(quickCardViewGroup: ViewGroup) {
    }

    override fun addTitleView(lightAppView: View, quickCardViewGroup: ViewGroup, data: BasePictorialData?) {
    }

    override fun clearImageWhenLeave(viewGroup: ConstraintLayout) {
    }

    override fun loadImageWhenEnter(data: BasePictorialData?, viewGroup: ConstraintLayout) {
    }
}
