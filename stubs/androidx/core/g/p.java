// Stand-in for androidx.core.g.p (androidx core, not served; shrunk name of OnApplyWindowInsetsListener).
package androidx.core.g;

import android.view.View;

public interface p {
    ad a(View view, ad insets);
}
