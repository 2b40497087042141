/*
 * Holds a card's width, height and corner radius, each defaulting to Int.MAX_VALUE.
 */
package com.ixtavio.overseas.ad.third.api

data class AdCardSize(
    val width: Int = Int.MAX_VALUE,
    val height: Int = Int.MAX_VALUE,
    val radius: Int = Int.MAX_VALUE
)
