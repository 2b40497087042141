// Stand-in for the Heytap media context's media types (com.heytap.mediacontext.jni.d_2; not served).
package com.heytap.mediacontext.jni;

public enum d_2 {
    EMEDIA_TYPE_VIDEO,
    EMEDIA_TYPE_AUDIO
}
