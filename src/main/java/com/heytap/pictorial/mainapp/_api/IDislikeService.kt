/*
 * Declares a single entry point for showing an H5 dislike panel for one item.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo

interface IDislikeService :IProvider{

    /**
     * callback receives an Int and the nullable item data. hideViewCallBack defaults to null, so
     * callers may leave it out.
     */
    fun showH5Dislike(
        context:Context?,
        adPosScene:Int,
        list: MutableList<DisLikeInfo?>?,
        position:Int,
        callback:((Int,BasePictorialData?)->Unit)?,
        data: BasePictorialData?,
        hideViewCallBack:(()->Unit)?=null)
}
