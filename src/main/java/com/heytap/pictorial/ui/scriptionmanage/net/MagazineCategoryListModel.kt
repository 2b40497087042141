/*
 * A single shared source that logs the paging window, asks NetRequestManager for one page of
 * channels, and sends the reply through ChannelListCallback to the caller's lambda.
 */
package com.heytap.pictorial.ui.scriptionmanage.net

import com.nearme.utils.LogUtil2
import network.NetRequestManager

class MagazineCategoryListModel private constructor() : CategoryListSource {
    companion object {
        /**
         * The synchronized lazy builds exactly one instance, on the first getInstance call, even
         * when threads call it concurrently.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MagazineCategoryListModel() }
        fun getInstance(): CategoryListSource {
            return instance.value
        }
    }

    private val requestMethodName: String
        get() = "requestMagazineCategoryList"

    override fun requestCategoryList(
        params: CategoryListParams,
        callback: (CategoryListResult) -> Unit
    ) {
        LogUtil2.log(
            "MagazineCategoryListModel",
            "getMagazineCategoryList: start = " + params.start + ", size = " + params.size
        )
        NetRequestManager.requestChannelList(
            { requestMethodName },
            params.start, params.size,
            ChannelListCallback(callback)
        )
    }


}
