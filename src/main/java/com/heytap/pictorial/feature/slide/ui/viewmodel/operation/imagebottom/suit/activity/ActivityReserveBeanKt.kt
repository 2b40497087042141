/*
 * Flip isSuccess in place and return the same bean, so the call can sit inside a Resource wrapper.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.activity

fun ActivityReserveBean.markFailed(): ActivityReserveBean {
    isSuccess = false
    return this
}

fun ActivityReserveBean.markSuccess(): ActivityReserveBean {
    isSuccess = true
    return this
}
