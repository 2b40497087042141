// Stand-in for Fresco's DraweeController under its shrunk name (Fresco is not served): the image
// request a drawee view shows: its uri, caller context and listener.
package com.facebook.drawee.g;

import android.net.Uri;

import com.facebook.drawee.b.d_2;

public class a_2 {
    private static int nextId;

    public final String id;
    public final Uri uri;
    public final Object callerContext;
    public final d_2 listener;

    public a_2(Uri uri, Object callerContext, d_2 listener) {
        synchronized (a_2.class) {
            this.id = "controller_" + (nextId++);
        }
        this.uri = uri;
        this.callerContext = callerContext;
        this.listener = listener;
    }
}
