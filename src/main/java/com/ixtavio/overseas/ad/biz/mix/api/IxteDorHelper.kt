package com.ixtavio.overseas.ad.biz.mix.api

import android.content.Context
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import kotlin.jvm.JvmStatic

object IxteDorHelper {

    /**
     * 修改或新增磁盘缓存广告数据的json
     *
     * @param context 上下文
     * @param adPosId 广告位id
     * @param json 磁盘缓存广告数据的json
     */
    @JvmStatic
    fun updateMixDiskAdCache(context: Context, adPosId: String?, json: String?) {

    }

    /**
     * 获取本地磁盘缓存广告数据
     *
     * @param context 上下文
     * @param adPosId 广告位id
     * @return 磁盘缓存广告数据的json
     */
    @JvmStatic
    fun getMixDiskAdCache(context: Context, adPosId: String?): String {
        return ""
    }

    /**
     * 删除本地磁盘缓存广告数据
     *
     * @param context 上下文
     * @param adPosId 广告位id
     * @return 是否删除成功
     */
    @JvmStatic
    fun removeMixDiskAdCache(context: Context, adPosId: String?): Boolean {
        return true
    }


    /**
     * 判断是否是多子图广告
     *
     * @param multipleAd 多子图广告对象
     * @return true：是多子图广告，false：不是多子图广告
     */
    @JvmStatic
    fun isMultiIconAd(multipleAd: IMultipleAd?): Boolean {
        // Delegates to AdStyleUtils, which decides how a null ad is treated.
        return AdStyleUtils.isMultiIconAd(multipleAd)
    }
}
