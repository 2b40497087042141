/*
 * Creates a new SlideInheritSource with the fixed argument 10 on each call.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.light.SlideInheritSource

internal object SlideInheritSourceFactory : () -> SlideInheritSource {
    override operator fun invoke(): SlideInheritSource = SlideInheritSource(10)
}
