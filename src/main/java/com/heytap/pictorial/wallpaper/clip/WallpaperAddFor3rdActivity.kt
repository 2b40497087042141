/*
 * Opens a wallpaper preview from a deep link, downloads the linked image into a local file and
 * passes its path to the inherited preview. initExtras copies the link's query parameters into
 * inherited fields and closes the screen when a required one is missing. onLoadingStarted then
 * calls downloadImage with the stored download URL. On success the file is loaded and the clip
 * button and time container are enabled; on failure the insert-failed state is shown.
 */
package com.heytap.pictorial.wallpaper.clip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class WallpaperAddFor3rdActivity: WallpaperSimplePreviewActivity() {

    companion object {
        /**
         * Blocks the calling thread until Glide has the image in its disk cache, then returns that
         * file's absolute path. A load failure is thrown from get() and so reaches the Single's
         * error branch.
         */
        private fun downloadImageFile(activity: WallpaperAddFor3rdActivity, url: String): String {
            // A paused request manager would hold the new request back, so requests are resumed
            // before the blocking submit.
            Glide.with(activity).resumeRequests()
            return Glide.with(activity)
                .downloadOnly()
                .load(url).submit().get().absolutePath
        }
    }

    @SuppressLint("CheckResult")
    fun downloadImage(url: String) {
        // The blocking Glide download runs on the IO dispatcher and the result is observed on the
        // main-thread scheduler from AndroidSchedulers, so the UI updates in the success branch stay off the download
        // thread.
        val single = Single.fromCallable { downloadImageFile(this, url) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        disposables.add(single.subscribe({
            PictorialLog.logDebug(
                "WallpaperAddFor3rdActivity", "downloadImage path: $it")
            loadLocalData(it)
            // Clipping and the time overlay are enabled only once a local file path exists.
            clipButton?.isEnabled = true
            timeContainer?.visibility = View.VISIBLE
        },{
            PictorialLog.logVerbose(
                "WallpaperAddFor3rdActivity", "downloadImage error: ${it.message}")
            showInsertFailed(false)
        }))
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    override fun initExtras() {
        val uri = intent.data
        uri?.let {
            val name = uri.host
            // Only a link whose host equals the add-wallpaper host string is read. Any other URI,
            // or no URI, leaves every field untouched.
            if (getString(R.string.deep_link_host_wallpaper_add) == name) {
                val parameters = uri.query
                isCurActivityShow = false
                PictorialLog.logInfo("WallpaperAddFor3rdActivity","parameters:$parameters")
                openFromTag = uri.getQueryParameter("openFrom")
                groupId = uri.getQueryParameter("groupId")
                imageId = uri.getQueryParameter("imageId")
                // The download URL is stored in subtitle, which onLoadingStarted later passes to
                // downloadImage.
                subtitle = uri.getQueryParameter("downloadUrl")
                onlineImageId = imageId
                openFrom = 4
                // All three values are required. A link without downloadUrl, for example, makes
                // the activity finish.
                if (groupId.isNullOrEmpty() || imageId.isNullOrEmpty() || subtitle.isNullOrEmpty()) {
                    finish()
                }
            }
        }
    }

    override fun onLoadingStarted() {
        // Does nothing when no download URL was read from the link.
        subtitle?.let { downloadImage(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipButton?.text = getString(R.string.browse_add_wallpaper)
    }

}
