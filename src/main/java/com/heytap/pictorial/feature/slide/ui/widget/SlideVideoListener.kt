/*
 * Declares the single onUpdate callback of a slide video listener.
 */
package com.heytap.pictorial.feature.slide.ui.widget

interface SlideVideoListener {
    fun onUpdate()
}
