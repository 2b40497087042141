/*
 * Creates a new DoubleStreamSwitchPageAnimController on each call, so callers never share an
 * instance through this function.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController

@Suppress("FunctionName")
internal fun DoubleStreamSwitchPageAnimControllerFactory(): DoubleStreamSwitchPageAnimController {
    return DoubleStreamSwitchPageAnimController()
}
