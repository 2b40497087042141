package appmode

import app.config3.FeatureOption
import com.heytap.pictorial.common_ui.utils.OpenFromUtil

/**
 * The mode the app runs in: lite on the light OS builds (fewer start-up extras), basic while the
 * user has not agreed to the full privacy terms (only the pictures, no pulls for operations).
 */
object AppModeManager {

    @JvmStatic
    fun isLiteMode(): Boolean = FeatureOption.isLightOs()

    @JvmStatic
    fun isBasicMode(): Boolean = !OpenFromUtil.isAgreedToPrivacy()
}
