/*
 * Holds a loaded kit's name, version, contexts and class loader, and builds classes and instances
 * from that loader by reflection. Failures are logged and turned into null results rather than
 * exceptions.
 */
package com.heytap.msp.kit.load.sdk;

import android.content.Context;

import com.heytap.mspsdk.log.MspLog;

public class Kit {
    /**
     * Name and version together form the cache key that KitLoadManager builds as name_version.
     */
    public final String kitName;
    public final int kitVersion;
    public Context context;
    public KitContext kitContext;
    public ClassLoader classLoader;

    public Kit(Context context, ClassLoader loader, KitContext kitContext, String kitName, int versionCode) {
        this.context = context;
        this.classLoader = loader;
        this.kitContext = kitContext;
        this.kitName = kitName;
        this.kitVersion = versionCode;
    }

    /**
     * Any load failure is logged and yields null, so callers must check the result.
     */
    public Class<?> getKitClass(String className) {
        try {
            return classLoader.loadClass(className);
        } catch (Exception e) {
            MspLog.e("Kit", "getKitClass", e);
        }
        return null;
    }

    public <T> T newKitInstance(String className) {
        return newKitInstance(className, null, null);
    }

    /**
     * The types and args must match a public constructor; when both are null, the public
     * no-argument constructor is used. The cast to T is unchecked, so a wrong T fails only where
     * the caller uses the result.
     */
    public <T> T newKitInstance(String className, Class<?>[] parameterTypes, Object[] args) {
        Class<?> clazz = getKitClass(className);
        if (clazz != null) {
            try {
                return (T) clazz.getConstructor(parameterTypes).newInstance(args);
            } catch (Exception e) {
                MspLog.e("Kit", "getKitClassInstance", e);
            }
        }
        return null;
    }

    public KitContext getKitContext() {
        return kitContext;
    }

    public String getKitName() {
        return kitName;
    }

    public int getKitVersion() {
        return kitVersion;
    }

    @Override
    public String toString() {
        return "Kit{" +
                "kitName='" + kitName + '\'' +
                ", kitVersionCode=" + kitVersion +
                '}';
    }


}
