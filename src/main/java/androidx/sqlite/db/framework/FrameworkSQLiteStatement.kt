/*
 * Extends the program adapter with statement execution; the same SQLiteStatement is both the
 * parent's delegate and the typed statement field, so binds and executions act on one object.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class FrameworkSQLiteStatement(delegate: SQLiteStatement) : FrameworkSQLiteProgram(delegate), SupportSQLiteStatement {
    @JvmField
    val statement: SQLiteStatement = delegate

    override fun execute() {
        statement.execute()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun simpleQueryForLong(): Long {
        return statement.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return statement.simpleQueryForString()
    }
}
