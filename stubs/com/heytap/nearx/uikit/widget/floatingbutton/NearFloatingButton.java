// Stand-in for com.heytap.nearx.uikit.widget.floatingbutton.NearFloatingButton (NearX UI kit, not served): a layout holding a round main floating button at its bottom end.
package com.heytap.nearx.uikit.widget.floatingbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NearFloatingButton extends FrameLayout {
    private final ImageView mainFloatingButton;

    public NearFloatingButton(Context context) {
        this(context, null);
    }

    public NearFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        mainFloatingButton = new ImageView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFF2660F5);
        mainFloatingButton.setBackground(bg);
        mainFloatingButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(mainFloatingButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getMainFloatingButton() {
        return mainFloatingButton;
    }
}
