// Stand-in for the older (com.nearme) instant router SDK (not served): hands on to the newer router's stand-in.
package com.nearme.instant.router;

import android.content.Context;

public final class Instant {
    private Instant() {
    }

    public static class Builder extends com.oplus.instant.router.Instant.Builder {
        Builder(String origin, String secret) {
            super(origin, secret);
        }
    }

    public static String getSDKVersion() {
        return com.oplus.instant.router.Instant.getSDKVersion();
    }

    public static boolean isInstantPlatformInstalled(Context context) {
        return com.oplus.instant.router.Instant.isInstantPlatformInstalled(context);
    }

    public static String getVersion(Context context) {
        return com.oplus.instant.router.Instant.getVersion(context);
    }

    public static Builder createBuilder(String origin, String secret) {
        return new Builder(origin, secret);
    }

    public static com.oplus.instant.router.Instant.FromBuilder createFromBuilder() {
        return com.oplus.instant.router.Instant.createFromBuilder();
    }
}
