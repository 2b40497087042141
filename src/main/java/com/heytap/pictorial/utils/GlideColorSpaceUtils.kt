/*
 * Sets Glide's Downsampler preferred color space on the given RequestOptions: Display P3 when wide
 * color gamut is supported, otherwise sRGB.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import com.bumptech.glide.load.PreferredColorSpace
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.RequestOptions
import app.config3.FeatureOption

object GlideColorSpaceUtils {
    /**
     * The value returned by set is not used, which is why the CheckResult lint warning is
     * suppressed. Callers get back the same options object they passed in.
     */
    @SuppressLint("CheckResult")
    fun applyColorSpace(options: RequestOptions): RequestOptions {
        if (FeatureOption.isSupportWcg()) {
            options.set(Downsampler.PREFERRED_COLOR_SPACE, PreferredColorSpace.DISPLAY_P3)
            return options
        } else {
            options.set(Downsampler.PREFERRED_COLOR_SPACE, PreferredColorSpace.SRGB)
            return options
        }
    }
}
