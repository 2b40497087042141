package com.heytap.market.external.download.api;

/**
 * Where a market download stands, from not started through downloaded and installed; RESERVED
 * is a reservation for an app not out yet, UPDATE an installed app with a newer version.
 */
public enum MarketDownloadStatus {
    UNINITIALIZED,
    PREPARE,
    STARTED,
    PAUSED,
    FAILED,
    FINISHED,
    INSTALLING,
    INSTALLED,
    RESERVED,
    UPDATE
}
