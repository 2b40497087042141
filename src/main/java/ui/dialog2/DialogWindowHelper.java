/*
 * Lays out and positions a dialog window as a popup tied to an anchor view or a screen point.
 * showAsPopup prepares the window and waits for its first global layout. AnchorCallback then wraps
 * the panel in a screen-sized container for its shadow. Once the panel is measured,
 * AnchorLayoutListener calls placeAtAnchor, which turns a position from ScreenHelper into margins
 * on the panel.
 */
package ui.dialog2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garberex.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout;
import com.support.dialog.R;

import uihelper.FeatureSwitch;
import uihelper.ScreenHelper;
import uihelper.ShadowHelper;

public class DialogWindowHelper {
    /**
     * applyShadowLayout and positionDialog are thin aliases that the anchor classes call.
     */
    public static void applyShadowLayout(Window window, boolean showShadow){
        applyDialogLayout(window, showShadow);
    }

    public static void positionDialog(Window window, View anchor, Point position, Point margin){
        placeAtAnchor(window, anchor, position, margin);
    }

    /**
     * Wrap-content width and top-left gravity let the margins set later place the panel from the
     * screen's corner. Positioning is deferred because the panel has no measured size until layout
     * runs.
     */
    public static void showAsPopup(@NonNull Window window, @NonNull View anchor, Point position, Point margin) {
        setWindowWidth(window, WindowManager.LayoutParams.WRAP_CONTENT);

        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        window.setWindowAnimations(R.style.Animation_COUI_DialogListWindow);

        waitForLayout(window, new AnchorCallback(window, position, anchor, margin));
    }


