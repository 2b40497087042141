// Stand-in for com.facebook.drawee.view.SimpleDraweeView (Fresco, not served): an ImageView;
// images are loaded into it by the app's image loader (Glide).
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
