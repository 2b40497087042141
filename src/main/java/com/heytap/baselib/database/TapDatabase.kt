/*
 * Maps plain Java objects to SQLite rows by reflection. The open helper builds one table for each
 * distinct configured class from the column list that columns() derives. Each public ITapDatabase
 * method wraps the writable or readable database in an Access, which does the value conversion,
 * and transaction() hands an Access to the caller's work. Inserts turn fields into ContentValues
 * by their runtime type. Queries rebuild objects through a no-arg constructor and set only the
 * columns that are present and non-null.
 */
package com.heytap.baselib.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import query.QueryOptions

/**
 * A small object store on Android's SQLite: each @DbEntity class is a table (its tableName, else
 * the class's simple name) whose columns are the class's String/number/boolean fields (named by
 * @DbFiled, else the field name); a field "_id" is the row id. A version change drops and
 * recreates the tables.
 */
class TapDatabase(context: Context, private val config: DatabaseConfig) : ITapDatabase {

    /**
     * SQLiteOpenHelper opens lazily, so tables are created or upgraded the first time
     * writableDatabase or readableDatabase is read, not when this object is built.
     */
    private val helper = object : SQLiteOpenHelper(context, config.dbName, null, config.dbVersion) {
        override fun onCreate(db: SQLiteDatabase) {
            // distinct() runs each class's CREATE statement once, even if the config lists the
            // class twice.
            config.dbEntityClasses.distinct().forEach { db.execSQL(createSql(it)) }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // An upgrade keeps no data: each table is dropped, and onCreate then rebuilds it from
            // the classes' current fields.
            config.dbEntityClasses.distinct().forEach { db.execSQL("DROP TABLE IF EXISTS `${tableName(it)}`") }
            onCreate(db)
        }
    }

    /** Runs the work in one transaction on the writable database. */
    fun transaction(work: DatabaseTransaction) {
        val db = helper.writableDatabase
        // The work gets an Access over this same db, so its inserts and queries join this
        // transaction.
        db.beginTransaction()
        try {
            if (work.execute(Access(db))) db.setTransactionSuccessful()
        } finally {
            // Running this in finally keeps begin and end paired even when the work throws;
            // without setTransactionSuccessful the changes are rolled back.
            db.endTransaction()
        }
    }

    override fun insert(entities: List<Any>, type: ITapDatabase.InsertType): Array<Long>? =
        Access(helper.writableDatabase).insert(entities, type)

    override fun delete(where: String, clazz: Class<*>): Int = Access(helper.writableDatabase).delete(where, clazz)

    override fun update(values: ContentValues, where: String, clazz: Class<*>): Int =
        Access(helper.writableDatabase).update(values, where, clazz)

    override fun <T> query(options: QueryOptions, clazz: Class<T>): MutableList<T>? =
        Access(helper.readableDatabase).query(options, clazz)

