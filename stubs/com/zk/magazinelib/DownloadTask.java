package com.zk.magazinelib;

import android.content.Context;
import android.os.Message;

/**
 * Stands in for the ZK magazine engine's bridge (com.zk.magazinelib.DownloadTask in the vendor
 * SDK): the app talks to the scene engine through it by messages. The engine is not shipped here,
 * so it never starts: create and init answer false and every message answers null.
 */
public class DownloadTask {
    private static final DownloadTask INSTANCE = new DownloadTask();
    private String imei;

    public static DownloadTask getInstance() {
        return INSTANCE;
    }

    public boolean create(Context context, String appId) {
        return false;
    }

    public boolean create(Context context) {
        return false;
    }

    public boolean init(String channel, Object config, int mode, Object collectionCallback) {
        return false;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /** Hands a message to the engine; with no engine nothing handles it. */
    public Object sendMessage(Message message) {
        return null;
    }

    /** Asks the engine for an answer; with no engine there is none. */
    public Object sendMessageForResult(Message message) {
        return null;
    }

    public void destroy() {
        imei = null;
    }
}
