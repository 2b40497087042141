// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; a native ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