    private class Access(val db: SQLiteDatabase) : ITapDatabase {
        override fun insert(entities: List<Any>, type: ITapDatabase.InsertType): Array<Long>? {
            val conflict = if (type == ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                SQLiteDatabase.CONFLICT_REPLACE else SQLiteDatabase.CONFLICT_IGNORE
            return entities.map { e ->
                val cv = ContentValues()
                columns(e.javaClass).forEach { (name, f) ->
                    val v = f.get(e)
                    when {
                        // A zero _id is left out so that SQLite assigns the next AUTOINCREMENT id.
                        // For example, an entity with _id 0 gets a fresh row, while _id 5 either
                        // replaces row 5 or is ignored, depending on the conflict mode.
                        name == ID && (v as? Number)?.toLong() == 0L -> Unit
                        v == null -> cv.putNull(name)
                        v is String -> cv.put(name, v)
                        // Booleans are stored as 1 or 0, and read() turns any nonzero value back
                        // into true.
                        v is Boolean -> cv.put(name, if (v) 1 else 0)
                        // Float and Double fields go in as double; any other Number (Int or Long)
                        // goes in as long.
                        v is Double || v is Float -> cv.put(name, (v as Number).toDouble())
                        v is Number -> cv.put(name, v.toLong())
                    }
                }
                // The table comes from each entity's own runtime class, so one list can mix entity
                // types.
                db.insertWithOnConflict(tableName(e.javaClass), null, cv, conflict)
            }.toTypedArray()
        }

        override fun delete(where: String, clazz: Class<*>): Int =
            db.delete(tableName(clazz), where.ifEmpty { null }, null)

        // An empty where clause becomes null here, so every row of the table is updated.
        override fun update(values: ContentValues, where: String, clazz: Class<*>): Int =
            db.update(tableName(clazz), values, where.ifEmpty { null }, null)

        override fun <T> query(options: QueryOptions, clazz: Class<T>): MutableList<T>? {
            val cursor = db.query(
                options.isDistinct, tableName(clazz), options.columns?.map { it }?.toTypedArray(), options.selection,
                options.selectionArgs?.map { it }?.toTypedArray(), options.groupBy, options.having, options.orderBy,
                options.limit
            )
            // use closes the cursor even if read throws. The sequence ends when moveToNext finds
            // no more rows, so a query with no matches returns an empty list, not null.
            return cursor.use { c -> generateSequence { if (c.moveToNext()) read(c, clazz) else null }.toMutableList() }
        }

        private fun <T> read(c: Cursor, clazz: Class<T>): T {
            // The class needs a no-arg constructor, which may be private; a class without one
            // fails here with NoSuchMethodException.
            val ctor = clazz.getDeclaredConstructor().apply { isAccessible = true }
            val obj = ctor.newInstance()
            columns(clazz).forEach { (name, f) ->
                val i = c.getColumnIndex(name)
                // A column that is missing from the result or holds NULL leaves the field at the
                // value the constructor gave it.
                if (i < 0 || c.isNull(i)) return@forEach
                when (f.type) {
                    String::class.java -> f.set(obj, c.getString(i))
                    Int::class.javaPrimitiveType, Int::class.javaObjectType -> f.set(obj, c.getInt(i))
                    Long::class.javaPrimitiveType, Long::class.javaObjectType -> f.set(obj, c.getLong(i))
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> f.set(obj, c.getInt(i) != 0)
                    Double::class.javaPrimitiveType, Double::class.javaObjectType -> f.set(obj, c.getDouble(i))
                    Float::class.javaPrimitiveType, Float::class.javaObjectType -> f.set(obj, c.getFloat(i))
                }
            }
            return obj
        }
    }

    private companion object {
        const val ID = "_id"
        /**
         * Both the primitive and the boxed form are listed because a field's type is one or the
         * other; javaPrimitiveType is nullable, which is why the set is typed Class<*>?.
         */
        val STORED = setOf<Class<*>?>(
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Long::class.javaPrimitiveType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType,
            Float::class.javaPrimitiveType, Float::class.javaObjectType
        )

        fun tableName(clazz: Class<*>): String =
            clazz.getAnnotation(DbEntity::class.java)?.tableName?.takeIf { it.isNotEmpty() } ?: clazz.simpleName

        /** Column name to field, for the stored fields of the class and its superclasses. */
        fun columns(clazz: Class<*>): List<Pair<String, Field>> {
            val out = ArrayList<Pair<String, Field>>()
            var k: Class<*>? = clazz
            // The walk stops before Object, so fields inherited from entity superclasses also
            // become columns.
            while (k != null && k != Any::class.java) {
                k.declaredFields.filter { !Modifier.isStatic(it.modifiers) && it.type in STORED }.forEach {
                    it.isAccessible = true
                    val name = it.getAnnotation(DbFiled::class.java)?.dbColumnName?.takeIf { n -> n.isNotEmpty() } ?: it.name
                    // Subclass fields are collected first, so if a superclass field maps to the
                    // same column name, the subclass field wins and the other field is dropped.
                    if (out.none { p -> p.first == name }) out.add(name to it)
                }
                k = k.superclass
            }
            return out
        }

        fun createSql(clazz: Class<*>): String {
            val cols = columns(clazz).map { (name, f) ->
                when {
                    // _id becomes the AUTOINCREMENT primary key whatever numeric type it is
                    // declared with.
                    name == ID -> "`$ID` INTEGER PRIMARY KEY AUTOINCREMENT"
                    f.type == String::class.java -> "`$name` TEXT"
                    f.type == Double::class.javaPrimitiveType || f.type == Double::class.javaObjectType ||
                        f.type == Float::class.javaPrimitiveType || f.type == Float::class.javaObjectType -> "`$name` REAL"
                    else -> "`$name` INTEGER"
                }
            }
            return "CREATE TABLE IF NOT EXISTS `${tableName(clazz)}` (${cols.joinToString(", ")})"
        }
    }
}
