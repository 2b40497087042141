/*
 * No-argument callback whose invoke returns at once and does nothing.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

internal object ReloadDatasNoOp : () -> Unit {
    override fun invoke() {
    }
}
