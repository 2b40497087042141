// Stand-in for com.heytap.nearx.uikit.internal.widget.LoadingParams (NearX UI kit, not served): the loading drawable of a NearLoadingSwitch with its alpha, rotation and scale.
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.drawable.Drawable;

public class LoadingParams {
    private Drawable drawable;
    private float alpha;
    private float rotation;
    private float scale = 1f;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
