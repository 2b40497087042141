/*
 * Invoked with a View, it passes the view to AttiGuide.showGuide unless
 * SlideViewAttiContext.guideShown is set.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.view.View

class ShowAttiGuideAction(private val context: SlideViewAttiContext) : (View) -> Unit {

    override fun invoke(target: View) {
        if (!context.guideShown) {
            context.attiGuide.showGuide(target)
        }
    }
}
