/*
 * Builds a DexClassLoader for one code file after checking that the path names an existing regular
 * file, so a bad path fails as FileNotFoundException before any loader is created.
 */
package com.heytap.browser.internal.classloader;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;

public class DexLoaderProvider {
    private static final String TAG = "DexLoaderProvider";

    public static BaseDexClassLoader createDexClassLoader(String file, String optimizedDirectory,
                                                          String libraryPath, ClassLoader parent) throws FileNotFoundException {
        File codeFile = new File(file);
        // isFile is false for directories as well as missing paths, so both are rejected.
        if (!codeFile.isFile()) {
            throw new FileNotFoundException("createDexClassLoader FileNotFoundException : " + file);
        }
        return new DexClassLoader(file, optimizedDirectory, libraryPath, parent);
    }
}
