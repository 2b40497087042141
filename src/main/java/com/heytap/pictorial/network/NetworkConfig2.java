package com.heytap.pictorial.network;

/**
 * What this build of the app supports in the card data it receives and passes on: real-time ads and
 * dynamic resources. The card data (PictureInfo) writes and reads these fields to and from a parcel
 * only when they are supported, so both ends of a parcel see the same answer.
 */
public final class NetworkConfig2 {

    private static final NetworkConfig2 INSTANCE = new NetworkConfig2();

    private NetworkConfig2() {
    }

    public static NetworkConfig2 getInstance() {
        return INSTANCE;
    }

    public boolean isRealTimeAdSupported() {
        return true;
    }

    /** Whether a detail page may load its template from the cache at once; off, so the template is read again first. */
    public boolean isEnabled() {
        return false;
    }

    /** Whether the app is logged in to its server (see LoginManager). */
    public boolean isLogin() {
        return com.heytap.pictorial.login.LoginManager.getInstance().isLogin();
    }

    public boolean isDynamicResourceSupported() {
        return true;
    }

    /** This app runs apart from the lock screen (the decoupled version), so it unlocks before downloads. */
    public boolean isFirstDecouplingVersion() {
        return true;
    }
}
