package com.heytap.pictorial.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Sets up a media avatar view: its placeholder image and its rounded corners (radius in dp). The
 * failure image is the one shown until a load succeeds, so it stands as the placeholder when no
 * placeholder is given.
 */
public final class AvatarHelper {

    private AvatarHelper() {
    }

    public static void init(SimpleDraweeView view, int placeholderRes, int failureRes, float cornerRadiusDp) {
        if (view == null) {
            return;
        }
        int res = placeholderRes != 0 ? placeholderRes : failureRes;
        if (res != 0 && view.getHierarchy() != null) {
            view.getHierarchy().b(view.getContext().getDrawable(res));
        }
        final float radius = cornerRadiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
