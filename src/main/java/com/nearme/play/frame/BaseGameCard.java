package com.nearme.play.frame;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.nearme.instant.minigame.game.InstantGameCoreHandle;
import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGamePermissionManager;
import com.nearme.instant.minigame.game.InstantGameRuntimeV2;
import com.nearme.play.api.GameCard;
import com.nearme.play.utils.SLogger;

/**
 * The state and lifecycle of a mini-game card: the engine runtime, the loaded core and the game
 * handle, driven by the host activity's callbacks. The handle plays while the card is in the
 * foreground; exitGame stops and releases it (the runtime and core are kept for the next launch).
 */
public abstract class BaseGameCard implements GameCard {
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected InstantGameRuntimeV2 mRuntimeV2;
    protected InstantGameCoreHandle mCoreHandle;
    protected InstantGameHandleV2 mGameHandleV2;
    protected InstantGamePermissionManager mPermissionManager;
    protected InstantGameHandleV2.GameSdkListener mGameSdkListener;
    protected boolean mLoadFinished;
    protected long mPlayStartTime;
    protected boolean mInForeground;
    protected boolean voiceStatus;

    /** A fatal error of the game is logged; the card's feedback hears of it through the load result. */
    protected InstantGameHandleV2.GameFatalErrorListener mFatalListener = new InstantGameHandleV2.GameFatalErrorListener() {
    };

    @Override
    public void handleStart() {
        mInForeground = true;
        if (mGameHandleV2 != null) {
            mGameHandleV2.start(null);
        }
    }

    @Override
    public void handleResume() {
        mInForeground = true;
        if (mGameHandleV2 != null) {
            mGameHandleV2.play();
        }
    }

    @Override
    public void handlePause() {
        if (mGameHandleV2 != null) {
            mGameHandleV2.pause();
        }
    }

    @Override
    public void handleStop() {
        mInForeground = false;
        if (mGameHandleV2 != null) {
            mGameHandleV2.stop(null);
        }
    }

    @Override
    public void handleDestroy() {
        mInForeground = false;
        exitGame();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        GameLifecyclePoster.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPermissionManager != null) {
            mPermissionManager.onRequestActivityResult(requestCode, resultCode, data);
        }
        GameLifecyclePoster.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionManager != null) {
            mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        GameLifecyclePoster.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Stops and destroys the running game, if any. */
    @Override
    public void exitGame() {
        InstantGameHandleV2 handle = mGameHandleV2;
        mGameHandleV2 = null;
        mLoadFinished = false;
        if (handle != null) {
            if (mPlayStartTime > 0) {
                SLogger.d("GameCard", "played for " + (System.currentTimeMillis() - mPlayStartTime) + " ms");
            }
            handle.setGameDrawFrameListener(null);
            handle.stop(null);
            handle.destroy();
        }
        mPlayStartTime = 0;
        mGameSdkListener = null;
    }
}
