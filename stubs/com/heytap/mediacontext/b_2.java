// Stand-in for the Heytap media context's opener (com.heytap.mediacontext.b_2, a native media prober; not served): the native library isn't on this host, so opening a source fails with UnsupportedOperationException (the callers catch it and go on without the source's details).
package com.heytap.mediacontext;

import android.net.Uri;

public class b_2 {
    /** Opens the source for probing. */
    public a_2 a(Uri source) {
        throw new UnsupportedOperationException("native media context is not available: " + source);
    }
}
