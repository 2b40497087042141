// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
