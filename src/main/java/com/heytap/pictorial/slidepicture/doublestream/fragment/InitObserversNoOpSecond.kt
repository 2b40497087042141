/*
 * Empty no-argument callback, identical in behavior to InitObserversNoOpFirst.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

object InitObserversNoOpSecond : () -> Unit {
    override fun invoke() {}
}
