/*
 * Callback contract that hands a BrowseAnimations object to an implementation for statistics.
 */
package com.heytap.msp.sdk.base.interfaces;

import com.heytap.msp.bean.BrowseAnimations;

public interface IMspStatistics {
    void onStatistics(BrowseAnimations browseAnimations);
}
