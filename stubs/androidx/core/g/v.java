// Stand-in for androidx.core.g.v (androidx core, not served; shrunk name of ViewCompat): hands on to the ViewCompat stand-in
// and the platform View.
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

    /** setOnApplyWindowInsetsListener: the listener gets and returns the shrunk WindowInsetsCompat (ad). */
    public static void a(View view, p listener) {
        view.setOnApplyWindowInsetsListener((View target, android.view.WindowInsets insets) -> {
            ad result = listener.a(target, new ad(insets));
            return result == null ? null : result.toWindowInsets();
        });
    }

    /** getFitsSystemWindows. */
    public static boolean v(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }

    public static void d(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    /** postInvalidateOnAnimation: redraws on the next animation frame. */
    public static void f(View view) {
        view.postInvalidateOnAnimation();
    }
}
