/*
 * Runtime-retained annotation with a Boolean value defaulting to true, usable on files, classes,
 * functions and property accessors.
 */
package com.heytap.login.webservice

@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Login(val value: Boolean = true)
