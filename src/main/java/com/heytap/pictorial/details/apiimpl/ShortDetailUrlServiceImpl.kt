/*
 * Requests short links for a detail image through an ARouter service, delegating both methods to
 * one ShareDetailViewModel that is built lazily on first use. getShortUrl returns nothing, so the
 * result can reach the caller only through the callback registered with setCallBack.
 */
package com.heytap.pictorial.details.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.call.IShortDetailUrlService
import com.heytap.pictorial.details.ui.viewmodel.ShareDetailViewModel

@Route(path = "/detail/shortUrl", name = "ShortDetailUrlServiceImpl")
class ShortDetailUrlServiceImpl : IShortDetailUrlService {

    private val viewModel by lazy { ShareDetailViewModel()}
    override fun init(context: Context?) {
    }

    override fun setCallBack(callBack: IShortDetailUrlService.ShortUrlCallBack?) {
        viewModel.setCallBack(callBack)
    }

    override fun getShortUrl(imageId: String, groupId: String) {
        viewModel.requestShortUrl(imageId, groupId)
    }

}
