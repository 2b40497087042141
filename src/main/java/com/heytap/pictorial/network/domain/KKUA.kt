/*
 * Declares a runtime-retained annotation with one Boolean value, true by default, for classes,
 * functions, accessors and files.
 */
package com.heytap.pictorial.network.domain

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class KKUA(val value: Boolean = true)
