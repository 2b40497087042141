// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; the callbacks every ad listener gets.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
