/*
 * Turns the network channel-list callback into one CategoryListResult, which it hands to a Kotlin
 * lambda once per outcome. A failure carries only the reported net state. A success carries the
 * response with net state and result code 0.
 */
package com.heytap.pictorial.ui.scriptionmanage.net

import net.NetCallback
import com.heytap.cdo.theme.domain.dto.response.ChannelListResponseDto
import com.nearme.utils.LogUtil2

class ChannelListCallback( private val callback: (CategoryListResult) -> Unit) : NetCallback<ChannelListResponseDto> {
    companion object {
        private const val TAG = "MagazineCategoryListModel"
    }
    override fun onFailed(netState: Int) {
        LogUtil2.log(TAG, "-----getMagazineCategoryList-onFailed-----")
        val networkResultWrapper = CategoryListResult()
        networkResultWrapper.setNetState(netState)
        callback(networkResultWrapper)
    }

    override fun onSuccess(response: ChannelListResponseDto?) {
        LogUtil2.log(TAG, "-----getMagazineCategoryList-finish-----")
        LogUtil2.log(
            TAG,
            "response: total = " + response?.total
                .toString() + ", isEnd = " + response?.isEnd
                .toString() + ", channelCategoryDtoList = " + response?.channelCategoryDtoList
        )
        val result = CategoryListResult().apply {
            response?.let{
                // Net state falls back to 4 when the response is null or when the setter chain
                // returns null.
                if (setResponse(it).setNetState(0).setResultCode(0) == null) {
                    setNetState(4)
                }
            } ?:setNetState(4)
        }
        callback(result)
    }


}
