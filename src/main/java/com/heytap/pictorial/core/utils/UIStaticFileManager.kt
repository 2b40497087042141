/*
 * Passes the poll-start notice and its referer to the instant static file service on an
 * IO-dispatcher thread, so the caller returns at once.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ui.ServiceLocator
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object UIStaticFileManager {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun onDoPollStart(referer: String?) {
        Single.fromCallable<Unit> {
            // If the service lookup returns null, nothing is called and the Single still
            // completes.
            ServiceLocator.getService(IInstantStaticFile::class.java)?.onDoPollStart(referer)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }
}
