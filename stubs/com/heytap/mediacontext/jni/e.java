// Stand-in for the Heytap media context's media info (com.heytap.mediacontext.jni.e, native; not served).
package com.heytap.mediacontext.jni;

public interface e {
    /** File size in bytes. */
    long c();

    /** Bitrate. */
    int d();

    /** Compression figures. */
    a_2 e();

    /** Track count. */
    int f();

    /** The tracks. */
    f[] b();

    interface a_2 {
        /** Compression ratio. */
        float b();
    }
}
