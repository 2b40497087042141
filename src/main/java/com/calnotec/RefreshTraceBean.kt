/*
 * Holds both tokens, the package signature and the device id together as one immutable value.
 */
package com.calnotec

data class RefreshTraceBean(
    val accessToken: String,
    val refreshToken: String,
    val pkgSign: String,
    val deviceId: String,
)
