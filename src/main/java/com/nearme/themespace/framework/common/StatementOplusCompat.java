/*
 * Copies the legacy property key names from a caller-supplied initializer into AddonUtil; a null
 * initializer leaves the current keys unchanged.
 */
package com.nearme.themespace.framework.common;

public class StatementOplusCompat {

    public interface ConfigInitializer {
        String getOperationOldKeyName();

        String getRegionmarkOldKeyName();
    }

    public static void startInitialization(ConfigInitializer initializer) {
        if (initializer == null) {
            return;
        }

        AddonUtil.setOperationOldKeyName(initializer.getOperationOldKeyName());
        AddonUtil.setRegionmarkOldKeyName(initializer.getRegionmarkOldKeyName());
    }
}
