/*
 * A no-argument function object that calls hasUrl on the given PictorialWebFragment.
 */
package com.nearme.pictorialview.fragments

class HasUrlReference(private val receiver: PictorialWebFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.hasUrl()
    }
}
