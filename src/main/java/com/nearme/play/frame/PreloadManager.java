package com.nearme.play.frame;

import com.nearme.play.context.SdkCallback;
import com.nearme.play.context.SdkCallback2;

/**
 * Fetches the game engine core and game packages ahead of a launch, through GameCoreProvider: the
 * core's descriptor is looked up and its files downloaded; a game's package is downloaded by its
 * package name. The callback (may be null) gets the local path with code 0, or a failure code.
 */
public final class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    private final GameCoreProvider provider = new GameCoreProvider();

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public void preloadCore(SdkCallback callback) {
        provider.queryRemoteDynaCore(true, (core, code, msg) -> {
            if (core == null) {
                deliver(callback, null, code == 0 ? -1 : code, msg == null ? "no core info" : msg);
                return;
            }
            provider.downloadDynaCore(progressless(callback), core);
        });
    }

    public void preloadGame(String pkgName, SdkCallback callback) {
        provider.downloadGame(progressless(callback), pkgName);
    }

    private static SdkCallback2 progressless(SdkCallback callback) {
        return new SdkCallback2() {
            @Override
            public void onProgress(long downloaded, long total) {
            }

            @Override
            public void onResult(Object result, int code, String msg) {
                deliver(callback, result, code, msg);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static void deliver(SdkCallback callback, Object result, int code, String msg) {
        if (callback != null) {
            callback.onResult(result, code, msg);
        }
    }
}
