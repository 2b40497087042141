// Stand-in for androidx.core.widget.TextViewCompat (core, not served).
package androidx.core.widget;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
