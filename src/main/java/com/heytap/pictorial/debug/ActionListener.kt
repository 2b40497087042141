/*
 * A runtime-retained annotation that tags functions or property accessors with a string value that
 * reflection can read.
 */
package com.heytap.pictorial.debug

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionListener(val value: String)
