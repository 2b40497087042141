/*
 * Resolves facade interfaces to implementation objects by class name and hands them out from one
 * process-wide manager. A static table maps each of three facade interfaces to an implementation
 * class name. get() builds the mapped class by reflection on the first request and caches the
 * result per interface. replace() swaps in an instance of another class. Callers reach the shared
 * manager through getInstance().
 */
package com.nearme.inject;

import android.util.Log;

import com.nearme.play.facade.IFacade;
import com.nearme.play.facade.IGameCore;
import com.nearme.play.facade.ILogger;
import com.nearme.play.facade.IPreference;
import com.nearme.play.utils.SLogger;

import java.util.HashMap;

public class FacadeManager<T> {
    private static final String                                           TAG           = "FacadeManager";
    /**
     * Filled once by the static block below; an interface absent from this table resolves to null
     * in get().
     */
    private static HashMap<Class<? extends IFacade>, String> sImpClassMap   = new HashMap<>();
    private              HashMap<Class<? extends IFacade>, IFacade>  mInstanceMap = new HashMap<>();

    static {
        sImpClassMap.put(IGameCore.class, "com.nearme.play.frame.GameCoreProvider");
        sImpClassMap.put(ILogger.class, "com.nearme.play.optionlib.DefaultLogger");
        sImpClassMap.put(IPreference.class, "com.nearme.play.optionlib.DefaultPreference");
    }

    /**
     * The named class needs an accessible no-argument constructor. Any Throwable, including a
     * missing class or a class that is not an IFacade, is logged and turns into a null return.
     */
    private static IFacade create(String clazzName) {
        IFacade o = null;
        try {
            o = (IFacade) Class.forName(clazzName).newInstance();
        } catch (Throwable e) {
            Log.e(TAG, "can't load module:" + clazzName);
        }
        return o;
    }

    public static final FacadeManager<?> getInstance() {
        return FacadeManager.Holder.sInstance;
    }

    /**
     * The first call caches whatever it gets, null included. An unmapped interface or a failed
     * load therefore keeps returning null on later calls without retrying; only replace() changes
     * that entry.
     */
    public <V> V get(Class<? extends IFacade> clazz) {
        if (mInstanceMap.containsKey(clazz)) {
            return (V) mInstanceMap.get(clazz);
        } else {
            String clazzName = sImpClassMap.get(clazz);
            IFacade facadeImpl = null;
            if (clazzName != null) {
                facadeImpl = create(clazzName);
            }
            mInstanceMap.put(clazz, facadeImpl);
            return (V) facadeImpl;
        }
    }

    /**
     * Only a successfully built instance overwrites the cache; on failure the previous entry, if
     * any, stays in use.
     */
    public final void replace(Class<? extends IFacade> clazz, String clazzName) {
        IFacade facadeImpl = create(clazzName);
        if (facadeImpl != null) {
            mInstanceMap.put(clazz, facadeImpl);
            SLogger.d(TAG, "replace success:" + clazzName);
        } else {
            SLogger.e(TAG, "replace error:" + clazzName);
        }
    }

    private FacadeManager() {
    }

    /**
     * The JVM initialises Holder on the first access to sInstance, so the manager is built lazily
     * by class initialisation.
     */
    public static final class Holder {
        static final FacadeManager sInstance = new FacadeManager();

        private Holder() {
        }
    }
}
