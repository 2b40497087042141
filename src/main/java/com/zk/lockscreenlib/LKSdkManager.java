/*
 * Drives one lock-screen scene view as a process-wide singleton on top of an engine singleton.
 * onInit must come first: it waits for any earlier teardown, registers this manager, sets up
 * logging and starts the engine. loadLockView or loadView then builds a SceneRootView, releasing
 * the previous one, and the show, hide, pause, play, release and link calls forward to that
 * current scene, with the boolean ones returning false when there is none. onDestroy runs the
 * teardown on a separate thread that shuts the engine, services and core down and clears the
 * singleton.
 */
package com.zk.lockscreenlib;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.zk.magazinelib.SceneRootView;

import core.CoreManager;
import core.CoreRuntime;

import logging.Logger2;

import service.ServiceManager;

public class LKSdkManager {

    /**
     * Set lazily by getInstance, overwritten by onInit through setInstance, and reset to null by
     * the teardown thread, so the next getInstance after a teardown creates a new manager.
     */
    public static LKSdkManager instance;

    /**
     * Holds the last teardown thread started by onDestroy; volatile so that onInit on another
     * thread sees it and can join it before reinitialising.
     */
    private static volatile Thread teardownThread;

    public Context context;

    public SceneRootView sceneRootView;

    /**
     * Makes a second onDestroy a no-op until onInit clears it.
     */
    public boolean destroyed;

    public String appKey;

    /**
     * Kept so onReLoad can rebuild the same scene later.
     */
    public String lockViewPath;

    public static final int MSG_W2F_DESTROY = 2;
    public static final int MSG_W2F_MULTI_VIEW_LOAD = 34;
    public static final int MSG_W2F_MULTI_VIEW_RELEASE = 35;
    public static final int MSG_W2F_MULTI_VIEW_RESUME = 36;
    public static final int MSG_W2F_MULTI_VIEW_PAUSE = 37;

    /**
     * Synchronized so concurrent first calls create just one manager.
     */
    public synchronized static LKSdkManager getInstance() {
        if (instance == null) {
            instance = new LKSdkManager();
        }
        return instance;
    }

