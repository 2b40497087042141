/*
 * A callback that takes Unit and does nothing when invoked.
 */
package com.heytap.pictorial.service

internal object NetworkAvailableIgnore : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
    }
}
