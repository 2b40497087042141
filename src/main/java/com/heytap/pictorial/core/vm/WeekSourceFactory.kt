/*
 * Creates a new WeekSource with the fixed arguments 100 and 100 on each call.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.light.WeekSource

internal object WeekSourceFactory : () -> WeekSource {
    override operator fun invoke(): WeekSource = WeekSource(100, 100)
}
