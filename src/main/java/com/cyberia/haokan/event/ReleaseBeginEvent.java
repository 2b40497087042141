package com.cyberia.haokan.event;

import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;

/**
 * Posted when a work starts on its way to the server (the home page shows it in its upload strip).
 */
public class ReleaseBeginEvent {
    public final ReleaseDraft releaseInfo;

    public ReleaseBeginEvent(ReleaseDraft releaseInfo) {
        this.releaseInfo = releaseInfo;
    }
}
