/*
 * Wraps a host Context so that kit code sees the kit's class loader, resources and assets. Any of
 * these left null falls back to the base context's own.
 */
package com.heytap.msp.kit.load.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class KitContext extends ContextWrapper {

    public Resources resources;
    public AssetManager assets;
    public ClassLoader classLoader;

    public KitContext(Context base, ClassLoader classLoader, Resources resources, AssetManager assets) {
        super(base);
        this.classLoader = classLoader;
        this.resources = resources;
        this.assets = assets;
    }

    /**
     * Returns the wrapper itself, so code that reaches for the application context keeps the kit's
     * loader and resources.
     */
    @Override
    public Context getApplicationContext() {
        return this;
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader != null ? classLoader : super.getClassLoader();
    }

    @Override
    public Resources getResources() {
        return resources != null ? resources : super.getResources();
    }

    @Override
    public AssetManager getAssets() {
        return assets != null ? assets : super.getAssets();
    }

}
