package com.heytap.pictorial.core.utils

/**
 * Adds a display name to a Predicate2 over T.
 */
interface NamedItem<T> : Predicate2<T> {
    val name: String
}
