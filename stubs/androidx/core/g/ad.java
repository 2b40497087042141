// Stand-in for androidx.core.g.ad (androidx core, not served; shrunk name of WindowInsetsCompat):
// wraps the platform WindowInsets; b() is the system window's top inset.
package androidx.core.g;

import android.view.WindowInsets;

import java.util.Objects;

public final class ad {
    private final WindowInsets insets;

    public ad(WindowInsets insets) {
        this.insets = insets;
    }

    public int b() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ad && Objects.equals(insets, ((ad) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
