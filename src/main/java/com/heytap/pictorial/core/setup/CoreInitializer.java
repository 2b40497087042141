package com.heytap.pictorial.core.setup;

import android.content.Context;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.PictorialCore;

/**
 * Called by the older screens before they use the picture core. The core is set up once per process
 * by the startup task (CoreInitTask); this only notes whether it is ready yet.
 */
public final class CoreInitializer {
    private CoreInitializer() {
    }

    public static boolean init(Context context) {
        boolean ready = Boolean.TRUE.equals(PictorialCore.INSTANCE.getInitializedLiveData().getValue());
        Logger2.d("CoreInitializer", "core ready=" + ready, new Object[0]);
        return ready;
    }
}
