/*
 * Handles the result of a request to cancel a game booking for a PictorialItemFragment. On failure
 * it logs and shows a toast. On success it clears the booking through the fragment's oaps helper
 * and its booked flag, then resets the bottom button's label.
 */
package com.nearme.pictorialview.fragments

import com.heytap.cdo.theme.domain.dto.response.UserAppSubscribeResponse
import com.nearme.oaps.BookGameData
import com.nearme.utils.LogUtil2
import com.nearme.utils.ToastUtil

/**
 * 取消预约请求的回调
 */
class BookCancelCallback(
    private val data: BookGameData?,
    private val fragment: PictorialItemFragment
) : callback.ResultCallback<UserAppSubscribeResponse> {
    override fun onFailure(netState: Int) {
        // data may be null, in which case the log shows a null id.
        LogUtil2.d(
            "BookAndCancel",
            "bookType：cancel, failed. id=${data?.gameId}"
        )
        ToastUtil.showToast(
            R.string.cancel_book_failed,
            fragment.getActivity(),
            true
        )
    }

    override fun onSuccess(oapsCancel: UserAppSubscribeResponse?) {
        LogUtil2.d(
            "BookAndCancel",
            "bookType：cancel, finish. id=${data?.gameId}"
        )
        fragment.oapsHelper.cancelBook(data)
        PictorialItemFragment.setBookedFlag(fragment, false)
        // The label first falls back to the book text; a non-empty image description then replaces
        // it.
        PictorialItemFragment.getBottomButton(fragment).setText(R.string.game_book)
        val desc = fragment.getImageInfo().description
        if (desc != null && desc.isNotEmpty()) {
            PictorialItemFragment.getBottomButton(fragment).setText(desc)
        }
    }
}
