/*
 * Receives the result of a booking request. It forwards both outcomes to PictorialItemFragment's
 * static handlers, together with the start time and request tag given at construction.
 */
package com.nearme.pictorialview.fragments

import com.heytap.cdo.theme.domain.dto.response.UserAppSubscribeResponse
import com.nearme.oaps.BookGameData
import com.nearme.utils.LogUtil2

/**
 * 预约请求的回调
 */
class BookSubscribeCallback(
    private val data: BookGameData?,
    private val fragment: PictorialItemFragment,
    private val startTime: Long,
    private val requestTag: String
) : callback.ResultCallback<UserAppSubscribeResponse> {
    override fun onFailure(netState: Int) {
        LogUtil2.d(
            "BookAndCancel",
            "bookType：book, finish. id=${data?.gameId}"
        )
        // Failure passes only the network state code, not the booking data.
        PictorialItemFragment.handleBookFailed(fragment, netState, startTime, requestTag)
    }

    override fun onSuccess(oapsSubscribe: UserAppSubscribeResponse?) {
        LogUtil2.d(
            "BookAndCancel",
            "bookType：book, finish. id=${data?.gameId}"
        )
        // The response may be null and is passed through as is, along with the booking data.
        PictorialItemFragment.handleBookSucceeded(fragment, oapsSubscribe, data, startTime, requestTag)
    }
}
