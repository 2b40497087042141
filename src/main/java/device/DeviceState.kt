package device

import com.heytap.pictorial.common_ui.PictorialActivityManager

/**
 * The device's window state as the slide sees it.
 */
object DeviceState {
    /** Whether the app's top activity runs in multi-window (split screen) mode. */
    fun isMultiWindowMode(): Boolean =
        PictorialActivityManager.getInstance().topActivity?.isInMultiWindowMode == true
}
