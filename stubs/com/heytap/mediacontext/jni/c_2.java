// Stand-in for the Heytap media context's frame timing (com.heytap.mediacontext.jni.c_2, native; not served).
package com.heytap.mediacontext.jni;

public interface c_2 {
    /** Frame rate. */
    float c();
}
