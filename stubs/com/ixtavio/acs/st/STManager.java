// Stand-in for the ad SDK's stat manager (com.ixtavio.acs.st.STManager, not served): it records
// its init params and OBus registrations and sends nothing.
package com.ixtavio.acs.st;

import android.content.Context;

import app.lormefen.OBusParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class STManager {
    private static final STManager INSTANCE = new STManager();

    public volatile boolean initialized;
    public volatile boolean paused;
    public final List<OBusParams> obusParams = new CopyOnWriteArrayList<>();

    public static STManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String brand, String region, InitParams params) {
        initialized = true;
    }

    public void registerOBusParams(Context context, OBusParams params) {
        obusParams.add(params);
    }

    public void pause(Context context) {
        paused = true;
    }

    public void resume(Context context) {
        paused = false;
    }
    /** Recent events handed in by the overseas ad SDK, kept in memory and logged; nothing is sent. */
    public final List<java.util.Map<String, String>> events = new CopyOnWriteArrayList<>();

    public void onEvent(Context context, java.util.Map<String, String> params) {
        if (params == null) {
            return;
        }
        if (events.size() >= 100) {
            events.remove(0);
        }
        events.add(new java.util.HashMap<>(params));
        android.util.Log.d("STManager", "onEvent " + params);
    }
    public volatile boolean debugLog;

    public void enableDebugLog() {
        debugLog = true;
    }

    public void init(Context context, String brand, String region) {
        initialized = true;
    }

    public void onEvent(Context context, java.util.Map<String, String> params, String biz, String bizTrace) {
        onEvent(context, params);
    }

    /** Records the event and answers "" (nothing is sent, so there is no server answer). */
    public String onEvent(Context context, String json, java.util.Map<String, String> params) {
        onEvent(context, params == null ? new java.util.HashMap<>() : params);
        return "";
    }
}
