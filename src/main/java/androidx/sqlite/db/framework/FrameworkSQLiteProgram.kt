/*
 * Adapts a platform SQLiteProgram to the SupportSQLiteProgram interface: each bind and close call
 * is forwarded unchanged to the wrapped delegate, so index rules and errors are those of the
 * platform program.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class FrameworkSQLiteProgram(@JvmField val delegate: SQLiteProgram) : SupportSQLiteProgram {
    override fun close() {
        delegate.close()
    }

    /**
     * Indices are passed through as-is, so they follow the platform's 1-based parameter numbering.
     */
    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }
}
