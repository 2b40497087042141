/*
 * Discards any throwable; DislikeTagResumer uses it as its cancellation handler.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

object DislikeTagErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
