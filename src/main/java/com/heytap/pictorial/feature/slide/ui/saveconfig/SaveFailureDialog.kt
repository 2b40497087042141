package com.heytap.pictorial.feature.slide.ui.saveconfig

import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.view.PermissionTipDialog
import com.heytap.pictorial.slide.R

/**
 * Tells the user that a save could not start because storage permission was refused: the storage
 * permission tip on the activity on top. Nothing is shown while no live activity is on top.
 */
class SaveFailureDialog {

    fun showDialog() {
        val activity = PictorialActivityManager.getInstance().topActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        PermissionTipDialog.show(activity, R.string.storage_permission_tips)
    }
}
