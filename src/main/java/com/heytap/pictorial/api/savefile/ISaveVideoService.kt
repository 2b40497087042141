/*
 * Declares video saving tracked as SaveTask objects. saveVideo starts a save and passes the task
 * and a Boolean to its optional callback. getTask looks up a task by image id, and cancelSaveTask
 * requests cancellation for the given data.
 */
package com.heytap.pictorial.api.savefile

import android.content.Context
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SaveTask

interface ISaveVideoService : IProvider {

    fun getTask(imageId: String): SaveTask?

    /**
     * 保存视频文件
     */
    fun saveVideo(
        context: Context,
        data: BasePictorialData,
        mediaIconBitmap: Bitmap?,
        path: String,
        mobileNetwork: Boolean,
        isShowToast: Boolean,
        callback: ((SaveTask, Boolean) -> Unit)?
    )

    fun cancelSaveTask(data: BasePictorialData)
}
