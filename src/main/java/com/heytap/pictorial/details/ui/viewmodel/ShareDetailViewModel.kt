/*
 * Gets a short share URL for an image and group from the repository, with the work on the IO
 * dispatcher and the result on the main thread. The result goes to a callback held only weakly.
 * setCallBack should be called before the result arrives, because the callback is read at delivery
 * time; if it has been collected, the URL is dropped. An error sends an empty string.
 */
package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.api.call.IShortDetailUrlService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.repo.ShareDetailRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.lang.ref.WeakReference

class ShareDetailViewModel {
    /**
     * Created on the first fetch.
     */
    private val repo: ShareDetailRepo by lazy { ShareDetailRepo() }
    /**
     * Held weakly so this view model does not keep the listener alive.
     */
    private var callbackRef: WeakReference<IShortDetailUrlService.ShortUrlCallBack>? = null

    fun getShortUrl(imageId: String, groupId: String) {
        PictorialLog.logInfo(TAG, "getShortUrl imageId: $imageId, groupId: $groupId")

        val start = System.currentTimeMillis()
        // The fetch runs on an IO-backed Rx scheduler; both the success and the error branch run
        // on the main thread.
        repo.fetchShareUrl(imageId, groupId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.get())
            .subscribe({
                val time = System.currentTimeMillis() - start
                val url = it.url
                PictorialLog.logInfo(TAG, "getShortUrl spend time: $time, url: $url")
                notifyCallback(it.url)
            }, { throwable ->
                PictorialLog.logError(TAG, "[getShortUrl] error = ${throwable.message}")
                // The empty string tells the caller that no URL could be fetched.
                notifyCallback("")
            })
    }

    private fun notifyCallback(url: String) {
        callbackRef?.get()?.onUrlReady(url)
    }

    fun setCallBack(callBack: IShortDetailUrlService.ShortUrlCallBack?) {
        // Passing null clears the callback, so later results reach no one.
        callbackRef = callBack?.let { WeakReference(callBack) }
    }

    companion object {
        private const val TAG = "ShareDetailViewModel"
    }

    /** Requests the short url of the image (see [getShortUrl]). */
    fun requestShortUrl(imageId: String, groupId: String) = getShortUrl(imageId, groupId)
}
