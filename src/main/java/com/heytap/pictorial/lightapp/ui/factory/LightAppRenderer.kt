/*
 * Chooses a light app card renderer from the render package by integer: 1 builds the large card, 2
 * the default small card and 3 the weather card. Any other value throws RuntimeException, and a
 * new renderer is made on every call.
 */
package com.heytap.pictorial.lightapp.ui.factory

import com.heytap.pictorial.lightapp.ui.render.CardRenderer
import com.heytap.pictorial.lightapp.ui.render.DefaultSmallCardRenderer
import com.heytap.pictorial.lightapp.ui.render.LightAppLargeCardRenderer
import com.heytap.pictorial.lightapp.ui.render.LightAppWeatherCardRenderer

fun createRenderer(renderType: Int): CardRenderer {
    return when (renderType) {
        1 -> LightAppLargeCardRenderer()
        2 -> DefaultSmallCardRenderer()
        3 -> LightAppWeatherCardRenderer()
        else -> throw RuntimeException("create getLightAppCardRenderer error")
    }
}
