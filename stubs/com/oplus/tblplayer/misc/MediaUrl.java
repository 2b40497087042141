// Stand-in for com.oplus.tblplayer.misc.MediaUrl (OS video player SDK, not served): the media address a cache event is about.
package com.oplus.tblplayer.misc;

import android.net.Uri;

public class MediaUrl {
    private final Uri uri;

    public MediaUrl(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
