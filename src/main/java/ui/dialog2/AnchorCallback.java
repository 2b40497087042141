/*
 * Runs after the dialog window's first global layout. It records the anchor, wraps the panel for
 * its shadow, and then waits for the panel's next layout so AnchorLayoutListener can position it
 * using the measured size.
 */
package ui.dialog2;

import android.graphics.Point;
import android.view.View;
import android.view.Window;

import com.support.dialog.R;

import uihelper.ScreenHelper;

class AnchorCallback implements DialogWindowHelper.LayoutCallback {
    final Window window;
    final Point point;
    final View view;
    final Point offset;

    AnchorCallback(Window window, Point point, View view, Point offset) {
        this.window = window;
        this.point = point;
        this.view = view;
        this.offset = offset;
    }

    @Override
    public void onReady() {
        View target = window.findViewById(R.id.parentPanel);
        if (target == null) {
            return;
        }

        // With no point, the anchor view itself is recorded; otherwise the explicit coordinates
        // are.
        if (point == null) {
            ScreenHelper.recordAnchor(view);
        } else {
            ScreenHelper.recordAnchorPoint(view, point.x, point.y);
        }

        DialogWindowHelper.applyShadowLayout(window, true);

        target.addOnLayoutChangeListener(new AnchorLayoutListener(this, target));
    }
}
