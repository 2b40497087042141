/*
 * Declares a marker annotation with a boolean that defaults to true. It is kept at runtime, so
 * reflection can read it on classes, files, functions and property accessors.
 */
package com.heytap.mvvm.network.factory

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Session(val value: Boolean = true)
