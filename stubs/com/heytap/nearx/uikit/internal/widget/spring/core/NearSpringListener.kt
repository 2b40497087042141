// Stand-in for the NearX UI kit's spring listener (com.heytap.nearx.uikit.internal.widget.spring.core): told when a
// spring moves, comes to rest, starts moving and gets a new end value.
package com.heytap.nearx.uikit.internal.widget.spring.core

interface NearSpringListener {
    fun onSpringUpdate(spring: NearSpring)

    fun onSpringAtRest(spring: NearSpring)

    fun onSpringActivate(spring: NearSpring)

    fun onSpringEndStateChange(spring: NearSpring)
}
