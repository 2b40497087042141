/*
 * Maps an AppcardType to a renderer, creating a new TopSearchAppcardRenderer on each call for
 * TOPSEARCH.
 */
package com.heytap.pictorial.lightapp.ui.factory

fun createRenderer(appcardType: AppcardType): AbstractAppcardRenderer {
    return when (appcardType) {
        AppcardType.TOPSEARCH -> TopSearchAppcardRenderer()
        else -> throw RuntimeException("geigei create appcardview error")
    }
}
