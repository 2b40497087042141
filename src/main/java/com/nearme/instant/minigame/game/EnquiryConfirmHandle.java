package com.nearme.instant.minigame.game;

import android.content.DialogInterface;

/**
 * What a host-drawn permission question calls: grant or deny the permission it asks for.
 */
public final class EnquiryConfirmHandle {
    private final DialogInterface.OnClickListener onGrant;
    private final DialogInterface.OnClickListener onDeny;

    public EnquiryConfirmHandle(DialogInterface.OnClickListener onGrant, DialogInterface.OnClickListener onDeny) {
        this.onGrant = onGrant;
        this.onDeny = onDeny;
    }

    public void grant(DialogInterface dialog) {
        onGrant.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public void deny(DialogInterface dialog) {
        onDeny.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
