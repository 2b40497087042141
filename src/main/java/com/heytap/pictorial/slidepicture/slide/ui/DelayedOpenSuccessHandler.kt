/*
 * Runs when the post-open timer in OpenOtherPageJumpCallback.onOpenSuccess emits on the main
 * thread, then unregisters the theme detail receiver and removes the detail fragment.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.app.Activity
import com.heytap.pictorial.common_ui.utils.ThemeDetailLaunchUtil
import com.heytap.pictorial.slidepicture.utils.OtherPageFragmentHelper

internal class DelayedOpenSuccessHandler(
    private val context: Activity,
    private val fragment: OtherPageDetailFragment,
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        // Both steps are skipped once the activity is no longer alive.
        if (support.isContextAlive(this.context)) {
            ThemeDetailLaunchUtil.unregisterReceiver2(this.context)
            OtherPageFragmentHelper.removeOtherPageFragment(this.fragment.activity, this.fragment)
        }
    }

}
