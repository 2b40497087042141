// Stand-in for the OS's app-feature provider helper (com.oplus.coreapp.appfeature, shrunk member names):
// d(resolver, feature) tells whether the system enables a feature; this host's system lists none.
package com.oplus.coreapp.appfeature;

import android.content.ContentResolver;

public final class AppFeatureProviderUtils {
    private AppFeatureProviderUtils() {
    }

    public static boolean d(ContentResolver resolver, String feature) {
        return false;
    }
}
