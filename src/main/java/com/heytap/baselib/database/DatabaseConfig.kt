package com.heytap.baselib.database

/** A database file: its name, schema version and the entity classes that each make a table. */
class DatabaseConfig(val dbName: String, val dbVersion: Int, val dbEntityClasses: Array<out Class<*>>)
