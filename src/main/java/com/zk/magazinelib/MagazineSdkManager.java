/*
 * Process-wide entry point that drives a DownloadTask singleton and hands out SceneRootView
 * instances. create stores the context and resets the destroyed flag; init passes setup parameters
 * to DownloadTask and SdkConfig. loadView builds scenes from that stored context. View-level calls
 * act only on SceneRootView instances and swallow any errors. Sound settings and teardown go to
 * DownloadTask as Message objects. onDestroy runs teardown on a background thread, and that thread
 * shares this object's lock with create.
 */
package com.zk.magazinelib;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.heytap.pictorial.core.bean.BasePictorialData;

import java.util.HashMap;

import cache.CacheManager;
import config.SdkConfig;
import logging.MagazineLogger;
import media.MediaCache;
import media.VideoPlayerManager;

public class MagazineSdkManager {
    /**
     * This what code is sent to DownloadTask during onDestroy.
     */
    public final static int MSG_W2F_DESTROY = 2;
    /**
     * The singleton is created lazily and set back to null by the destroy thread, so the next
     * getInstance after a finished teardown builds a fresh manager.
     */
    public static MagazineSdkManager instance;
    public Context context;
    public SceneRootView sceneRootView;
    /**
     * The flag is set by onDestroy, cleared by create, and checked again inside the destroy
     * thread.
     */
    public boolean destroyed;

    public static synchronized MagazineSdkManager getInstance() {
        if (instance == null) {
            instance = new MagazineSdkManager();
        }
        return instance;
    }


    /**
     * The logger is initialised before anything is logged. The context and flag are written under
     * the same lock that the destroy thread takes, so a create that runs during teardown clears
     * the flag before the thread's final check. The result comes from DownloadTask.create.
     */
    public boolean create(Context ctx, String appId) {
        MagazineLogger.getInstance();
        MagazineLogger.init(ctx);
        MagazineLogger.getInstance().d("MagazineSdkManager", "create,pkgName = " + appId);
        synchronized (this) {
            this.context = ctx;
            destroyed = false;
            return DownloadTask.getInstance().create(ctx,appId);
        }
    }



    public boolean create(Context ctx) {
        MagazineLogger.getInstance();
        MagazineLogger.init(ctx);
        MagazineLogger.getInstance().d("MagazineSdkManager", "create");
        synchronized (this) {
            this.context = ctx;
            destroyed = false;
            return DownloadTask.getInstance().create(ctx);
        }
    }

    public boolean init(Object collectionCallback) {
        // Passes null for the package name, type, IMEI and screen height.
        return init(collectionCallback, null, null, null, null);
    }

    public boolean init(String pkgName, String type, String imei, String screenHeight) {
        return this.init(null,pkgName,type,imei,screenHeight);
    }

