/*
 * Holds a private lambda that yields an empty string map per call.
 */
package com.heytap.pictorial.slidepicture.slide.ui

@Suppress("ClassName")
private val `getLikeMap$1` = { emptyMap<String, String>() }
