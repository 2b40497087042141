package com.cyberia.haokan.event;

import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;

/**
 * Posted when a work the signed-in user released has been published; releaseInfo is the draft
 * that went out (the home page drops its row from the upload strip).
 */
public class ReleaseSuccessEvent {
    public final ReleaseDraft releaseInfo;

    public ReleaseSuccessEvent(ReleaseDraft releaseInfo) {
        this.releaseInfo = releaseInfo;
    }
}
