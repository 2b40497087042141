/*
 * Wraps the integer light app renderer lookup in a companion; the named argument renderType does
 * not match this method's own parameter, so the call reaches the package-level createRenderer
 * instead of recursing.
 */
package com.heytap.pictorial.lightapp.ui.factory

import com.heytap.pictorial.lightapp.ui.render.CardRenderer

class RenderFactory {
    companion object RenderFactoryCompanion {
        fun createRenderer(type: Int): CardRenderer {
            return createRenderer(renderType = type)
        }
    }
}
