// Stand-in for com.sdk.graphicsprocessing.utils.BlurUtil (the vendor graphics-processing SDK, not served):
// it holds no native blur context here; a() is the SDK's shrunk name for releasing that context.
package com.sdk.graphicsprocessing.utils;

public class BlurUtil {
    private boolean released = false;

    public BlurUtil() {
    }

    /** Releases the blur context. */
    public void a() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
