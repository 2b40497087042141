/*
 * Declares a runtime class annotation that holds any number of String values.
 */
package com.heytap.pictorial.network.domain

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PictorialBaseUrl(vararg val value: String)
