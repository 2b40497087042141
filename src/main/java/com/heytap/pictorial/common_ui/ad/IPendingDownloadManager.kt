/*
 * Declares a router-provided service holding DownloadBean items, which can be fetched or removed
 * by package name, downloaded, tracked and announced by toast.
 */
package com.heytap.pictorial.common_ui.ad

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.downapk.DownloadBean

interface IPendingDownloadManager : IProvider {

    fun addItem(downloadBean: DownloadBean)

    fun clear()

    fun downloadNow()

    fun getItem(pkg: String?): DownloadBean?

    fun removeItem(downloadBean: DownloadBean?)

    fun removeItem(pkg: String?)

    fun reportDownloadTracking(downloadBean: DownloadBean)

    fun showPendingDToast(context: Context)

    companion object {

        val instance: IPendingDownloadManager
            get() = instanceLazy.value

        // Resolved on the first read of instance by waiting on ReadyGate, then reused for every
        // later read.
        private val instanceLazy = lazy {
            ReadyGate.awaitInstance()
                .navigation(IPendingDownloadManager::class.java)
        }
    }

}
