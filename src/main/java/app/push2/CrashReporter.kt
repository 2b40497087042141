/*
 * Registers the app with the push SDK, but only when the SDK reports that the device supports
 * push. The credential pair is chosen by whether PackageUtils reports Opush as installed.
 * Registration results come back through a new PushCallbackImpl.
 */
package app.push2

import android.content.Context
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mcssdk.PushManager
import com.heytap.pictorial.common.PictorialLog

object CrashReporter {

    private var pushMode = 1

    /**
     * 推送注册.
     *
     * @param context 上下文
     */
    @JvmStatic
    fun register(context: Context?) {

        // When push is unsupported, nothing is registered and control goes straight to the final
        // log line.
        if (isPushSupported(context)) {
            try {
                if (PackageUtils.isOpushInstalled(context)) {
                    PushManager.getInstance()
                        .register(context, PushConfig.pushKey, PushConfig.pushSecret, PushCallbackImpl())
                } else {
                    PushManager.getInstance()
                        .register(context, PushConfig.appKey, PushConfig.appSecret, PushCallbackImpl())
                }

                PictorialLog.logInfo("PictorialMCS", "register opush success.")
                // Returning here keeps the log line at the end from running after a successful
                // registration.
                return
            } catch (e: Throwable) {
                PictorialLog.logInfo("PictorialMCS", "register opush error.")
            }
        }

        PictorialLog.logInfo("PictorialMCS", "register mcs success.")

    }

    //判断是否支持push
    fun isPushSupported(context: Context?): Boolean {
        return PushManager.isSupportPush(context)
    }


}
