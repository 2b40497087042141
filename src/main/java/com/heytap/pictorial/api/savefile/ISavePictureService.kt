/*
 * Declares picture saving from a URL, with a Glide-based and a plain variant that take the same
 * arguments, plus a setter for the PictorialCallback listener.
 */
package com.heytap.pictorial.api.savefile

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

import app.callback4.PictorialCallback

/**
 * In both save methods, context, info and key are nullable.
 */
interface ISavePictureService : IProvider {


    /**
     * 通过Glide保存图片
     */
    fun saveImageFromUrlWithGlide(
        context: Context?,
        type: Int,
        info: BasePictorialData?,
        key: String?
    )

    /**
     * 设置 保存图片的回调
     */
    fun setSavePictureListener(listener: PictorialCallback)

    /**
     * 保存图片
     */
    fun saveImageFromUrl(
        context: Context?,
        type: Int,
        info: BasePictorialData?,
        key: String?
    )
}
