// Stand-in for the NearX UI kit's ImageSpanWrapper: an ImageSpan of a drawable, centred on the text line.
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

public class ImageSpanWrapper extends ImageSpan {
    public ImageSpanWrapper(Drawable drawable) {
        super(drawable, DynamicDrawableSpan.ALIGN_CENTER);
    }
}
