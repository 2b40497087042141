/*
 * Handles the reply to a batch channel subscription request. A failure, a null reply, or a reply
 * whose success flag is not 1 shows the fragment's error toast. Otherwise the task's channel
 * statuses are stored and the save-success path runs.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import androidx.annotation.Nullable;

import com.heytap.cdo.theme.domain.dto.response.ChannelSubscribeResponseDto;

import request.RequestCallback;

class SubscribeCallback implements RequestCallback<ChannelSubscribeResponseDto> {
    final SubscribeTask task;

    SubscribeCallback(SubscribeTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Throwable e) {
        task.fragment.showErrorToast();
    }

    @Override
    public void onSuccess(@Nullable ChannelSubscribeResponseDto response) {
        if (response == null || response.getSuccess() != 1) {
            task.fragment.showErrorToast();
            return;
        }
        // Local settings are updated before onSaveSuccess, so they already match the accepted
        // request when the page exits.
        task.fragment.applyChannelSubscriptions(task.channels);
        task.fragment.onSaveSuccess();
    }
}
