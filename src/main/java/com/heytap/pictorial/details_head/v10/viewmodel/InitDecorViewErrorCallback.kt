/*
 * Error callback for decor view initialization that logs the throwable's full stack trace at
 * verbose level under the preload manager's tag.
 */
package com.heytap.pictorial.details_head.v10.viewmodel

import android.util.Log

import com.heytap.pictorial.common.PictorialLog

internal val InitDecorViewErrorCallback: (Throwable) -> Unit =
    { error: Throwable? ->
        PictorialLog.logVerbose("DetailPreLoadManagerV10","[initDecorView] error = ${Log.getStackTraceString(error)}")
    }
