// Stand-in for the Heytap media context's track (com.heytap.mediacontext.jni.f, native; not served).
package com.heytap.mediacontext.jni;

public interface f {
    /** Frame timing. */
    c_2 b();

    /** Frame count. */
    long c();

    /** Format. */
    b_2 d();
}
