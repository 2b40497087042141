/*
 * Player view on SimplePlayerView2 whose image comes from a createImageView override that returns
 * a rounded image with a 4 dp corner radius and no smooth-radius call.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.util.CommonUtils2;
import com.ixtavio.ca.ui.common.view.SimpleRoundImageView;

public class RoundSimplePlayerView2 extends SimplePlayerView2 {
    public RoundSimplePlayerView2(Context context) {
        super(context);
    }

    public RoundSimplePlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageView createImageView(Context context) {
        final SimpleRoundImageView imageView = new SimpleImageView(context);
        // The 4 dp radius is converted to pixels with dpToPxInt.
        imageView.setRoundRadius(CommonUtils2.dpToPxInt(4));
        return imageView;
    }
}
