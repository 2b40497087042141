// Stand-in for com.nearme.instant.minigame.game.InstantGameV2 (mini-game engine SDK, not served): the entry that creates the engine runtime, the app's own GameRuntimeImpl.
package com.nearme.instant.minigame.game;

import android.content.Context;
import android.os.Bundle;

public final class InstantGameV2 {

    private InstantGameV2() {
    }

    public static void createRuntime(Context context, Bundle options, InstantGameRuntimeV2.RuntimeCreateListener listener) {
        InstantGameRuntimeV2 runtime;
        try {
            runtime = new GameRuntimeImpl(context, options);
        } catch (Throwable t) {
            if (listener != null) {
                listener.onFailure(t);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess(runtime);
        }
    }
}
