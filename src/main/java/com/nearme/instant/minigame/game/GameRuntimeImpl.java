/*
 * Runtime entry point. It resolves five storage directories, loads an engine core, creates game
 * handles from that core, hands out lazily created managers and runs cache cleanup. The
 * constructor takes each directory from an option key or from a default under the Context, then
 * validates it. loadCore builds a child-first class loader over the core jar and constructs the
 * core handle by reflection. createGameHandle then loads the game handle class through the core
 * handle's own class loader. The core, package and user managers and the cleanup task share one
 * single-thread executor, so their jobs run one at a time in submission order.
 */
package com.nearme.instant.minigame.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.utils.AESUtil;
import com.nearme.instant.minigame.game.utils.FileUtils;
import com.nearme.instant.runtime.PackageDownloader;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class GameRuntimeImpl implements InstantGameRuntimeV2 {

    /**
     * Child-first loader: a class found in the core dex wins over one with the same name in the
     * parent, and only classes the dex lacks are delegated to the parent.
     */
    public static final class CoreDexClassLoader extends DexClassLoader {
        public CoreDexClassLoader(ClassLoader parent, String dexPath, String optDir) {
            super(dexPath, optDir, null, parent);
        }

        @Override
        public final synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Already-defined classes are returned first, so each class is defined once;
            // synchronized keeps two threads from defining the same class at the same time.
            Class<?> clazz = findLoadedClass(name);

            if (clazz == null) {
                try {
                    clazz = findClass(name);
                } catch (ClassNotFoundException e) {
                    // Fall back to the parent delegation
                    return super.loadClass(name, resolve);
                }
            }

            if (resolve) {
                resolveClass(clazz);
            }

            return clazz;
        }
    }

    public final File appDir;
    public final File userDir;
    public final File cacheDir;
    public final File coreDir;
    public final File pluginDir;

    /**
     * Backed by the cache directory path and shared by the core and package managers.
     */
    public final PackageDownloader resourceCache;

    /**
     * Single worker thread, so manager jobs and cleanup runs queue behind each other.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CommentNumEvent permissionManager;
    public GamePackageManagerImpl gamePackageManager;
    public InstantGameCoreManagerImpl coreManager;
    public UserManagerImpl userManager;

    /**
     * Left set after the task finishes; isDone then makes cancelCleanUp do nothing.
     */
    public Future<?> cleanUpFuture;
    public CleanUpExpiredTemporaryFilesListener cleanUpListener;
    public CleanUpTask cleanUpTask;

    public GameRuntimeImpl(@NonNull Context ctx, Bundle opts) throws FileNotFoundException, IllegalAccessException {
        // A null options Bundle means every directory takes its default.
        if (opts == null) {
            opts = new Bundle();
        }

        String base;

        base = opts.getString("rt_runtime_storage_path_app");
        if (base != null) {
            appDir = new File(base);
        } else {
            appDir = new File(ctx.getFilesDir(), "app");
        }
        FileUtils.validateDirectory(appDir);

        base = opts.getString("rt_runtime_storage_path_user");
        if (base != null) {
            userDir = new File(base);
        } else {
            userDir = new File(ctx.getFilesDir(), "user");
        }
        FileUtils.validateDirectory(userDir);

        base = opts.getString("rt_runtime_storage_path_cache");
        if (base != null) {
            cacheDir = new File(base);
        } else {
            // Unlike the others, the default here is the Context cache directory itself, not a
            // named subdirectory.
            cacheDir = ctx.getCacheDir();
        }
        FileUtils.validateDirectory(cacheDir);
        resourceCache = new PackageDownloader(cacheDir.getAbsolutePath());

        base = opts.getString("rt_runtime_storage_path_core");
        if (base != null) {
            coreDir = new File(base);
        } else {
            coreDir = new File(ctx.getFilesDir(), "core");
        }
        FileUtils.validateDirectory(coreDir);

        base = opts.getString("rt_runtime_storage_path_plugin");
        if (base != null) {
            pluginDir = new File(base);
        } else {
            pluginDir = new File(ctx.getFilesDir(), "plugin");
        }
        FileUtils.validateDirectory(pluginDir);

        Log.i("rt_game_runtime", "Instant Runtime version " + getRuntimeVersion());
    }

    /**
     * 创建内核类加载器，过程如下：
     * 1、将根目录下的 classes.jar 复制（无密钥时）或使用 AES 解密（有密钥时）为 cache 目录内的 classes.dex
     * 2、在 cache 目录下准备 opt 优化目录，并将 classes.dex 设为只读
     * 3、以 classes.dex 创建 DexClassLoader，随后删除 classes.dex 与 opt 目录
     *
     * @param parentLoader GameRuntime的ClassLoader，作为内核的父类加载器
     * @param rootPath 由接入方传入引擎内核下发文件的根目录，为空时直接返回 parentLoader
     * @param secretKey 传导密钥
     */
    public ClassLoader createCoreClassLoader(ClassLoader parentLoader, String rootPath, String secretKey) throws IOException {
        if (TextUtils.isEmpty(rootPath)) {
            return parentLoader;
        }

        String jarPath = rootPath + File.separator + "classes.jar";
        File jar = new File(jarPath);
        // An absent jar is reported as a bad root path before anything is written to the cache.
        if (!jar.exists()) {
            throw new IOException("invalid core root path: " + rootPath);
        }
        jarPath = jar.getAbsolutePath();

        File dex = new File(cacheDir, "classes.dex");
        // 检查上次的dex是否存在并删除
        if (dex.exists()) {
            // A leftover classes.dex that cannot be removed means the cache is not writable, so
            // loading stops.
            if (!dex.delete()) {
                throw new IOException("no write permission in path: " + cacheDir.getAbsolutePath());
            }
        }
        String dexPath = dex.getAbsolutePath();

        // With no key, the jar bytes become classes.dex unchanged.
        if (TextUtils.isEmpty(secretKey)) {
            FileUtils.copyFile(jarPath, dexPath);
        } else {
            AESUtil.decryptFile(secretKey, secretKey, jarPath, dexPath);
        }

        // Guards against a copy or decryption that finished without producing the output file.
        if (!dex.exists()) {
            throw new IOException("invalid core jar file");
        }

        // 检查优化目录是否存在，不存在则创建
        File optDir = new File(cacheDir, "opt");
        String optDirPath = optDir.getAbsolutePath();
        if (!optDir.exists()) {
            if (!optDir.mkdir()) {
                throw new IOException("no write permission in path: " + cacheDir.getAbsolutePath());
            }
        }

        // 设为只读后再加载
        dex.setReadOnly();

        DexClassLoader l = new CoreDexClassLoader(parentLoader, dexPath, optDirPath);

        // 加载器创建后删除临时文件，删除失败时忽略
        dex.delete();
        optDir.delete();
        return l;
    }

    @Override
    public void loadCore(Bundle args, @NonNull CoreLoadListener listener) {
        Bundle arguments;

        if (args == null) {
            arguments = new Bundle();
        } else {
            // Copies args so the caller's Bundle is not changed; the core constructor later
            // receives this copy.
            arguments = new Bundle(args);
        }

        String coreRootPath = arguments.getString("rt_core_root_path");
        String hash = arguments.getString("rt_core_hash");

        // The consistency check runs only when both a root path and a hash are given; otherwise
        // loading goes ahead unchecked.
        if (!TextUtils.isEmpty(coreRootPath) && hash != null) {
            String detailPath = coreRootPath + File.separator + "detail.json";
            CoreDetail detail = new CoreDetail(detailPath);
            try {
                detail.checkFileConsistency(hash, detailPath);
            } catch (Exception e) {
                // A failed check reports the error and returns before any file is copied.
                listener.onFailure(e);

                return;
            }
        }

        InstantGameCoreHandle coreHandle = null;

        Throwable error = null;

        try {
            String secretKey = arguments.getString("rt_core_secret_key");

            // The listener's class loader is the parent. With an empty core root path that loader
            // is returned as is, and the core class is then looked up there.
            ClassLoader l = createCoreClassLoader(listener.getClass().getClassLoader(), coreRootPath, secretKey);

            String newSharedLibPath = arguments.getString("rt_core_shared_library_path");
            // The shared library path is only checked for existence here; it reaches the core
            // through the arguments Bundle.
            if (newSharedLibPath != null) {
                File f = new File(newSharedLibPath);
                if (!f.exists()) {
                    throw new FileNotFoundException("invalid path: KEY_CORE_SHARED_LIBRARY_PATH");
                }
            }

            Class<?> clazz = l.loadClass("com.nearme.instant.minigame.game.InstantGameCoreHandleImpl");

            // The core class needs a constructor taking a single Bundle; setAccessible allows a
            // non-public one.
            Constructor<?> ctor = clazz.getDeclaredConstructor(Bundle.class);
            ctor.setAccessible(true);
            Object o = ctor.newInstance(arguments);

            coreHandle = (InstantGameCoreHandle) o;

        } catch (Throwable e) {
            Log.e("rt_game_runtime", "[CoreDebug] loadCore FAILURE! ", e);

            error = e;
        }

        // Exactly one callback is made, on the calling thread.
        if (coreHandle != null) {
            listener.onSuccess(coreHandle);

        } else {
            listener.onFailure(error);
        }
    }

    @Override
    public void createGameHandle(@NonNull Activity activity, @NonNull Bundle args,
                                 @NonNull InstantGameCoreHandle coreHandle, @NonNull GameHandleCreateListener listener) {
        Bundle arguments;
        // The game handle class is loaded from the same loader that defined the core handle.
        ClassLoader appClassLoader = coreHandle.getClass().getClassLoader();

        Throwable error;

        // Classes from the bootstrap loader report a null loader; that case is treated as no core
        // loaded.
        if (appClassLoader != null) {

            try {
                GamePackageManagerImpl packageManager;
                UserManagerImpl userManager;
                CommentNumEvent permissionManager;

                // These calls create the managers if they do not exist yet; all three are wrapped
                // together with the handle.
                packageManager = (GamePackageManagerImpl) getManager("rt_manager_game_package", null);
                userManager = (UserManagerImpl) getManager("rt_manager_user", null);
                permissionManager = (CommentNumEvent) getManager("rt_manager_permission", null);

                Class<?> clazz = appClassLoader.loadClass("com.nearme.instant.minigame.game.InstantGameHandleImpl");
                Constructor<?> construct = clazz.getDeclaredConstructor(Activity.class, Bundle.class);
                construct.setAccessible(true);
                // Copies args so the added keys do not leak into the caller's Bundle.
                arguments = new Bundle(args);
                arguments.putString("rt_core_root_path", coreHandle.getCoreRootPath());
                arguments.putString("rt_core_assets_path", coreHandle.getCoreAssetsPath());
                arguments.putString("rt_runtime_storage_path_plugin", pluginDir.getAbsolutePath());

                // Reading and re-putting the cache keys makes sure both are present: a missing
                // limit becomes 200, and a missing path becomes the runtime cache directory.
                int limit_storage = args.getInt("rt_game_http_cache_limit_storage", 200);
                arguments.putInt("rt_game_http_cache_limit_storage", limit_storage);
                String cache_path = args.getString("rt_game_http_cache_path", cacheDir.getAbsolutePath());
                arguments.putString("rt_game_http_cache_path", cache_path);
                InstantGameHandleV2 handle = (InstantGameHandleV2) construct.newInstance(activity, arguments);
                listener.onSuccess(new GameHandleWrapper(handle, arguments, packageManager, userManager, permissionManager));

                // Returning here keeps onFailure from also being called after a success.
                return;

            } catch (Throwable e) {
                Log.w("rt_game_runtime", "createGameHandle failed", e);
                error = e;
            }

        } else {
            error = new RuntimeException("There is no Instant Runtime Core loaded!");
        }

        listener.onFailure(error);
    }

    /**
     * Creates each manager on first request and returns the same instance afterwards. args is
     * ignored, and an unknown type yields null. Example: two calls with rt_manager_user return one
     * shared UserManagerImpl.
     */
    @Override
    public Object getManager(@NonNull String type, Bundle args) {
        Object obj = null;
        switch (type) {
            case "rt_manager_core":
                if (coreManager == null)
                    coreManager = new InstantGameCoreManagerImpl(resourceCache, executor, coreDir,
                            cacheDir);
                obj = coreManager;
                break;

            case "rt_manager_game_package":
                if (gamePackageManager == null)
                    gamePackageManager = new GamePackageManagerImpl(resourceCache, executor, appDir);
                obj = gamePackageManager;
                break;

            case "rt_manager_user":
                // The user manager keeps its per-game temp folders directly in cacheDir, so the
                // cleanup task also scans them.
                if (userManager == null) userManager = new UserManagerImpl(executor, cacheDir, userDir);
                obj = userManager;
                break;

            case "rt_manager_permission":
                if (permissionManager == null) {
                    permissionManager = new CommentNumEvent(this);
                }
                obj = permissionManager;
                break;

            default:
                break;
        }

        return obj;
    }

    @Override
    public String getRuntimeVersion() {
        return "2.1.10-v8";
    }

    @Override
    public String getRuntimeDesc() {
        return "release";
    }

    /**
     * Acts only while a cleanup is pending or running. The flag is set first, so a running task
     * stops at its next check; cancel(true) also interrupts the worker.
     */
    @Override
    public void cancelCleanUp() {
        if (cleanUpFuture != null && !cleanUpFuture.isCancelled() && !cleanUpFuture.isDone()) {
            if (cleanUpTask != null) {
                cleanUpTask.cancelled = true;
            }

            if (cleanUpFuture.cancel(true)) {
                if (cleanUpListener != null) {
                    // This onFailure runs directly on the caller's thread, not through the
                    // main-thread handler the task uses.
                    cleanUpListener.onFailure(new Throwable("clean up cancelled"));
                }
            }
            // Clearing the fields makes later calls do nothing until a new cleanup starts.
            cleanUpFuture = null;
            cleanUpListener = null;
            cleanUpTask = null;
        }
    }

    @Override
    public void cleanUpExpiredTemporaryFiles(int minutes, CleanUpExpiredTemporaryFilesListener listener) {

        // Any earlier cleanup is stopped first; together with the single-thread executor, at most
        // one cleanup runs at a time.
        cancelCleanUp();

        try {
            // An unreadable cache directory is reported synchronously, on the caller's thread,
            // before any task is queued.
            if (cacheDir.listFiles() == null) {
                if (listener != null) {
                    listener.onFailure(new IOException("IO error"));
                }
                return;
            }
        } catch (java.lang.SecurityException e) {
            if (listener != null) {
                listener.onFailure(e);
            }

            return;
        }

        cleanUpListener = listener;
        cleanUpTask = new CleanUpTask(cacheDir, minutes, listener);
        // The task waits behind any queued manager work on the single-thread executor.
        cleanUpFuture = executor.submit(cleanUpTask);
    }
}
