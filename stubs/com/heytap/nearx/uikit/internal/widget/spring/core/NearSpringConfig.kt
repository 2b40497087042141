// Stand-in for the NearX UI kit's spring settings (com.heytap.nearx.uikit.internal.widget.spring.core): a spring's
// tension (stiffness) and friction (damping).
package com.heytap.nearx.uikit.internal.widget.spring.core

class NearSpringConfig(val tension: Double, val friction: Double) {
    companion object {
        @JvmStatic
        fun fromTensionAndFriction(tension: Double, friction: Double) = NearSpringConfig(tension, friction)
    }
}
