/*
 * Pairs an integer id with a display name, both read-only.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

class IdNamePair(val id: Int, val name: String)
