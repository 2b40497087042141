package com.heytap.pictorial.slidepicture._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.data.DraneMexUpdateInstantBean

import retrofit2.Call

/**
 * 第三方服务
 */
interface IThirdPartyService : IProvider {
    /**
     * instant 接口
     *
     * @param userAgent
     * @param url
     */
    fun updateInstant(
            userAgent: String,
            url: String
    ): Call<DraneMexUpdateInstantBean>
}
