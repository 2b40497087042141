package com.oppo.test.cort.provider

import android.util.Log
import com.oppo.test.cort.CortAPI

/**
 * a content provider to insert Cort start logic into target application
 * and get information from it
 */
class CortContentProvider: AbstractCortContentProvider() {

    private val TAG = "CortContentProvider"

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun onCreate(): Boolean {
        Log.d(TAG, "onCreate() start")
        context?.also { CortAPI.startMonitorInThread(it) }
        Log.d(TAG, "onCreate() end")
        return true
    }
}
