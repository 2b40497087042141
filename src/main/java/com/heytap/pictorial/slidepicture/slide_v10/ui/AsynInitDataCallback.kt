/*
 * A callback that accepts Unit and does nothing when invoked.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

internal object AsynInitDataCallback : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
    }
}
