/*
 * Shows feedback after a column subscription succeeds, but only while the activity is alive. Scene
 * 5 always gets the success snackbar. Any other scene first asks the shortcut guide manager to
 * trigger, and gets the same snackbar only when that guide is not shown.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.app.Activity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.slide.R
import support.isContextAlive

internal fun showSubscribeSuccessFeedback(
    context: Activity,
    scene: Int
) {
    // An activity that is no longer alive gets no feedback of any kind.
    if (context.isContextAlive()) {
        when (scene) {
            5 -> SnackBarUtils.showSnackBar(
                context,
                BaseApplication.getInstance().getString(R.string.subscribe_success_toast)
            )

            else -> {
                // Fall back to the toast when the shortcut guide is not shown
                if (!ShortcutGuideManager.getInstance()
                        .tryTrigger(context, TriggerStrategy.SUBSCRIBE_COLUMN, subscribeScene = scene)
                ) {
                    SnackBarUtils.showSnackBar(
                        context,
                        BaseApplication.getInstance().getString(R.string.subscribe_success_toast)
                    )
                }
            }
        }
    }
}
