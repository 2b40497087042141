/*
 * Implements SlideCallbacks and reports only the fixed slide type 34.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import app.slide5.SlideCallbacks

class StreamSlideConfig : SlideCallbacks {
    override fun getType(): Int = 34
}
