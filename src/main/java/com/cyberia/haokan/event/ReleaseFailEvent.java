package com.cyberia.haokan.event;

import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleaseDraft;

/**
 * Posted when a work's release failed; message is what to tell the user (empty: the plain
 * "release failed" text).
 */
public class ReleaseFailEvent {
    public final ReleaseDraft releaseInfo;
    public String message;

    public ReleaseFailEvent(ReleaseDraft releaseInfo, String message) {
        this.releaseInfo = releaseInfo;
        this.message = message;
    }
}
