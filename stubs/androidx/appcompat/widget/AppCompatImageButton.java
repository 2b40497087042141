// Stand-in for androidx.appcompat.widget.AppCompatImageButton (appcompat, not served): the platform ImageButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike appcompat, this stub ignores app:srcCompat and the image and background tint attributes;
 * only platform attributes take effect.
 */
public class AppCompatImageButton extends android.widget.ImageButton {
    public AppCompatImageButton(Context context) {
        super(context);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
