// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; a reward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
