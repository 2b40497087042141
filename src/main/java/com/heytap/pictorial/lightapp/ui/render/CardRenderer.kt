package com.heytap.pictorial.lightapp.ui.render

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.lightapp.card.QuickCardLayoutBinder
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Builds a light app card inside its container: background image, the light app view, the
 * slide-up tip and the titles, in that order (the titles are constrained against the tip, so the
 * tip must be added first). The same renderer then binds the card as the page enters and leaves.
 */
abstract class CardRenderer : QuickCardLayoutBinder {

    private var lightAppView: View? = null
    private var data: BasePictorialData? = null

    fun render(lightAppView: View, cardContainer: ViewGroup, data: BasePictorialData?) {
        this.lightAppView = lightAppView
        this.data = data
        addBackgroundImage(data, cardContainer)
        addLightAppView(lightAppView, cardContainer)
        addBottomSlideUpView(cardContainer)
        addTitleView(lightAppView, cardContainer, data)
    }

    abstract fun addBackgroundImage(data: BasePictorialData?, quickCardViewGroup: ViewGroup)

    abstract fun addLightAppView(lightAppView: View, quickCardViewGroup: ViewGroup)

    abstract fun addBottomSlideUpView(quickCardViewGroup: ViewGroup)

    abstract fun addTitleView(lightAppView: View, quickCardViewGroup: ViewGroup, data: BasePictorialData?)

    /** The page leaves: images the card holds are dropped. */
    abstract fun clearImageWhenLeave(viewGroup: ConstraintLayout)

    /** The page enters again: images dropped on leave are loaded again. */
    abstract fun loadImageWhenEnter(data: BasePictorialData?, viewGroup: ConstraintLayout)

    /** Moves the rendered light app view into another container (a recycled page). */
    override fun attachTo(viewGroup: ConstraintLayout) {
        val view = lightAppView ?: return
        if (view.parent === viewGroup) return
        (view.parent as? ViewGroup)?.removeView(view)
        render(view, viewGroup, data)
    }

    override fun bindData(data: BasePictorialData?, viewGroup: ConstraintLayout) {
        if (data == null) {
            clearImageWhenLeave(viewGroup)
        } else {
            this.data = data
            loadImageWhenEnter(data, viewGroup)
        }
    }
}
