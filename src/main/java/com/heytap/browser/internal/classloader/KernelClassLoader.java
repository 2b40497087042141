/*
 * Builds a chain of DexClassLoaders, one per code file, each using the previous loader as its
 * parent, and keeps the last one for class lookups. If the starting parent is an
 * SdkPathClassLoader, the chain is rooted at its original loader instead.
 */
package com.heytap.browser.internal.classloader;

import com.heytap.browser.internal.AndroidLogger;

import java.io.FileNotFoundException;

public class KernelClassLoader  {
    private static final String TAG = "KernelClassLoader";

    private ClassLoader mDexClassLoader = null;


    /**
     *
     * @param path DexFilePath
     * @param dexDirPath DexFileOptDirPath
     * @param libraryPath So Path
     * @param patentClassLoader patentClassLoader
     * @throws FileNotFoundException if a dex file does not exist
     */
    public KernelClassLoader(String[] path, String dexDirPath, String libraryPath, ClassLoader patentClassLoader) throws FileNotFoundException {
        if (path != null && path.length != 0){
            // The chain is rooted at the loader from getOriginalClassLoader, not at the
            // SdkPathClassLoader itself.
            if (patentClassLoader instanceof SdkPathClassLoader) {
                SdkPathClassLoader pathClassLoader = (SdkPathClassLoader) patentClassLoader;
                patentClassLoader = pathClassLoader.getOriginalClassLoader();
            }
            // For paths {a, b}, a's loader gets the root parent and b's loader gets a's loader as
            // parent, so lookups through b's loader try a first; a missing file throws partway and
            // no object is created.
            for (String p: path){
                ClassLoader loader = DexLoaderProvider.createDexClassLoader(p, dexDirPath, libraryPath, patentClassLoader);
                patentClassLoader = loader;
                mDexClassLoader = loader;
            }
        }
    }


    public ClassLoader getClassLoader() {
        return mDexClassLoader;
    }

    public Class<?> loadClass(String path) throws ClassNotFoundException {
        AndroidLogger.d(TAG, "loadClass class: " + path);
        // This stays null when path is null or empty, and then null is returned instead of
        // throwing.
        if (mDexClassLoader != null)
            return mDexClassLoader.loadClass(path);
        return null;
    }
}
