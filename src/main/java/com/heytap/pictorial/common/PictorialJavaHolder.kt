/*
 * Answers environment questions for callers; the server environment is set on the companion and
 * shared by every instance.
 */
package com.heytap.pictorial.common

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication

class PictorialJavaHolder {
    companion object {
        private const val TAG = "PictorialJavaHolder"
        private var serverEnv = ServerEnv.NORMAL
        fun setServerEnv(env: ServerEnv) {
            serverEnv = env
        }
    }

    fun isTestEnvironment(): Boolean {
        PictorialLog.logInfo(TAG, "env:$serverEnv")
        // Any environment other than NORMAL, such as TEST or DEV, counts as a test environment.
        return serverEnv != ServerEnv.NORMAL
    }

    fun isTestPackage(): Boolean {
        return PackageUtils.isTestPackage(BaseApplication.getInstance())
    }

}
