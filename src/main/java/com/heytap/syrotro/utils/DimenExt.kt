package com.heytap.syrotro.utils

import android.content.res.Resources

/** A length in dp as whole pixels of the screen's density (e.g. 276f.dp at density 3 is 828). */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
