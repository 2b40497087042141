// Stand-in for the Heytap media context (com.heytap.mediacontext.a_2, native; not served): an opened source; b_2 never hands one out here.
package com.heytap.mediacontext;

import android.net.Uri;

import com.heytap.mediacontext.jni.e;

public interface a_2 {
    /** Sets the source. */
    void a(Uri source);

    /** The source's media info. */
    e b();

    /** Frees the native context. */
    void a();
}
