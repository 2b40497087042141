// Stand-in for com.heytap.nearx.cloudconfig.anotation.FieldIndex (cloud-config SDK, not served): column order of a config entity field.
package com.heytap.nearx.cloudconfig.anotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class FieldIndex(val index: Int)
