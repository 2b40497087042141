// Stand-in for Fresco's ScalingUtils under its shrunk name (Fresco is not served): a scale type
// (b_2) is the ImageView scale type the image is shown with.
package com.facebook.drawee.d;

import android.widget.ImageView;

public final class r {
    private r() {
    }

    public static final class b_2 {
        /** g_3: centre crop, the scale of the views whose image fills their parent. */
        public static final b_2 g_3 = new b_2(ImageView.ScaleType.CENTER_CROP);

        public final ImageView.ScaleType scaleType;

        public b_2(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }
    }
}
