package com.nearme.instant.runtime;

import android.net.Uri;

/**
 * Where the runtime's played-games table is served: content://PACKAGE.appProvider/apps.
 */
public final class BrowseAnimations {
    public static final Uri CONTENT_URI =
            Uri.parse("content://" + AtlasFollowTracker.getAppContext().getPackageName() + ".appProvider/apps");

    private BrowseAnimations() {
    }
}
