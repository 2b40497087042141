// Stand-in for the web container SDK's router data under its shrunk name (com.heytap.webpro.core.d_2):
// where a route goes - the activity class a(), its extra bundle b(), intent flags c(), the
// fragment class d() and the page uri e().
package com.heytap.webpro.core;

import android.net.Uri;
import android.os.Bundle;

public class d_2 {
    private final Uri uri;
    private final Class<?> fragment;
    private final Class<?> activity;
    private final Bundle extBundle;
    private final int flag;

    public d_2(Uri uri, Class<?> fragment, Class<?> activity, Bundle extBundle, int flag) {
        this.uri = uri;
        this.fragment = fragment;
        this.activity = activity;
        this.extBundle = extBundle;
        this.flag = flag;
    }

    public Class<?> a() {
        return activity;
    }

    public Bundle b() {
        return extBundle;
    }

    public int c() {
        return flag;
    }

    public Class<?> d() {
        return fragment;
    }

    public Uri e() {
        return uri;
    }
}
