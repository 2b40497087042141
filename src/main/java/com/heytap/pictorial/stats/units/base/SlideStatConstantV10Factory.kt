/*
 * Supplies a newly constructed SlideStatConstantV10 on each invocation of this function object.
 */
package com.heytap.pictorial.stats.units.base

internal object SlideStatConstantV10Factory : () -> SlideStatConstantV10 {
    override fun invoke(): SlideStatConstantV10 {
        return SlideStatConstantV10()
    }

}
