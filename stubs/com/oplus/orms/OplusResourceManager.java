// Stand-in for com.oplus.orms.OplusResourceManager (the OS resource-scheduling service, ORMS, not served):
// this host has no such service, so getInstance answers null and callers go without it.
package com.oplus.orms;

public class OplusResourceManager {
    private OplusResourceManager() {
    }

    public static OplusResourceManager getInstance(Class<?> caller) {
        return null;
    }
}
