/*
 * Reports whether a content provider with the account authority can be resolved on this device,
 * and logs the outcome; a resolvable provider counts as the new account app.
 */
package app.login3

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.heytap.browser.common.log.Log

object NewAccountChecker {

    fun isNewAccountApp(context: Context): Boolean {
        // API 33 and later use the ComponentInfoFlags overload, which replaces the deprecated
        // int-flags call.
        val resolvedCpInfo = if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.resolveContentProvider(
                "com.platform.usercenter.account.ams.provider",
                PackageManager.ComponentInfoFlags.of(0)
            )
        } else {
            context.packageManager.resolveContentProvider(
                "com.platform.usercenter.account.ams.provider",
                0
            )
        }
        val isNewAccount = resolvedCpInfo !== null
        Log.i("LoginSDK.Login", "isNewAccountApp=$isNewAccount")
        return isNewAccount
    }
}
