/*
 * Wraps a base Context with the platform Theme and, in client mode, substitutes the class loader
 * obtained through ClassLoaderHelper, so code that resolves classes through this context uses that
 * loader. bindService and getAssets simply defer to the base behaviour.
 */
package com.heytap.browser.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.view.ContextThemeWrapper;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.internal.classloader.KernelClassLoader;
import com.heytap.browser.utils.ShareUtils;

import java.io.FileNotFoundException;

public class SdkContext extends ContextThemeWrapper {
    private static final String TAG = "`";
    /**
     * Stays null unless the constructor obtained a kernel loader; getClassLoader falls back to the
     * base loader while it is null.
     */
    private ClassLoader mClassLoader;

    public SdkContext(Context base) throws FileNotFoundException {
        super(base, android.R.style.Theme);

        // The lookup only runs when ObSdk reports all-as-client mode or ShareUtils classifies this
        // context as a client app; otherwise the default loader stays in effect.
        if (ObSdk.isAllAsClient() || ShareUtils.isClientApp(this)) {
            KernelClassLoader loader = ClassLoaderHelper.getClassLoader(base);
            // A null loader from ClassLoaderHelper leaves mClassLoader null instead of failing
            // construction.
            if(loader != null){
                ClassLoader classLoader = loader.getClassLoader();
                mClassLoader = classLoader;
            }
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return super.bindService(service, conn, flags);
    }

    @Override
    public AssetManager getAssets() {
        return super.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return mClassLoader == null ? super.getClassLoader() : mClassLoader;
    }
}
