/*
 * Callback with no arguments whose invoke does nothing at all.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

internal object UpdateSlideDataNoOp : () -> Unit {
    override fun invoke() {

    }
}
