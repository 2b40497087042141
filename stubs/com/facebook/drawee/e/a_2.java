// Stand-in for Fresco's GenericDraweeHierarchy under its shrunk name (Fresco is not served): the
// view's rounding (a(e)), scale type (a(r.b_2)), fade-in duration (a(int)) and placeholder
// (b(Drawable)); each is applied to the view it is set on.
package com.facebook.drawee.e;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.facebook.drawee.d.r;

public class a_2 {
    private ImageView view;
    private e rounding;
    private r.b_2 scaleType;
    private int fadeDuration = 300;
    private Drawable placeholder;

    /** Binds this hierarchy to the view and applies what it holds. */
    public void attach(ImageView view) {
        this.view = view;
        apply();
    }

    public void a(e rounding) {
        this.rounding = rounding;
        apply();
    }

    public void a(r.b_2 scaleType) {
        this.scaleType = scaleType;
        apply();
    }

    public void a(int fadeDurationMs) {
        this.fadeDuration = fadeDurationMs;
    }

    public void b(Drawable placeholder) {
        this.placeholder = placeholder;
        if (view != null && view.getDrawable() == null) {
            view.setImageDrawable(placeholder);
        }
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    private void apply() {
        if (view == null) {
            return;
        }
        if (scaleType != null) {
            view.setScaleType(scaleType.scaleType);
        }
        final float radius = rounding != null ? rounding.cornerRadius : 0f;
        if (radius > 0f) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        } else {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(false);
        }
    }
}
