/*
 * Writes each message to Logcat at info level, tagged PictorialSDK.
 */
package com.heytap.pictorial.sdk

import android.util.Log

internal object NoNeedUnlockLogger : (String) -> Unit by ({ Log.i("PictorialSDK", it) })
