/*
 * Defines runtime-visible annotations that mark a class or file as a database table entity.
 */
package com.heytap.baselib.database.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbEntity(val addedVersion: Int = 1, val indices: Array<Index> = [], val tableName: String = "")
