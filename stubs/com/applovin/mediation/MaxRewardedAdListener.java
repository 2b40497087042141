// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
