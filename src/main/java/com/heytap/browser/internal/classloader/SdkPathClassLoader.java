/*
 * Loads classes parent-first, as ClassLoader.loadClass does, and sends each name the parent cannot
 * find to the second loader; that loader's ClassNotFoundException passes straight out.
 */
package com.heytap.browser.internal.classloader;

public class SdkPathClassLoader extends ClassLoader {
    private final ClassLoader mOriginalClassLoader;

    public SdkPathClassLoader(ClassLoader parent, ClassLoader originalClassLoader) {
        super(parent);
        mOriginalClassLoader = originalClassLoader;
    }

    public ClassLoader getOriginalClassLoader() {
        return mOriginalClassLoader;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        return mOriginalClassLoader.loadClass(name);
    }
}
