/*
 * Contract for converting values between sp and dp in both directions.
 */
package app.fontscale

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ScaleConverter {
    fun dpToSp(dp: Float): Float
    fun spToDp(sp: Float): Float
}
