// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
