// Stand-in for androidx.appcompat.widget.AppCompatTextView (appcompat, not served): the platform TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike appcompat, this stub reads no app: attributes such as autoSizeTextType or fontFamily, so
 * those settings have no effect.
 */
public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
