// Stand-in for androidx.appcompat.widget.TintTypedArray (appcompat, not served): a TypedArray reader whose
// drawables are resolved through the context's resources.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
    private final Context context;
    private final TypedArray wrapped;

    private TintTypedArray(Context context, TypedArray array) {
        this.context = context;
        this.wrapped = array;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes) {
        return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public int length() {
        return wrapped.length();
    }

    public boolean hasValue(int index) {
        return wrapped.hasValue(index);
    }

    public Drawable getDrawable(int index) {
        if (wrapped.hasValue(index)) {
            int resourceId = wrapped.getResourceId(index, 0);
            if (resourceId != 0) {
                // The library resolves this id through AppCompatResources; this stub calls
                // Context.getDrawable directly.
                return context.getDrawable(resourceId);
            }
        }
        return wrapped.getDrawable(index);
    }

    public void recycle() {
        wrapped.recycle();
    }
}
