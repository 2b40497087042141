// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
