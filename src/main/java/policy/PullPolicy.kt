package policy

import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils

/**
 * Whether the app may pull pictures at all: not while the pictorial main switch is off, nor before
 * the user has accepted the privacy statement (the same gates the festival downloads check).
 */
class PullPolicy private constructor() {

    fun isPullBlocked(): Boolean =
        !DeviceUtils.isMainSwitchOn() || PrivacyDialogUtils.shouldShowPrivacyDialog()

    companion object {
        val instance: PullPolicy by lazy { PullPolicy() }
    }
}
