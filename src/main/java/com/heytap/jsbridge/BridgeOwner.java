package com.heytap.jsbridge;

import androidx.annotation.NonNull;

/**
 * A view (or other host) that owns a bridge.
 */
public interface BridgeOwner {

    @NonNull
    Bridge getBridge();
}
