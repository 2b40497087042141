/*
 * An empty consumer that takes a nullable Unit and does nothing.
 */
package com.heytap.pictorial.core.stat

internal object RemoveSuccessLogNext : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {

    }
}
