/*
 * Stateless callback that ignores its argument and does nothing.
 */
package com.heytap.pictorial.slidepicture.slide.vm

internal object InsertStubAndAdCallback : (Unit) -> Unit {
    override fun invoke(unit: Unit) { /* no-op*/
    }
}
