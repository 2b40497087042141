// Stand-in for com.nearme.instant.minigame.game.InstantGameV2 (mini-game engine SDK, not served): the entry that creates the engine runtime. The runtime is the app's own GameRuntimeImpl when it is in the build; without it creation fails.
package com.nearme.instant.minigame.game;

import android.content.Context;
import android.os.Bundle;

public final class InstantGameV2 {
    private static final String RUNTIME_CLASS = "com.nearme.instant.minigame.game.GameRuntimeImpl";

    private InstantGameV2() {
    }

    public static void createRuntime(Context context, Bundle options, InstantGameRuntimeV2.RuntimeCreateListener listener) {
        InstantGameRuntimeV2 runtime;
        try {
            Class<?> cls = Class.forName(RUNTIME_CLASS);
            runtime = (InstantGameRuntimeV2) cls.getConstructor(Context.class, Bundle.class).newInstance(context, options);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (listener != null) {
                listener.onFailure(e.getCause() != null ? e.getCause() : e);
            }
            return;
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
