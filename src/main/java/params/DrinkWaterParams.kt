/*
 * Holds reassignable group ids alongside a fixed opening source string.
 */
package params

data class DrinkWaterParams(
    var groupIds: String,
    val openFrom:String
)
