package com.heytap.pictorial.common

import android.os.Build

/** Android 13 (T) or later. */
val isAboveAndroid13: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

val isAndroid13OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
