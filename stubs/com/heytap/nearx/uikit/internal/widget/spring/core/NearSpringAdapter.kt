// Stand-in for the NearX UI kit's spring listener adapter (com.heytap.nearx.uikit.internal.widget.spring.core): a
// NearSpringListener whose callbacks do nothing until overridden.
package com.heytap.nearx.uikit.internal.widget.spring.core

open class NearSpringAdapter : NearSpringListener {
    override fun onSpringUpdate(spring: NearSpring) {}

    override fun onSpringAtRest(spring: NearSpring) {}

    override fun onSpringActivate(spring: NearSpring) {}

    override fun onSpringEndStateChange(spring: NearSpring) {}
}
