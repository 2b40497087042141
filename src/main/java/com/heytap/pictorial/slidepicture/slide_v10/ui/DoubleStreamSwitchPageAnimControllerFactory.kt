/*
 * Factory that creates a new DoubleStreamSwitchPageAnimControllerV10 on every invoke, so callers
 * never share a controller through it.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10

internal object DoubleStreamSwitchPageAnimControllerFactory :
    Function0<DoubleStreamSwitchPageAnimControllerV10> {
    override fun invoke(): DoubleStreamSwitchPageAnimControllerV10 {
        return DoubleStreamSwitchPageAnimControllerV10()
    }

}
