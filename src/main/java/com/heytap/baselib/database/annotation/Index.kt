/*
 * Declares a named index over one or more columns.
 */
package com.heytap.baselib.database.annotation

import kotlin.annotation.AnnotationRetention

@Target()
@Retention(AnnotationRetention.BINARY)
annotation class Index(val name: String = "", vararg val value: String)
