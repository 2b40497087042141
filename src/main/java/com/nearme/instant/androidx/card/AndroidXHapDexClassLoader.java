package com.nearme.instant.androidx.card;

import dalvik.system.DexClassLoader;

/**
 * Loads the card engine's dex (with its native libraries) on top of the app's class loader.
 */
public class AndroidXHapDexClassLoader extends DexClassLoader {

    public AndroidXHapDexClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath,
            ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
