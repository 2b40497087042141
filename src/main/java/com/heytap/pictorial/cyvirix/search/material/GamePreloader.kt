/*
 * Fetches the current download state and progress for a package once and hands it to a callback.
 * preloadStatus gets a view model from the download service and observes its LiveData with the
 * context as lifecycle owner. Only after that does it apply the shared DownloadOptions.
 * StatusObserver removes itself on its first value, so each call delivers at most one status. Both
 * the constructor and preloadStatus cast the context to LifecycleOwner, so a context that is not
 * one throws ClassCastException.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadOptions
import java.lang.ref.WeakReference

class GamePreloader(ctx: Context) {

    private val context: Context = ctx
    private val downloadService: IDownloadViewModelService =
        ReadyGate.getInstance().navigation(IDownloadViewModelService::class.java)
    /**
     * The lifecycle owner is held through a WeakReference inside the options.
     */
    private val downloadHelper = DownloadOptions().apply {
        lifecycleOwnerRef = WeakReference(ctx as LifecycleOwner)
    }

    fun preloadStatus(pkgName: String?, onInitListener: OnInitListener) {
        // A null or empty package name gets an immediate null status, and no observer is
        // registered.
        if (pkgName.isNullOrEmpty()) {
            onInitListener.onStatusReceived(null)
            return
        }
        val status = downloadService.getDownloadViewModel(pkgName)
        val statusData = status.getStateAndProgress()
        statusData.observe(context as LifecycleOwner, StatusObserver(pkgName, statusData, onInitListener))
        status.setDownloadConfig(downloadHelper)
    }

    class StatusObserver(
        private val pkgName: String,
        private val data: LiveData<Pair<SelraTorButtonState, Float>>,
        private val listener: OnInitListener
    ) : Observer<Pair<SelraTorButtonState, Float>> {
        override fun onChanged(value: Pair<SelraTorButtonState, Float>) {
            PictorialLog.logInfo("GameStatusPreloader", "[preload] pkgName: $pkgName status: $value")
            // The observer is removed before the listener is notified, so later state changes do
            // not reach the listener.
            data.removeObserver(this)
            listener.onStatusReceived(value)
        }
    }

    interface OnInitListener {
        fun onStatusReceived(status: Pair<SelraTorButtonState, Float>?)
    }
}
