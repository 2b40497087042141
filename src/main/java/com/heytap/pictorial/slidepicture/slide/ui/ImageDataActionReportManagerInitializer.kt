/*
 * Factory function object returning a new ImageDataActionReportManager on every invocation, with
 * no instance cached.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.stat.ImageDataActionReportManager

internal object ImageDataActionReportManagerInitializer : () -> ImageDataActionReportManager {

    override fun invoke(): ImageDataActionReportManager {
        return ImageDataActionReportManager()
    }

}
