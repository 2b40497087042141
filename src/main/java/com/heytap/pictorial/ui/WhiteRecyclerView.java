/*
 * Draws a RecyclerView over a rectangular GradientDrawable background built in every constructor
 * from five resource colors.
 */
package com.heytap.pictorial.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;

public class WhiteRecyclerView extends RecyclerView {
    private GradientDrawable gradientBackground;

    public WhiteRecyclerView(Context context) {
        super(context);
        setupBackground();
    }

    public WhiteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBackground();
    }

    public WhiteRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupBackground();
    }

    private void setupBackground() {
        gradientBackground = new GradientDrawable();
        gradientBackground.setShape(GradientDrawable.RECTANGLE);
        // The gradient colors set below take over from this solid white.
        gradientBackground.setColor(Color.WHITE);

        // With the default top-to-bottom orientation the five colors sit evenly at 0%, 25%, 50%,
        // 75% and 100% of the height, so C12 fills the lower half.
        int[] colors = {getResources().getColor(R.color.media_home_start_color), getResources().getColor(R.color.media_home_end_color), getResources().getColor(R.color.C12), getResources().getColor(R.color.C12),getResources().getColor(R.color.C12)};

        gradientBackground.setColors(colors);

        setBackgroundDrawable(gradientBackground);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
