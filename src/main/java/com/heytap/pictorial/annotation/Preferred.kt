/*
 * A marker annotation for functions with source retention, so the compiler discards it and it
 * cannot be read at runtime.
 */
package com.heytap.pictorial.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class Preferred
