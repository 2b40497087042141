// Stand-in for com.oplus.nearx.track.TrackApi (vendor tracking SDK, not served): one instance per app id keeps its recent events in memory and logs them; nothing is uploaded.
package com.oplus.nearx.track;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackApi {
    private static final String TAG = "TrackApi";
    private static final int MAX_KEPT_EVENTS = 500;
    private static final ConcurrentHashMap<Long, TrackApi> INSTANCES = new ConcurrentHashMap<>();
    private static volatile Application application;
    private static volatile c_2 staticConfig;

    private final long appId;
    private volatile b_2 config;
    private final ArrayDeque<String> events = new ArrayDeque<>();
    private volatile JSONObject customHead;

    private TrackApi(long appId) {
        this.appId = appId;
    }

    public static synchronized boolean staticInitIfUninitialized(Application app, c_2 config) {
        if (application != null) {
            return false;
        }
        application = app;
        staticConfig = config;
        return true;
    }

    /** The application the SDK was set up with (null before staticInit). */
    public static Application getApplication() {
        return application;
    }

    /** Sets the SDK up once, as staticInitIfUninitialized does. */
    public static void staticInit(Application app, c_2 config) {
        staticInitIfUninitialized(app, config);
    }

    public static TrackApi getInstance(long appId) {
        TrackApi api = INSTANCES.get(appId);
        if (api == null) {
            TrackApi created = new TrackApi(appId);
            api = INSTANCES.putIfAbsent(appId, created);
            if (api == null) {
                api = created;
            }
        }
        return api;
    }

    /** The common head the app attaches to this app id's events; kept as given. */
    public void setCustomHead(JSONObject head) {
        this.customHead = head;
    }

    private volatile String customClientId;

    /** The client id this app id's events carry in place of the SDK's own; kept as given. */
    public void setCustomClientId(String clientId) {
        this.customClientId = clientId;
    }

    public boolean init(b_2 config) {
        this.config = config;
        return true;
    }

    public String getAppKey() {
        return config == null ? null : config.appKey;
    }

    public String getAppSecret() {
        return config == null ? null : config.appSecret;
    }

    public void track(String eventGroup, String eventId, Map<String, String> properties) {
        track(eventGroup, eventId, properties == null ? new JSONObject() : new JSONObject(properties));
    }

    public void track(String eventGroup, String eventId, JSONObject properties) {
        String event = eventGroup + "/" + eventId + " " + (properties == null ? "{}" : properties.toString());
        synchronized (events) {
            if (events.size() >= MAX_KEPT_EVENTS) {
                events.pollFirst();
            }
            events.addLast(event);
        }
        c_2 sc = staticConfig;
        if (sc == null || sc.debug) {
            Log.d(TAG, "[" + appId + "] " + event);
        }
    }

    public static class c_2 {
        final String region;
        final boolean debug;
        final boolean enableTrackInCurrentThread;
        final boolean enableStartup;

        c_2(a_2 builder) {
            region = builder.region;
            debug = builder.debug;
            enableTrackInCurrentThread = builder.trackInCurrentThread;
            enableStartup = builder.startup;
        }

        public static class a_2 {
            private final String region;
            private boolean debug;
            private boolean trackInCurrentThread;
            private boolean startup;

            public a_2(String region) {
                this.region = region;
            }

            public a_2 b(boolean trackInCurrentThread) {
                this.trackInCurrentThread = trackInCurrentThread;
                return this;
            }

            public a_2 c(boolean debug) {
                this.debug = debug;
                return this;
            }

            /** Debug output when the given log level lets debug lines through. */
            public a_2 c(int logLevel) {
                this.debug = logLevel <= android.util.Log.DEBUG;
                return this;
            }

            public a_2 d(boolean startup) {
                this.startup = startup;
                return this;
            }

            public c_2 a() {
                return new c_2(this);
            }
        }
    }

    public static class b_2 {
        final String appKey;
        final String appSecret;

        b_2(a_2 builder) {
            appKey = builder.appKey;
            appSecret = builder.appSecret;
        }

        public static class a_2 {
            private final String appKey;
            private final String appSecret;

            public a_2(String appKey, String appSecret) {
                this.appKey = appKey;
                this.appSecret = appSecret;
            }

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
