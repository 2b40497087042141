package com.nearme.download

import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/** A magazine's download task as MagazineDownloadTaskManager hands it the image callbacks. */
interface DownloadTaskListener {
    fun onStart(image: LocalImageInfo3)

    fun onFailed(image: LocalImageInfo3, throwable: Throwable?)

    fun onPause(image: LocalImageInfo3)

    fun onCancel(image: LocalImageInfo3)

    fun onResume(image: LocalImageInfo3)

    fun onSuccess(image: LocalImageInfo3, fileSize: Long)

    fun cancel()
}
