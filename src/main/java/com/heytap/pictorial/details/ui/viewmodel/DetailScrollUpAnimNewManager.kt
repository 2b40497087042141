package com.heytap.pictorial.details.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import router.ServiceRouter as ServiceLocator
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.lightapp._api.ILightAppTrackService

internal class DetailScrollUpAnimNewManager(
    private val host: DetailsViewModel
) {
    class TranslationResetListener(
        private val layout: RelativeLayout,
        private val manager: DetailScrollUpAnimNewManager
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Parks the layout one screen height down, below the visible area; cancel applies the
            // same value so an interrupted slide ends in the same place.
            layout.translationY = manager.generateScreenHeight
        }

        override fun onAnimationCancel(animation: Animator) {
            layout.translationY = manager.generateScreenHeight
        }
    }

    class AlphaResetListener(
        private val view: View,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1f
        }

        override fun onAnimationCancel(animation: Animator) {
            view.alpha = 1f
        }
    }

    /**
     * Resets both translation and alpha, so one listener restores a view that was moved and faded
     * together.
     */
    class TransformResetListener(
        private val view: View,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }
        override fun onAnimationCancel(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }
    }

    // Resolved through the router by its registered path.
    private val lightAppTrackService by lazy {
        // The unchecked cast throws on first access if the registered service is not an
        // ILightAppTrackService.
        ServiceLocator.getInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
    }

    private val mImageDataActionReportManager by lazy {
        ImageDataActionReportManager()
    }

    /**
     * Read once at construction, so a later change in screen height is not picked up; the
     * translation reset uses this cached value.
     */
    private val generateScreenHeight = LayoutUtils.getScreenHeight(BaseApplication.getInstance()).toFloat()

}
