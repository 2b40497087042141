/*
 * Picks the decode color space for BitmapFactory.Options: Display P3 when wide color gamut is
 * supported, otherwise sRGB. It writes to the options argument, not the receiver.
 */
package com.heytap.pictorial.utils

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.os.Build
import app.config3.FeatureOption

internal fun BitmapFactory.Options.applyPreferredColorSpace(options: BitmapFactory.Options) {
    // inPreferredColorSpace exists only from API 26, so older versions return with the options
    // untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }

    if (FeatureOption.isSupportWcg()) {
        options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else {
        options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    }
}
