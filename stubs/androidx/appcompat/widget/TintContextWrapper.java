// Stand-in for androidx.appcompat.widget.TintContextWrapper (appcompat, not served): a ContextWrapper that widgets may be given instead of their activity.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.ContextWrapper;

public class TintContextWrapper extends ContextWrapper {
    private TintContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        return context;
    }
}
