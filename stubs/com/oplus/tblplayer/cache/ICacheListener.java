// Stand-in for com.oplus.tblplayer.cache.ICacheListener (OS video player SDK, not served): pre-cache progress callbacks.
package com.oplus.tblplayer.cache;

import com.oplus.tblplayer.misc.MediaUrl;

public interface ICacheListener {
    void onCacheStart(MediaUrl mediaUrl);

    void onCacheError(MediaUrl mediaUrl, int what, String extra);

    void onCacheFinish(MediaUrl mediaUrl, long contentLength, long alreadyExistsSize, long cacheSize, long timeCost);
}
