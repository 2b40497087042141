// Stand-in for the OS's OplusViewBackgroundRenderEffect (the Oplus framework, not on this host): the
// render effect is applied to the whole view through Android's own View.setRenderEffect.
package com.oplus.view;

import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;

public final class OplusViewBackgroundRenderEffect {
    private OplusViewBackgroundRenderEffect() {
    }

    public static void setBackgroundRenderEffect(RenderEffect effect, View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setRenderEffect(effect);
        }
    }
}