    /**
     * The IMEI and SdkConfig parameters are applied even when DownloadTask.init reports failure;
     * only that init result is returned.
     */
    public boolean init(Object collectionCallback,String pkgName, String type, String imei, String screenHeight) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "init, callback = " + collectionCallback);
        boolean initOk = DownloadTask.getInstance().init("LK_OPPO",null,1,collectionCallback);
        DownloadTask.getInstance().setImei(imei);
        SdkConfig.setParams(pkgName,type,imei,screenHeight);
        MagazineLogger.getInstance().d("MagazineSdkManager", "init, initok = " + initOk);
        return initOk;
    }

    public String getVersion() {
        return "117-2.21.12";
    }

    public View loadView(final String type) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "loadView path:" + type);
        return loadView(type, null, null);
    }


    /**
     * Each call builds a new SceneRootView from the context stored by create and replaces the
     * previous reference. The method returns null when load returns false or anything throws.
     */
    public View loadView(final String type, final String source, final BasePictorialData card) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "loadView:" + type);
        try {
            if (sceneRootView != null) {
                sceneRootView = null;
            }
            sceneRootView = new SceneRootView(context, DownloadTask.getInstance());
            if (sceneRootView.load(type, source, card)) {
                return sceneRootView;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public void setUrlAndDeeplink(View view, String url, String deepLink,String quickLinkUrl, String pkgName) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "setUrlAndDeeplink view:" + view+",url = "+url+",deeplink = "+deepLink+",quickLinkUrl = "+quickLinkUrl+",pkgName = "+pkgName);
        // Null views and views that are not SceneRootView are ignored without notice, and any
        // exception from the scene is swallowed.
        if (view != null) {
            try {
                if (view instanceof SceneRootView) {
                    SceneRootView scene = (SceneRootView) view;
                    scene.dispatchLinks(url, deepLink, quickLinkUrl, pkgName);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void setCollectionCallBack(View view, Object collectionCallBack) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "setCollectionCallBack view:" + view);
        if (view != null) {
            try {
                if (view instanceof SceneRootView) {
                    SceneRootView scene = (SceneRootView) view;
                    scene.setCollectionCallBack(collectionCallBack);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * resume, pause and release follow the same pattern but catch Throwable, so errors such as
     * OutOfMemoryError are swallowed too.
     */
    public void resume(View view) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "resume view:" + view);
        if (view != null) {
            try {
                if (view instanceof SceneRootView) {
                    SceneRootView scene = (SceneRootView) view;
                    scene.resume();
                }
            } catch (Throwable e) {
            }
        }
    }

    public void pause(View view) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "pause view:" + view);
        if (view != null) {
            try {
                if (view instanceof SceneRootView) {
                    SceneRootView scene = (SceneRootView) view;
                    scene.pause();
                }
            } catch (Throwable e) {
            }
        }
    }

    public void release(View view) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "release view:" + view);
        if (view != null) {
            try {
                if (view instanceof SceneRootView) {
                    SceneRootView scene = (SceneRootView) view;
                    scene.release();
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The first call sets the flag and starts the teardown thread, then returns at once without
     * waiting. Later calls return early until create clears the flag.
     */
    public void onDestroy() {
        if (destroyed) {
            MagazineLogger.getInstance().d("MagazineSdkManager", "Destroyed,return");
            return;
        }
        destroyed = true;
        MagazineLogger.getInstance().d("MagazineSdkManager", "onDestroy");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MagazineLogger.getInstance().d("MagazineSdkManager", "onDestroy in Thread");
                    if (sceneRootView != null) {
                        sceneRootView = null;
                    }
                    MediaCache.clear();
                    if (instance != null) {
                        Message msg = Message.obtain();
                        msg.what = MSG_W2F_DESTROY;
                        // The call waits on sendMessageForResult, which is why this work runs off
                        // the caller's thread.
                        Object result = DownloadTask.getInstance().sendMessageForResult(msg);
                        Log.d("MagazineSdkManager", "EngineSdk destroy");
                        if (result != null) {
                            boolean res = (boolean) result;
                        }
                    }
                    CacheManager.getInstance().release();
                    // If create ran after onDestroy and cleared the flag, this check keeps
                    // DownloadTask, the singleton and the context in place.
                    synchronized (MagazineSdkManager.this) {
                        if (destroyed) {
                            DownloadTask.getInstance().destroy();
                            instance = null;
                            context = null;
                        }
                    }
                    VideoPlayerManager.getInstance().release();
                } catch (Throwable e) {
                    MagazineLogger.getInstance().d("MagazineSdkManager", "onDestroy in Thread, e = " + e.getMessage());
                }
            }
        });
        thread.start();
    }


    public void setFeedssession(final String sessionId) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "setFeedssession:" + sessionId);
        SdkConfig.setFeedsSession(sessionId);
    }

    public void setVideoGlobalSound(float sound) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "setVideoGlobalSound : " + sound);
        // The value is clamped to the range 0 to 1: -0.3 becomes 0, 1.7 becomes 1 and 0.5 is
        // unchanged. It is sent as a boxed Float under "param_sound".
        if (sound < 0) {
            sound = 0;
        }
        try {
            if (sound > 1) {
                sound = 1;
            }
            if (instance != null) {
                Message msg = Message.obtain();
                msg.what = 45;
                HashMap map = new HashMap<>();
                map.put("param_sound", sound);
                msg.obj = map;
                DownloadTask.getInstance().sendMessage(msg);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns 0 when there is no result or any exception is caught. A result that is not a Float
     * throws ClassCastException on the unboxing cast, which is caught here and logged.
     */
    public float getVideoGlobalSound() {
        MagazineLogger.getInstance().d("MagazineSdkManager", "getVideoGlobalSound");
        float sound = 0;
        try {
            Message msg = Message.obtain();
            msg.what = 44;
            Object result = DownloadTask.getInstance().sendMessageForResult(msg);
            if (result != null)
                sound = (float) result;
        } catch (Exception e) {
            Log.e("MagazineSdkManager", "getVideoGlobalSound,e:" + e.getMessage());
        }
        return sound;
    }

    public void setVideoSoundShow(boolean show) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "setVideoSoundShow : " + show);
        try {
            if (instance != null) {
                Message msg = Message.obtain();
                msg.what = 46;
                HashMap map = new HashMap<>();
                // The flag is sent as a boxed Boolean under "param_sound_show", and only when the
                // singleton is set.
                map.put("param_sound_show", show);
                msg.obj = map;
                DownloadTask.getInstance().sendMessage(msg);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Video calls go straight to VideoPlayerManager, with no SceneRootView involved.
     */
    public View getVideoView(Context context) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "getVideoView");
        return VideoPlayerManager.getInstance().createVideoView(context);
    }

    public void exitVideoView(View view) {
        MagazineLogger.getInstance().d("MagazineSdkManager", "exitVideoView");
        VideoPlayerManager.getInstance().exitVideoView(view);
    }

    /**
     * Returns null when the VideoPlayerManager instance is null or it has no current player.
     */
    public MediaPlayer getCurrentMediaPlayer() {
        MagazineLogger.getInstance().d("MagazineSdkManager", "getCurrentMediaPlayer");
        MediaPlayer player = null;
        if (VideoPlayerManager.getInstance() != null) {
            player = VideoPlayerManager.getInstance().getCurrentMediaPlayer();
        }
        return player;
    }
    public void mediaPause() {
        MagazineLogger.getInstance().d("MagazineSdkManager", "mediaPause");
        VideoPlayerManager.getInstance().pause();
    }

    public void mediaStart() {
        MagazineLogger.getInstance().d("MagazineSdkManager", "mediaStart");
        VideoPlayerManager.getInstance().start();
    }

    /**
     * These public codes share the what field with the literal codes 44, 45 and 46 used above, so
     * new values must not collide with them.
     */
    public final static int MSG_W2F_MULTI_VIEW_LOAD = 34;

    public final static int MSG_W2F_MULTI_VIEW_RELEASE = 35;

    public final static int MSG_W2F_MULTI_VIEW_RESUME = 36;

    public final static int MSG_W2F_MULTI_VIEW_PAUSE = 37;

    /**
     * Pairs a collection callback with a view id; the constructor stores both exactly as given.
     */
    public static class CallbackParams {
        public Object collectionCallBack;
        public String viewId;

        public CallbackParams(Object callBack, String viewid) {
            collectionCallBack = callBack;
            viewId = viewid;
        }
    }


}
