/*
 * Initialises the space SDK at most once per process, and not while the privacy dialog still needs
 * to be shown. It starts only when network requests are enabled or the caller passes
 * ignoreMainSwitch. The network switch is also passed to the builder, so a forced init runs with
 * requests off. Exceptions are logged, not rethrown.
 */
package app.sdk

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.AccountServiceImpl
import com.heytap.pictorial.common_ui.utils.OapsDownloader
import com.heytap.pictorial.common_ui.utils.SpaceEnvUtils
import com.heytap.pictorial.common_ui.utils.SpaceServiceProvider
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.platform.spacesdk.sdk.SpaceSDK

object SpaceSdkHelper {
    /**
     * Set to true before SpaceSDK.init runs, and nothing here clears it, so a failed init is not
     * retried.
     */
    private var sInitSdk = false

    fun init(ignoreMainSwitch: Boolean) {
        val isNetReqEnabled = DeviceUtils.isNetRequestEnabled()
        val isPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
        PictorialLog.logInfo("SpaceSDKHelper", "[initSDK] isMainProcess: " +
                !BuildTypeUtils.isReleaseBuild() + " isPrivacyDialog=" + isPrivacyDialog + "\"")
        // Returns before the flag is touched, so a later call made after the dialog is handled can
        // still initialise.
        if (isPrivacyDialog) {
            return
        }
        if (isNetReqEnabled || ignoreMainSwitch) {
            try {
                if (!sInitSdk) {
                    sInitSdk = true
                    SpaceSDK.init(SpaceSDK.Builder(BaseApplication.getInstance())
                            .setEnv(SpaceEnvUtils.getEnv())
                            .setImageLoad(SpaceImageLoader())
                            .setServiceProvider(SpaceServiceProvider())
                            .setAccountService(AccountServiceImpl())
                            .setOapsDownload(OapsDownloader())
                            .enableNetRequest(isNetReqEnabled)
                            .build())
                }
            } catch (e: Exception) {
                PictorialLog.logInfo("SpaceSDKHelper", "[initSDK] error = " + e.message)
            }

        }
    }
}
