/*
 * Accepts a Boolean and ignores it, a do-nothing callback.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

object InitObserversBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
