package com.heytap.distribution_game.viewmodel

/**
 * Internal failure block for subscription that reports the error code -101.
 */
internal class GameSubscribeInternalFailure(
    private val failureBlock: ((String?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Reports the token-expiry code "-101" as a string, matching the codes used by the
        // subscribe result handling.
        failureBlock?.invoke("-101")
    }
}
