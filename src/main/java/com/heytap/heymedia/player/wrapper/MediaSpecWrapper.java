/*
 * Native media spec that carries a public MediaSpec, so the spec can pass through native code and
 * be recovered on the Java side with getMediaSpec, as DataSourceFactoryWrapper does.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.jni.NativeMediaSpec;

public class MediaSpecWrapper extends NativeMediaSpec {

    private MediaSpec realMediaSpec;

    public MediaSpecWrapper(
            MediaSpec realMediaSpec) {
        super();
        this.realMediaSpec = realMediaSpec;
    }

    public MediaSpec getMediaSpec() {
        return this.realMediaSpec;
    }
}
