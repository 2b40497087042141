/*
 * Resumes the activity's postponed enter transition on the image's next pre-draw pass, removing
 * itself first so it runs once and lets that frame draw.
 */
package com.heytap.unified.comment.android.ui

import android.view.ViewTreeObserver
import android.widget.ImageView

class ImagePreDrawListener (
    private val view: ImageView,
    private val activity: UnifiedPicDetailActivity
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)

        activity.supportStartPostponedEnterTransition()

        return true
    }

}
