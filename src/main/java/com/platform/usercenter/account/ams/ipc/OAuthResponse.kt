/*
 * Pairs an authorization code with a state string as immutable values.
 */
package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

@Keep
data class OAuthResponse(
    val authCode: String,
    val state: String,
)
