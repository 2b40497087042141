package com.heytap.nearx.cloudconfig.observable

/**
 * The source of an Observable: called with each subscriber, it hands the subscriber its values.
 */
interface OnSubscribe<T> {
    fun call(subscriber: (T) -> Unit)
}
