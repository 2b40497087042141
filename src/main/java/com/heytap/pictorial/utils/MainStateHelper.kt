/*
 * Reads the main process's network state through a content provider and caches it for this
 * process. Both getNetworkState with refresh and refreshNetworkState store the fetched value under
 * the lock. Without a refresh, getNetworkState returns the cached value, which may be null.
 */
package com.heytap.pictorial.utils

import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.annotation.WorkerThread
import com.heytap.pictorial.application.BaseApplication

object MainStateHelper {

    private const val TAG = "UIProcessStateFetcher"

    private val lock = Any()
    private var networkState: Int? = null

    /**
     * 查询主进程联网状态
     */
    fun fetchNetworkState(): Int? {
        var net: Int? = null
        var cursor: Cursor? = null
        try {
            val authority = BaseApplication.getInstance().packageName + ".data.provider"
            val uri = Uri.parse("content://$authority/get_state")
            Log.i(TAG, "[initNetWorkState] cursor start")
            cursor = BaseApplication.getInstance().contentResolver
                .query(uri, null, null, null, null)
            // Only the first row is used. A null cursor, no row, a missing network_state column or
            // any error all give null, and the cursor is closed in every case.
            if (cursor != null && cursor.moveToNext()) {
                Log.i(TAG, "[initNetWorkState] cursor finish")
                val network = cursor.getColumnIndex("network_state")
                if (network >= 0) {
                    net = cursor.getInt(network)
                }
            }
            Log.i(TAG, "[initNetWorkState] main process state: $net")
        } catch (e: Throwable) {
            Log.e(TAG, "[initNetWorkState] error: ${e.message}")
        } finally {
            cursor?.close()
        }
        return net
    }

    fun getNetworkState(refresh: Boolean = false): Int? {
        if (refresh) {
            // The query runs outside the lock and only the assignment is guarded, so a slow
            // provider does not hold the lock.
            val net = fetchNetworkState()
            synchronized(lock) {
                networkState = net
            }
        }
        return networkState
    }

    fun hasNetworkState(): Boolean {
        // This is true once a non-null value is cached; a refresh that returns null makes it false
        // again.
        return networkState?.let { true } ?: false
    }

    @WorkerThread
    suspend fun refreshNetworkState() {
        val net = fetchNetworkState()
        synchronized(lock) {
            networkState = net
        }
    }

    /** Reads the network state, under the name its startup task calls. */
    suspend fun initNetworkState() = refreshNetworkState()

    /** Whether the network state is read, under the name the observer task checks. */
    fun isMainStateInited(): Boolean = hasNetworkState()
}
