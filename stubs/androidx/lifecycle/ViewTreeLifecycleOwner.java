// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime, not served): the LifecycleOwner set on a view or its nearest parent.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public class ViewTreeLifecycleOwner {
    private static final int TAG_KEY = 0x7eff0001;

    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(TAG_KEY, lifecycleOwner);
    }

    public static LifecycleOwner get(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(TAG_KEY);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
