/*
 * Exposes the network controller's current state as a one-row cursor with a single network_state
 * column. It returns null until the controller is initialized, so callers can tell a missing
 * controller from a real state.
 */
package com.heytap.pictorial.common_ui.utils

import android.database.Cursor
import android.database.MatrixCursor

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.utils.NetWorkController

@HostProcess("main")
object NetworkStateProvider {

    private const val NETWORK_STATE_COLUMN = "network_state"
    private val COLUMNS = arrayOf(NETWORK_STATE_COLUMN)

    fun buildNetworkStateCursor(): Cursor? {
        if (NetWorkController.isControllerInitialized) {
            // The second argument is the initial row capacity, which matches the single row added
            // below.
            val cursor = MatrixCursor(COLUMNS, COLUMNS.size)
            val row = cursor.newRow()
            row.add(NETWORK_STATE_COLUMN, NetWorkController.getInstanceUsing().state)
            return cursor
        } else {
            return null
        }
    }
}
