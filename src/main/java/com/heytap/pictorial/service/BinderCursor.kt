/*
 * Wraps a binder in a cursor with no rows so it can be returned from a content provider query; the
 * binder is parcelled into the cursor's extras under the key "binder".
 */
package com.heytap.pictorial.service

import android.database.MatrixCursor
import android.os.Bundle
import android.os.IBinder

internal class BinderCursor(columnNames: Array<String>, binder: IBinder) :
    MatrixCursor(columnNames) {

    private val extras: Bundle = Bundle()

    init {
        val binderParcelable = BinderParcelable(binder)
        extras.putParcelable("binder", binderParcelable)
    }

    override fun getExtras(): Bundle {
        return extras
    }
}
