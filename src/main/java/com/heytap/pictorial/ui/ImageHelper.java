package com.heytap.pictorial.ui;

import android.content.Context;

import com.facebook.drawee.e.a_2;
import com.facebook.drawee.e.e;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Sets up the small round images of the older screens: the placeholder shown until an image
 * loads (the failure image, which the hierarchy keeps no slot for, is the same placeholder) and
 * corners of the given radius in dp.
 */
public final class ImageHelper {
    private ImageHelper() {
    }

    public static void setupDraweeView(SimpleDraweeView view, int placeholderRes, int failureRes, float cornerRadiusDp) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        a_2 hierarchy = view.getHierarchy();
        if (hierarchy == null) {
            hierarchy = new a_2();
            view.setHierarchy(hierarchy);
        }
        hierarchy.b(context.getDrawable(placeholderRes != 0 ? placeholderRes : failureRes));
        hierarchy.a(e.b(cornerRadiusDp * context.getResources().getDisplayMetrics().density));
    }
}
