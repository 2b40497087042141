package com.heytap.pictorial.core.utils

import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ui.ServiceLocator
import io.reactivex.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object UIStaticFileManager {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun onDoPollStart(referer: String?) {
        // Runs the poll start on the IO dispatcher and subscribes without handlers, so the caller
        // never waits and gets no result.
        y_2.q<Unit> {
            ServiceLocator.getService(IInstantStaticFile::class.java)?.onDoPollStart(referer)
        }.C(Dispatchers.IO.asScheduler()).x()
    }
}
