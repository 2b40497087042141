/*
 * Receives the result of a booking-status query and hands it to PictorialItemFragment.
 */
package com.nearme.pictorialview.fragments

import com.nearme.oaps.BookGameData
import com.nearme.oaps.OapsHelper
import com.nearme.utils.LogUtil2

/**
 * 查询预约状态的回调
 */
class BookQueryCallback(
    private val data: BookGameData?,
    private val fragment: PictorialItemFragment,
    private val startTime: Long,
    private val requestTag: String
) : OapsHelper.QueryCallback {
    override fun onSuccess(isbook: Boolean) {
        LogUtil2.d(
            "BookAndCancel",
            "queryBook result = $isbook. id=${data?.gameId}"
        )
        // The start time and request tag captured at construction are passed on unchanged with the
        // result.
        PictorialItemFragment.handleBookQueryResult(fragment, isbook, data, startTime, requestTag)
    }
}
