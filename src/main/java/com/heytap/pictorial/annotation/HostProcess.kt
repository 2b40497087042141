package com.heytap.pictorial.annotation

/**
 * Names the process ("main" or "ui") a class or member runs in; kept only in source.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class HostProcess(val value: String)