    /**
     * Rounds to the nearest pixel, e.g. 8dp at density 2.5 gives 20px.
     */
    public static int dpToPx(Context ctx, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                ctx.getResources().getDisplayMetrics()
        ));
    }

    /**
     * A resource id of 0 or missing Resources returns fallback instead of looking the dimension
     * up.
     */
    public static int getDimenOrDefault(@NonNull Window window, int resId, int fallback) {
        Resources r = window.getDecorView().getResources();
        return (r != null && resId != 0)
                ? r.getDimensionPixelOffset(resId)
                : fallback;
    }

    public static Drawable getDrawableById(@NonNull Window window, int resId) {
        Context c = window.getDecorView().getContext();
        return (c != null && resId != 0)
                ? c.getDrawable(resId)
                : null;
    }

    /**
     * Overwrites x and y on the window's current attributes and reapplies them. How x and y are
     * read depends on the gravity already set.
     */
    public static void setPosition(@NonNull Window window, int x, int y) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }

    /**
     * The listener removes itself before calling back, so each call runs onReady at most once. A
     * null callback registers nothing.
     */
    public static void waitForLayout(@NonNull Window window, LayoutCallback callback) {
        if (callback == null) return;
        ViewTreeObserver.OnGlobalLayoutListener listener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onReady();
            }
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static void setWindowWidth(@NonNull Window window, int w) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = w;
        window.setAttributes(lp);
    }

    /**
     * Does nothing unless parentPanel is the max-width dialog layout. Shadow mode moves the panel
     * into a container sized to the screen and turns off clipping so the shadow is not cut off.
     * Otherwise the panel width is only capped at the dialog max-width dimension.
     */
    public static void applyDialogLayout(@NonNull Window window, boolean useShadow) {
        View root = window.findViewById( R.id.parentPanel );
        if (!(root instanceof COUIAlertDialogMaxLinearLayout)) return;

        if (useShadow) {
            int shadowPadding = getDimenOrDefault(window, com.support.appcompat.R.dimen.support_shadow_size_level_four, 0);

            LinearLayout neutralContainer = new LinearLayout( window.getContext() );
            neutralContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    FeatureSwitch.dpToPx(
                            window.getContext(),
                            window.getContext().getResources().getConfiguration().screenWidthDp
                    ),
                    ScreenHelper.getScreenRect().height()
            ));

            // When ScreenHelper reports an offset with positive x, the window is pinned top-start
            // at that offset.
            if (ScreenHelper.needsWindowOffset(window.getContext())) {
                if (ScreenHelper.getWindowOffset()[0] > 0) {
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom( window.getAttributes() );
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.x = ScreenHelper.getWindowOffset()[0];
                    lp.y = ScreenHelper.getWindowOffset()[1];
                    window.setAttributes( lp );
                }
            }

            FeatureSwitch.configureView(neutralContainer, false);
            neutralContainer.setClipToOutline( false );
            neutralContainer.setClipChildren( false );

            root.setClipToOutline( false );
            ((COUIAlertDialogMaxLinearLayout) root).setClipChildren( false );

            // Wrap the panel in a full-screen container so its shadow is not clipped
            ViewGroup parent = (ViewGroup) root.getParent();
            // The panel must be detached before it can join the new container, which is appended
            // to the end of the old parent.
            parent.removeView( root );
            parent.addView( neutralContainer );
            neutralContainer.addView( root );

            ShadowHelper.applyShadow(
                    root,
                    3,
                    shadowPadding,
                    ContextCompat.getColor(window.getContext(),
                            R.color.coui_dialog_follow_hand_spot_shadow_color)
            );
        } else {
            int maxWidth = getDimenOrDefault(
                            window,
                            com.support.dialog.R.dimen.coui_dialog_max_width,
                            0
            );
            ((COUIAlertDialogMaxLinearLayout) root).setMaxWidth(maxWidth);
        }

        // Both branches reset the panel background and request layout so the new size and padding
        // take effect.
        Drawable bg = getDrawableById(window, R.drawable.coui_alert_dialog_builder_background);
        root.setBackground(bg);
        root.requestLayout();
    }

    /**
     * With no anchor but a point, the window is simply moved to that point and no margins are set.
     */
    public static void placeAtAnchor(@NonNull Window window,
                                      @NonNull View anchor,
                                      Point pt,Point offset) {
        if( anchor==null && pt!=null) {
            setPosition(window, pt.x, pt.y);
            return;
        }
        // The gap is added to the measured height used for placement and again to the top margin.
        int gap = getDimenOrDefault(
                        window,
                        com.support.dialog.R.dimen.coui_alert_dialog_layout_anchor_view_padding_top,
                        0
        );
        View content = window.findViewById(R.id.parentPanel);

        Point screenPos;
        // Both branches ask ScreenHelper for the same position. Only the no-point branch nudges it
        // down 8dp when it lands above the top threshold.
        if (pt == null) {
            screenPos = ScreenHelper.calculatePosition(
                    anchor.getContext(),
                    content.getMeasuredWidth(),
                    content.getMeasuredHeight() + gap,
                    false
            );
            if (screenPos.y < ScreenHelper.getTopThreshold()) {
                int extra = dpToPx(anchor.getContext(), 8f);
                screenPos.y += extra;
            }
        } else {
            screenPos = ScreenHelper.calculatePosition(
                            anchor.getContext(),
                            content.getMeasuredWidth(),
                            content.getMeasuredHeight() + gap,
                            false
            );
        }

        // Makes y relative to the top of the screen rect, then applies the optional offset.
        screenPos.y -= ScreenHelper.getScreenRect().top;

        if(offset!=null){
            screenPos.x += offset.x;
            screenPos.y = screenPos.y + offset.y;
        }

        if (content instanceof LinearLayout) {
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) content.getLayoutParams();
            lp.topMargin = screenPos.y + gap;

            Rect visibleFrame = new Rect();
            // The visible frame is read only when there is no window x offset; otherwise it stays
            // empty and adds 0.
            if (ScreenHelper.getWindowOffset()[0] == 0) {
                anchor.getWindowVisibleDisplayFrame(visibleFrame);
            }

            // In RTL layouts the start margin is measured from the right edge. Example: screen
            // width 1080, x 600, panel width 300 and frame left 0 give 180. In LTR the margin is x
            // minus frame left, here 600.
            if (ViewCompat.getLayoutDirection(anchor)
                    == ViewCompat.LAYOUT_DIRECTION_RTL) {
                int marginS = ScreenHelper.getScreenRect().width()
                        - screenPos.x
                        - content.getMeasuredWidth()
                        + visibleFrame.left;
                lp.setMarginStart(marginS);
            } else {
                lp.setMarginStart(screenPos.x - visibleFrame.left);
            }
            content.setLayoutParams(lp);
        }
    }

    public interface LayoutCallback {
        void onReady();
    }
}
