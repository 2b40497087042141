/*
 * Declares a short-link service. Callers register a ShortUrlCallBack with setCallBack and then
 * call getShortUrl. Because getShortUrl returns nothing, the link can only come back through
 * onUrlReady.
 */
package com.heytap.pictorial.api.call

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate

/**
 * 获取短链服务接口
 */
interface IShortDetailUrlService : IProvider {

    fun setCallBack(callBack: ShortUrlCallBack?)
    fun getShortUrl(imageId: String, groupId: String)

    interface ShortUrlCallBack {
        fun onUrlReady(url: String?)
    }

    companion object {

        /**
         * Null when navigation() yields nothing or an object of another type.
         */
        fun fetchShortDetailUrlService(): IShortDetailUrlService? {
            return ReadyGate.getInstance()
                .build("/detail/shortUrl")
                .navigation() as? IShortDetailUrlService
        }

    }
}
