/*
 * Holds a success flag together with a numeric app id.
 */
package app.model2

data class GameSubscriptionInfo(
    val success: Boolean,
    val appId: Long
)
