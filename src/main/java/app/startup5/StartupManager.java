/*
 * Runs initializer classes once each for the app and caches what they create, keyed by class.
 * initializeFromProvider reads the meta-data of the InitializationProvider entry in this package
 * and hands it to initializeFromMetadata, which turns matching keys into initializer classes and
 * runs them. get, resolve and isInitialized look up results or create them on demand. doInitialize
 * resolves an initializer's dependencies depth first before calling create, and the shared LOCK
 * guards both the singleton and the cache of results.
 */
package app.startup5;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;
import androidx.startup.R;
import androidx.startup.StartupException;

import tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * volatile lets the unlocked first check in getInstance see only a fully built instance.
     */
    public static volatile StartupManager instance;

    @NonNull
    public final Context appContext;
    @NonNull
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    @NonNull
    public final Map<Class<?>, Object> initialized;

    public StartupManager(@NonNull Context context) {
        // The singleton keeps the application context rather than the caller's context, since the
        // static field holds it for the life of the process.
        this.appContext = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initialized = new HashMap<>();
    }

    @NonNull
    public static StartupManager getInstance(@NonNull Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (LOCK) {
            if (instance == null) {
                instance = new StartupManager(context);
            }
        }
        return instance;
    }

    public void initializeFromProvider() {
        try {
            Trace.beginSection("Startup");
            ComponentName componentName = new ComponentName(appContext.getPackageName(), InitializationProvider.class.getName());
            Bundle bundle = appContext.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            initializeFromMetadata(bundle);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }
    }

    public void initializeFromMetadata(@Nullable Bundle bundle) {
        // Only meta-data entries whose value equals the androidx_startup string are treated as
        // initializers. Each key is a class name, and classes that do not implement Initializer
        // are skipped.
        String value = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                Set<Class<?>> discovered = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (value.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                            initializerClasses.add(component);
                        }
                    }
                }
                // The discovered set is shared across all the roots. Each class leaves the set
                // again once it is created, so the set holds only the chain currently being built.
                synchronized (LOCK) {
                    for (Class<? extends Initializer<?>> initializer : initializerClasses) {
                        doInitialize(initializer, discovered);
                    }
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    public <T> T get(@NonNull Class<? extends Initializer<?>> clazz) {
        synchronized (LOCK) {
            Object obj = initialized.get(clazz);
            // A class not yet created is built on demand with an empty chain, under the same lock
            // as the startup pass.
            if (obj == null) {
                obj = doInitialize(clazz, new HashSet<>());
            }
            return (T) obj;
        }
    }

    @NonNull
    public final <T extends Object> T doInitialize(@NonNull Class<? extends Initializer<?>> clazz, @NonNull Set<Class<?>> dependencies) {
        boolean isTracingEnabled = Trace.isEnabled();
        Object result;
        try {
            if (isTracingEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // The set holds the classes whose creation is in progress on this chain. With A
            // depending on B and B depending on A, starting A adds A and recursing into B adds B.
            // B then reaches A again, finds it here and throws.
            if (dependencies.contains(clazz)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(clazz)) {
                dependencies.add(clazz);
                try {
                    // Initializers are built reflectively through their no-argument constructor.
                    // Any failure here, including a cycle thrown deeper in the recursion, is
                    // wrapped in StartupException.
                    Initializer<?> component = (Initializer<?>) clazz.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> kClazzes = component.dependencies();
                    if (!kClazzes.isEmpty()) {
                        for (Class<? extends Initializer<?>> kClazz : kClazzes) {
                            if (!initialized.containsKey(kClazz)) {
                                doInitialize(kClazz, dependencies);
                            }
                        }
                    }
                    result = component.create(appContext);
                    // The class is removed from the chain only after create succeeds, and it is
                    // then cached so later calls return the same object.
                    dependencies.remove(clazz);
                    initialized.put(clazz, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(clazz);
            }
        } finally {
            Trace.endSection();
        }
        return (T) result;
    }

    @NonNull
    public <T> T resolve(@NonNull Class<? extends Initializer<T>> clazz) {
        return (T) get(clazz);
    }

    public boolean isInitialized(@NonNull Class<? extends Initializer<?>> clazz) {
        synchronized (LOCK) {
            return initialized.containsKey(clazz);
        }
    }
}
