/*
 * Holds a tab count and the current tab index, both starting at zero.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import androidx.annotation.Keep

@Keep
class MirrorTabInfo {
    var count = 0
    var curIndex = 0
}
