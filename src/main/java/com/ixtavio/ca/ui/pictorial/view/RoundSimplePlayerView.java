/*
 * Player view whose image comes from a createImageView override that returns a rounded image with
 * an 8 dp corner radius and smooth corners.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.util.CommonUtils2;
import com.ixtavio.ca.ui.common.view.SimpleRoundImageView;

public class RoundSimplePlayerView extends SimplePlayerView {
    public RoundSimplePlayerView(Context context) {
        super(context);
    }

    public RoundSimplePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageView createImageView(Context context) {
        // A SimpleImageView held as a SimpleRoundImageView so that its corner radius can be set.
        final SimpleRoundImageView imageView = new SimpleImageView(context);
        imageView.setRoundRadius(CommonUtils2.dpToPxInt(8));
        imageView.setSmoothRadius(true);
        return imageView;
    }
}
