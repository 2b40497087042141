/*
 * Adds a display name to a Predicate2 over non-null values.
 */
package com.heytap.pictorial.core.utils

interface NamedItem<T : Any> : Predicate2<T> {
    val name: String
}
