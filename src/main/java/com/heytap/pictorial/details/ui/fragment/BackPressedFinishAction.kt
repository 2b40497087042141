/*
 * A no-argument callback that finishes the given Activity when invoked.
 */
package com.heytap.pictorial.details.ui.fragment

import android.app.Activity

class BackPressedFinishAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
