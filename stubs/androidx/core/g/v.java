// Stand-in for androidx.core.g.v (androidx core, not served; shrunk name of ViewCompat): hands on to the ViewCompat stand-in.
package androidx.core.g;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class v {
    private v() {
    }

    public static void a(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void d(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
