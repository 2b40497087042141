package com.heytap.market.external.download.api;

/**
 * Whether a market download is an incremental (patch) one; INC_UNINITIALIZED until the market
 * says.
 */
public enum MarketIncrementalStatus {
    INC_UNINITIALIZED,
    INC_FULL,
    INC_PATCH
}
