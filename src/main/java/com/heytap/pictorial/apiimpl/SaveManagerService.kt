/*
 * Routed service for saving videos: saveVideo moves the VideoSaveManager call onto the coroutine
 * IO dispatcher through an Rx Single. Task lookup and cancellation go straight to the same
 * manager, keyed by image id or by the data object.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.savefile.ISaveVideoService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SaveTask
import com.heytap.pictorial.data.VideoSaveManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@Route(path = "/service/downloadvideo")
class SaveManagerService : ISaveVideoService {

    override fun init(context: Context?) {
    }

    override fun saveVideo(
        context: Context,
        data: BasePictorialData,
        mediaIconBitmap: Bitmap?,
        path: String,
        mobileNetwork: Boolean,
        isShowToast: Boolean,
        callback: ((task: SaveTask, success: Boolean) -> Unit)?
    ) {
        // fromCallable defers the save until subscription and subscribeOn runs it on IO, so the
        // caller returns at once; the Single's value is dropped, and results reach the caller only
        // through the callback handed to the manager.
        Single.fromCallable {
            VideoSaveManager.saveVideo(
                context,
                data,
                mediaIconBitmap,
                path,
                mobileNetwork,
                isShowToast,
                callback
            )

        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    override fun getTask(imageId: String): SaveTask? {
        return VideoSaveManager.getSaveTask(imageId)
    }

    override fun cancelSaveTask(data: BasePictorialData) {
        VideoSaveManager.cancelSaveTask(data)
    }
}
