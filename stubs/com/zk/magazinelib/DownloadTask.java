package com.zk.magazinelib;

import android.content.Context;
import android.os.Message;

/**
 * Stands in for the ZK magazine engine's bridge (com.zk.magazinelib.DownloadTask in the vendor
 * SDK): the app talks to the scene engine through it by messages. The engine is not shipped here,
 * so it never starts: create, init and
 * every asked-for result answer false, and a sent message returns nothing.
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

    /** Asks the engine to act and says whether it did; with no engine it never does. */
    public boolean sendMessageForResult(Message message) {
        return false;
    }

    public void destroy() {
        imei = null;
    }
}
