// Stand-in for com.nearme.instant.minigame.game.InstantGameHandleV2 (mini-game engine SDK, not served): one running game and the listeners it calls back.
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.view.View;

public interface InstantGameHandleV2 {

    interface GameStateChangeListener {
        void preStateChange(int fromState, int toState);

        void onStateChanged(int fromState, int toState);

        void onFailure(int fromState, int toState, Throwable throwable);
    }

    interface GameSdkHandle {
        void onResult(int code, String msg);
    }

    interface GameSdkListener {
        InstantGameSdkCaller getCaller();

        void onCallFunction(GameSdkHandle handle, String function, String params);
    }

    interface GameDrawFrameListener {
        void onDrawFrame(long frame);
    }

    interface GameQueryExitListener {
        void onQueryExit(String id, String str);
    }

    interface GameLoadSubpackageHandle {
        void success();

        void failure(String msg);

        void progress(long downloaded, long total);
    }

    interface GameLoadSubpackageListener {
        void onLoadSubpackage(GameLoadSubpackageHandle handle, String root, String name);
    }

    interface GameQueryPermissionHandle {
        void complete(String scope, boolean granted);
    }

    interface GameQueryPermissionListener {
        void onQueryPermission(GameQueryPermissionHandle handle, String permission, String userId);
    }

    interface GameFatalErrorListener {
    }

    interface GameRunScriptListener {
    }

    interface CustomCommandListener {
    }

    interface GameQueryClipboardListener {
    }

    interface GameQuerySystemPermissionListener {
    }

    interface GameScreenStateChangeListener {
    }

    void create();

    void destroy();

    InstantGameAudioSession getGameAudioSession();

    int getGameState();

    View getGameView();

    void notifyGameEvent(String event, String data);

    void pause();

    void play();

    void runScript(String script, GameRunScriptListener listener);

    void setCustomCommandListener(CustomCommandListener listener);

    void setGameDrawFrameListener(GameDrawFrameListener listener);

    void setGameFatalErrorListener(GameFatalErrorListener listener);

    void setGameLoadSubpackageListener(GameLoadSubpackageListener listener);

    void setGameQueryClipboardListener(GameQueryClipboardListener listener);

    void setGameQueryExitListener(GameQueryExitListener listener);

    void setGameQueryPermissionListener(GameQueryPermissionListener listener);

    void setGameQuerySystemPermissionListener(GameQuerySystemPermissionListener listener);

    void setGameScreenStateChangeListener(GameScreenStateChangeListener listener);

    void setGameSdkListener(GameSdkListener listener);

    boolean setGameStartOptions(String id, Bundle options);

    void setGameStateListener(GameStateChangeListener listener);

    void start(String data);

    void stop(String data);
}
