package com.heytap.baselib.database.annotation

/**
 * Names the table column a field of a [DbEntity] row is stored in (the first commit spells it
 * DbFiled).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbFiled(val dbColumnName: String = "")