    public View loadLockView(String localPath) {
        Logger2.getInstance().d("FirstSdkManager", "loadView path:" + localPath);
        lockViewPath = localPath;
        return loadView(lockViewPath,null,null);
    }
    /**
     * Returns the new scene only when its load reports success; a failed load returns null but
     * still leaves that new scene in the field, and any exception also returns null.
     */
    public View loadView(String str, String str2, BasePictorialData basePictorialData) {
        View view = null;
        Logger2.getInstance().d("FirstSdkManager", "loadView:" + str);
        try {
            SceneRootView sceneRootView2 = this.sceneRootView;
            if (sceneRootView2 != null) {
                sceneRootView2.release();
                this.sceneRootView = null;
            }
            // The previous scene is released and dropped before the replacement is created, so
            // only one scene is held at a time.
            this.sceneRootView = new SceneRootView(this.context, EngineSdk.getInstance());
            if (this.sceneRootView.load(str, str2, basePictorialData)) {
                view = this.sceneRootView;
            }
            return view;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true at once in every case; the teardown itself runs later on its own thread, so its
     * failures only reach the log.
     */
    public boolean onDestroy() {
        if (this.destroyed) {
            Logger2.getInstance().d("FirstSdkManager", "Destroyed,return");
            return true;
        }
        this.destroyed = true;
        Logger2.getInstance().d("FirstSdkManager", "onDestroy");
        teardownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.getInstance().d("FirstSdkManager", "onDestroy in Thread");
                    if (LKSdkManager.this.sceneRootView != null) {
                        LKSdkManager.this.sceneRootView = null;
                    }
                    CoreRuntime.shutdown();
                    // peekInstance is used rather than getInstance so the teardown never creates a
                    // fresh manager just to send this message.
                    if (LKSdkManager.peekInstance() != null) {
                        Message obtain = Message.obtain();
                        // 2 is the value of MSG_W2F_DESTROY.
                        obtain.what = 2;
                        Object result = EngineSdk.getInstance().sendMessage(obtain);
                        Log.d("FirstSdkManager", "LKEngineSdk destroy");
                        if (result != null) {
                            ((Boolean) result).booleanValue();
                        }
                    }
                    // A Throwable at any step skips every step after it, so the singleton and
                    // context are cleared only when the services and engine shut down without
                    // error.
                    ServiceManager.getInstance().release();
                    EngineSdk.getInstance().destroy();
                    LKSdkManager.instance = null;
                    LKSdkManager.this.context = null;
                    CoreManager.getInstance().release();
                } catch (Throwable th) {
                    Logger2.getInstance().d("FirstSdkManager", "onDestroy in Thread, e = " + th.getMessage());
                }
            }
        });
        teardownThread.start();
        return true;
    }

    public boolean onHide() {
        Logger2.getInstance().d("FirstSdkManager", "onHide");
        SceneRootView sceneRootView2 = this.sceneRootView;
        return sceneRootView2 != null && sceneRootView2.hide();
    }

    /**
     * Returns the result of starting the engine, or false when engine init fails, in which case
     * start is never called.
     */
    public boolean onInit(Context context2, String str) {
        Thread pending = teardownThread;
        if (pending != null) {
            try {
                // Blocks until the previous teardown has finished, so that teardown cannot clear
                // the singleton or shut the engine down after this init; joining a thread that has
                // already finished returns at once.
                pending.join();
            } catch (InterruptedException e) {
                // When interrupted, the flag is restored and init goes ahead without waiting any
                // longer.
                Thread.currentThread().interrupt();
            }
        }
        setInstance(this);
        Logger2.getInstance();
        Logger2.init(context2);
        Logger2.getInstance().d("FirstSdkManager", "onInit");
        this.context = context2;
        this.destroyed = false;
        this.appKey = str;
        boolean initialized = EngineSdk.getInstance().init(this.context, this.appKey);
        if (initialized) {
            return EngineSdk.getInstance().start("LK_OPPO",null, 1);
        }
        return initialized;
    }

    /**
     * Any Throwable from the scene is swallowed and reported as false, as it is in onPlay and
     * onRelease.
     */
    public boolean onPause() {
        Logger2.getInstance().d("FirstSdkManager", "pause");
        try {
            if (this.sceneRootView != null) {
                return this.sceneRootView.pause();
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public boolean onPlay() {
        Logger2.getInstance().d("FirstSdkManager", "resume");
        try {
            if (this.sceneRootView != null) {
                return this.sceneRootView.resume();
            }
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Like loadView, the previous scene is released before the new one is
     * created from lockViewPath. With z true the scene is shown at once, and z2 is passed on to
     * show.
     */
    public View onReLoad(boolean z, boolean z2) {
        Logger2.getInstance().d("FirstSdkManager", "onReLoad autoShow = " + z + ";autoPlay = " + z2);
        try {
            if (this.sceneRootView != null) {
                this.sceneRootView.release();
                this.sceneRootView = null;
            }
            this.sceneRootView = new SceneRootView(this.context, EngineSdk.getInstance());
            // The result of show is ignored: whenever load succeeds the scene is returned, and
            // null comes back when load fails or anything throws.
            if (this.sceneRootView.load(this.lockViewPath,null,null)) {
                if (z) {
                    this.sceneRootView.show(z2);
                }
                return this.sceneRootView;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public boolean onRelease() {
        Logger2.getInstance().d("FirstSdkManager", "release");
        try {
            if (this.sceneRootView != null) {
                return this.sceneRootView.release();
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public boolean onShow(boolean z) {
        Logger2.getInstance().d("FirstSdkManager", "onShow autoPlay = " + z);
        SceneRootView sceneRootView2 = this.sceneRootView;
        return sceneRootView2 != null && sceneRootView2.show(z);
    }

    /**
     * Forwards the url, deeplink, quick-link url and package name to the current scene; with no
     * scene, or on an exception, it does nothing.
     */
    public void setUrlAndDeeplink(String str, String str2, String str3, String str4) {
        Logger2.getInstance().d("FirstSdkManager", "setUrlAndDeeplink mSceneRootView:" + this.sceneRootView + ",url = " + str + ",deeplink = " + str2 + ",quickLinkUrl = " + str3 + ",pkgName = " + str4);
        try {
            if (this.sceneRootView != null) {
                this.sceneRootView.dispatchLinks(str, str2, str3, str4);
            }
        } catch (Exception e) {
        }
    }
    public String getVersion() {
        return "117-2.21.12";
    }


    /**
     * These static helpers read or write fields of the given manager, and each setter returns the
     * value it stored.
     */
    public static Context setContext(LKSdkManager firstSdkManager, Context context2) {
        firstSdkManager.context = context2;
        return context2;
    }

    /**
     * Unlike getInstance, this never creates a manager, so it returns null while none has been set
     * or after the teardown has cleared it.
     */
    public static LKSdkManager peekInstance() {
        return instance;
    }

    public static SceneRootView getSceneRootView(LKSdkManager firstSdkManager) {
        return firstSdkManager.sceneRootView;
    }

    public static SceneRootView setSceneRootView(LKSdkManager firstSdkManager, SceneRootView sceneRootView2) {
        firstSdkManager.sceneRootView = sceneRootView2;
        return sceneRootView2;
    }

    public static LKSdkManager setInstance(LKSdkManager firstSdkManager) {
        instance = firstSdkManager;
        return firstSdkManager;
    }


}
