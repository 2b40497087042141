// Stand-in for the NearX track SDK's ContextManager: its static "trackApiMap" (app id to TrackApi), which the app's thread-pool tuning walks.
package com.oplus.nearx.track.internal.common.content;

import java.util.concurrent.ConcurrentHashMap;

public final class ContextManager {
    private static final ConcurrentHashMap<Long, Object> trackApiMap = new ConcurrentHashMap<>();

    private ContextManager() {
    }
}
