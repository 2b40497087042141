package com.heytap.pictorial.ui

import android.content.Context
import com.heytap.pictorial.utils.DeviceStateUtils2

/**
 * The older settings page's rolling switch: its state is kept as a system setting int (1: open).
 */
class SettingOldActivity {

    companion object {
        private const val ROLLING_SWITCH_STATE_KEY = "pictorial_rolling_switch_state"

        /** The old rolling switch is open; unset counts as closed. */
        @JvmStatic
        fun isRollingSwitchStateOpen(context: Context?): Boolean =
            DeviceStateUtils2.getInt(context, ROLLING_SWITCH_STATE_KEY) == 1
    }
}
