package com.heytap.pictorial.debug

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Shows error details over the lock screen in production-test mode: the scene and the built error
 * text, as a short message on the main thread (and in the log).
 */
object LockScreenSnackBar {

    private const val TAG = "LockScreenSnackBar"

    fun showErrorInfo(scene: String, info: String) {
        PictorialLog.logInfo(TAG, "[showErrorInfo] $scene: $info")
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(BaseApplication.getInstance(), "$scene\n$info", Toast.LENGTH_LONG).show()
        }
    }
}
