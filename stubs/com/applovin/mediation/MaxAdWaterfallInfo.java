// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; a load's mediation waterfall.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    String getName();

    List<?> getNetworkResponses();
}
