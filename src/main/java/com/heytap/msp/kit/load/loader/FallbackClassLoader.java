/*
 * Loads classes from a dex file, asking a second class loader only when that lookup fails.
 */
package com.heytap.msp.kit.load.loader;

import dalvik.system.DexClassLoader;

public class FallbackClassLoader extends DexClassLoader {
    public ClassLoader fallbackLoader;

    public FallbackClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader fallbackLoader) {
        // The parent is the fallback's parent rather than the fallback itself, so dex classes win
        // over the fallback's own classes; a null fallbackLoader throws here.
        super(dexPath, optimizedDirectory, librarySearchPath, fallbackLoader.getParent());
        this.fallbackLoader = fallbackLoader;
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        try {
            return super.loadClass(name, resolve);
        } catch (Exception e) {
            try {
                return fallbackLoader.loadClass(name);
            } catch (Exception e2) {
                // When the fallback also fails, the original dex lookup exception is rethrown.
                throw e;
            }
        }
    }
}
