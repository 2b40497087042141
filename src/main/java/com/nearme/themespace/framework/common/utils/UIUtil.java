/*
 * Loads a drawable and, if it is an AnimatedVectorDrawable, posts a task that sets it on the image
 * view and starts it. Returns false for a null view or context, resId -1, or an exception while
 * loading; otherwise returns true, even when the drawable is not animated and nothing is shown.
 */
package com.nearme.themespace.framework.common.utils;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class UIUtil {
    private static final String TAG = "UIUtil";


    public static boolean doImageAnim(final Context context, final ImageView imageView, int resId) {
        if (imageView == null || resId == -1 || context == null) {
            return false;
        }

        try {
            final Drawable drawable = context.getDrawable(resId);
            if (drawable instanceof AnimatedVectorDrawable) {
                final AnimatedVectorDrawable vectorDrawable = (AnimatedVectorDrawable) drawable;
                // Posting runs the set and start on the view's UI thread later, so this method
                // returns before the animation begins.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(drawable);
                        vectorDrawable.start();
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.logStackTrace(TAG, "doImageAnim ", e);
            return false;
        }

        return true;
    }


}
