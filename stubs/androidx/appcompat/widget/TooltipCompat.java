// Stand-in for androidx.appcompat.widget.TooltipCompat (appcompat, not served): sets a view's tooltip.
package androidx.appcompat.widget;

import android.view.View;

public class TooltipCompat {
    private TooltipCompat() {
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
