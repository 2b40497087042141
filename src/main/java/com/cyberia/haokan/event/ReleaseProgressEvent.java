package com.cyberia.haokan.event;

import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;

/**
 * Posted when more of a work's upload has gone out; the draft's progress says how much.
 */
public class ReleaseProgressEvent {
    public final ReleaseDraft releaseInfo;

    public ReleaseProgressEvent(ReleaseDraft releaseInfo) {
        this.releaseInfo = releaseInfo;
    }
}
