/*
 * Holds the top, right and bottom offsets, shared by every animation instance.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

object TranslateStateHolder {
    var topOffset: Float = 0f
    var bottomOffset: Float = 0f
    var rightOffset: Float = 0f
}
