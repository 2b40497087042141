/*
 * Gives a view a background that is a vertical linear gradient running from its top down to the
 * given height.
 */
package com.nearme.play.trial;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.view.View;

import com.nearme.play.api.R;

public class GradientUtils {

    public static void applyGradient(View view, int height) {
        int[] colors = {
                view.getContext().getResources().getColor(R.color.trial_gradient_bg),
                view.getContext().getResources().getColor(R.color.trial_gradient_center_bg),
                0x00000000
        };

        // Stops: the first color at the top, the center color at 35% and transparent at 72%; CLAMP
        // keeps the area below transparent. For height 200, the center color sits at y 70 and
        // everything from y 144 down is transparent.
        float[] gradientFloat = {0.0f, 0.35f, 0.72f};

        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                0, height,
                colors,
                gradientFloat,
                Shader.TileMode.CLAMP);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.getPaint().setShader(linearGradient);

        view.setBackground(paintDrawable);
    }
}
