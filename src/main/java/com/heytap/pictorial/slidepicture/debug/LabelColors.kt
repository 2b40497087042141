/*
 * Pairs each label kind with a fixed Android color constant, exposed as an Int.
 */
package com.heytap.pictorial.slidepicture.debug

import android.graphics.Color

enum class LabelColors(val color: Int) {
    VIDEO(Color.CYAN),
    AD(Color.YELLOW),
    SOFT_AD(Color.GREEN),
    IV(Color.MAGENTA),
    OT(Color.LTGRAY)
}
