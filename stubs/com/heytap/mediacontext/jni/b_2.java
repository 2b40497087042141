// Stand-in for the Heytap media context's track format (com.heytap.mediacontext.jni.b_2, native; not served).
package com.heytap.mediacontext.jni;

public interface b_2 {
    /** Media type. */
    d_2 b();

    /** Codec (its name ends in the codec's short name). */
    Object c();

    /** Width. */
    int d();

    /** Height. */
    int e();

    /** Rotation in degrees. */
    int f();
}
