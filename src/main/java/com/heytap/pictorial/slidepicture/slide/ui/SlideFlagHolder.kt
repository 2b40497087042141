/*
 * Holds one process-wide mutable flag, true by default, in a singleton object.
 */
package com.heytap.pictorial.slidepicture.slide.ui

object SlideFlagHolder {
    var enabled: Boolean = true
}
