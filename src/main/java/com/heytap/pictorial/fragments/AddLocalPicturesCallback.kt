/*
 * A do-nothing (Int) -> Unit callback object that ignores the status code it receives.
 */
package com.heytap.pictorial.fragments

internal object AddLocalPicturesCallback : (Int) -> Unit {

    override fun invoke(pPara: Int) {}
}
