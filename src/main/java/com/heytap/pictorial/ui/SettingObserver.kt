/*
 * Reacts to each change of an observed setting. It reloads the switch state, then finishes the
 * current activity if the switch is disabled, or calls stopExit(false) if it is enabled.
 */
package com.heytap.pictorial.ui

import android.database.ContentObserver
import android.os.Handler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.service.ui.ExitProcessOperateSwitch
import com.heytap.pictorial.utils.DeviceUtils

class SettingObserver(handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {

        // The reload comes before the read so that isSwitchEnabled reflects the change being
        // reported.
        DeviceUtils.reloadSwitchState(DeviceUtils.appContext)
        val enable = DeviceUtils.isSwitchEnabled()
        PictorialLog.logDebug("SettingsFragment", "onChange=$enable")
        if (!enable) {
            // If no activity is current, the safe call finishes nothing.
            PictorialActivityManager.getInstance().getCurrentActivity()?.finish()
        } else {
            ExitProcessOperateSwitch // An object (no instance member)
                .stopExit(false)
        }
    }
}
