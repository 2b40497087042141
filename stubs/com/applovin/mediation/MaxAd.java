// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded, so no MaxAd is ever handed out.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getDspName();

    String getNetworkPlacement();

    MaxAdWaterfallInfo getWaterfall();
}
