/*
 * A Boolean callback that ignores its value, for results that need no handling.
 */
package com.heytap.pictorial.core.repo

class UninterestFeedBackNoOpConsumer : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
