/*
 * A binary-retained marker for classes, functions, fields, properties and constructors.
 */
package com.heytap.annotation

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR
)
annotation class Keep
