package com.nearme.pictorialview.fragments

import com.heytap.cdo.theme.domain.dto.response.CommonActionResponseDto

import net.NetCallback

// The response of this action is not used.
class ActionResponseCallback : NetCallback<CommonActionResponseDto> {
    /**
     * Failures are ignored; callers get no signal that the action request failed.
     */
    override fun onFailed(netState: Int) {
    }

    override fun onSuccess(data: CommonActionResponseDto?) {
    }
}
