/*
 * Connects the scroll state of a CoordinatorLayout's app bar to a StateChangeListener. For a
 * CoordinatorLayout, the method disables pull-to-refresh on the given RefreshLayout2 and registers
 * an offset listener on each direct AppBarLayout child. On every offset change, the listener
 * reports whether the bar is fully expanded and whether it is fully collapsed.
 */
package appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.refresh.RefreshLayout2;
import ui.refresh.StateChangeListener;

public class CoordinatorAppBarHelper {
    public static void bindOffsetListener(View childOfTarget, final RefreshLayout2 idv_refresh, StateChangeListener listener) {
        try {
            if (childOfTarget instanceof CoordinatorLayout) {
                // Refresh is turned off for any CoordinatorLayout, even one with no AppBarLayout
                // child. Any other kind of view leaves refresh unchanged.
                idv_refresh.setEnableRefresh(false);
                ViewGroup vg = (ViewGroup) childOfTarget;
                final StateChangeListener listener2 = listener;
                for (int i = vg.getChildCount() - 1; i >= 0; --i) {
                    View view = vg.getChildAt(i);
                    if (view instanceof AppBarLayout) {
                        AppBarLayout appb = (AppBarLayout) view;
                        appb.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // With a scroll range of 300, offset 0 gives (true, false), -300
                                // gives (false, true), and -120 gives (false, false).
                                listener2.onStatusChanged(verticalOffset >= 0,
                                        (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable t) {
            // Any error is printed and not rethrown, so the caller continues.
            t.printStackTrace();
        }
    }

}
