/*
 * A runtime-retained property annotation carrying a name string, so the name can be read by
 * reflection.
 */
package com.heytap.pictorial.stats.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class SerializedName(val name: String)
