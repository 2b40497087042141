package com.nearme.instant.minigame.game;

import android.content.DialogInterface;

/**
 * What a host-drawn "open the system settings" dialog calls: confirm opens them, cancel answers
 * the query as denied.
 */
public final class ConfirmOrCancelHandle {
    private final DialogInterface.OnClickListener onConfirm;
    private final DialogInterface.OnClickListener onCancel;

    public ConfirmOrCancelHandle(DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public void confirm(DialogInterface dialog) {
        onConfirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public void cancel(DialogInterface dialog) {
        onCancel.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
