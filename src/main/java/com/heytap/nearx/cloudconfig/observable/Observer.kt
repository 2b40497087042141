package com.heytap.nearx.cloudconfig.observable

/**
 * A subscriber of an Observable: invoked with each value, told of each error.
 */
interface Observer<T> : (T) -> Unit, ErrorHandler
