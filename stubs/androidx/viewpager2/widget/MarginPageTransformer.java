// Stand-in for androidx.viewpager2.widget.MarginPageTransformer (not served): shifts each page by the margin times its position so pages show a gap.
package androidx.viewpager2.widget;

import android.view.View;
import android.view.ViewParent;

public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int mMarginPx;

    public MarginPageTransformer(int marginPx) {
        if (marginPx < 0) throw new IllegalArgumentException("Margin must be non-negative");
        mMarginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewParent parent = page.getParent() == null ? null : page.getParent().getParent();
        if (!(parent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        }
        ViewPager2 viewPager = (ViewPager2) parent;
        float offset = mMarginPx * position;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(viewPager.isRtl() ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }
    }
}
