package com.ixtavio.ca.ttad.api;

import com.ixtavio.feed.api.ad.UniqueAd;

import logging.Logger2;

/**
 * The TT ad channel's helpers. That channel is not in this build (no TT ad is ever loaded), so no
 * ad takes a custom dislike dialog.
 */
public final class TTAdUtilities {

    private TTAdUtilities() {
    }

    /** Creates the dislike dialog of a TT ad; the feed's own block dialog stays in use. */
    public abstract static class DislikeDialogCreator {
    }

    /** Returns whether the ad took the creator: never, as no ad here is a TT ad. */
    public static boolean setDislikeDialog(UniqueAd uniqueAd, DislikeDialogCreator creator) {
        Logger2.debug("TTAdUtilities", "setDislikeDialog: not a TT ad: " + uniqueAd);
        return false;
    }
}
