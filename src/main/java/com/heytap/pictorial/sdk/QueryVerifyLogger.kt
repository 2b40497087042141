/*
 * Callable logger that sends strings to Logcat's error level under PictorialSDK.
 */
package com.heytap.pictorial.sdk

import android.util.Log

internal object QueryVerifyLogger : (String) -> Unit by ({ Log.e("PictorialSDK", it) })
