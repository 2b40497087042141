// Stand-in for the NearX UI kit's NearListSelectedItemLayout: a list item frame whose background (the kit
// animates it on press) is the drawable it is given.
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NearListSelectedItemLayout extends FrameLayout {
    public NearListSelectedItemLayout(Context context) {
        this(context, null);
    }

    public NearListSelectedItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundAnimationDrawable(Drawable drawable) {
        setBackground(drawable);
    }
}
