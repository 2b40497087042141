package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A float window over the top activity with two states: expanded (the card) and folded (a narrow
 * tab at the screen's edge). It folds by itself a while after it shows or expands. Subclasses give
 * the view (attachToView), its sizes per state (createLayoutParams) and react to the card hiding
 * (hideRoundRect). "width" holds the window's vertical offset, which drags change.
 */
public abstract class BaseFloatWindow implements FloatWindow {

    /** How long the expanded card stays before folding by itself. */
    public static final long AUTO_FOLD_DELAY = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable foldRunnable = this::fold;
    private View view;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private boolean showing;
    private boolean fold;
    private long lastShowTime;
    private int width = -1;

    public abstract String getLogTag();

    /** Sizes and places the window for the folded or the expanded state. */
    public abstract WindowManager.LayoutParams createLayoutParams(boolean isFold);

    /** Called once the view is set, to find its children and listen to touches. */
    protected void onViewAttached(View view) {
    }

    /** Called when the expanded card hides because the window folded. */
    protected void hideRoundRect() {
        PictorialLog.logDebug(getLogTag(), "hideRoundRect");
    }

    public void attachToView(View view) {
        this.view = view;
        onViewAttached(view);
    }

    public Handler getHandler() {
        return handler;
    }

    public Runnable getFoldRunnable() {
        return foldRunnable;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public boolean isFold() {
        return fold;
    }

    /** The window's vertical offset (starts 200dp below the top). */
    public int getWidth() {
        if (width < 0) {
            width = dpToPx(200F);
        }
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    /** The one set of window attributes this window uses; createLayoutParams fills in size and place. */
    public WindowManager.LayoutParams getLayoutParams() {
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.x = 0;
        }
        return layoutParams;
    }

    public int dpToPx(float dp) {
        Context context = BaseApplication.getInstance();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5F);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /** Shows the expanded card over the top activity; nothing shows without a view or an activity. */
    @Override
    public void show(Function0<Unit> finishCallback) {
        if (!showing && view != null) {
            Activity activity = PictorialActivityManager.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                try {
                    windowManager = activity.getWindowManager();
                    fold = false;
                    windowManager.addView(view, createLayoutParams(false));
                    showing = true;
                    lastShowTime = System.currentTimeMillis();
                    handler.removeCallbacks(foldRunnable);
                    handler.postDelayed(foldRunnable, AUTO_FOLD_DELAY);
                } catch (RuntimeException e) {
                    PictorialLog.logWarn(getLogTag(), "show failed: " + e.getMessage());
                }
            } else {
                PictorialLog.logInfo(getLogTag(), "show, no activity to show on.");
            }
        }
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }

    /** Folds the card into the edge tab. */
    public void fold() {
        handler.removeCallbacks(foldRunnable);
        if (!showing || fold) {
            return;
        }
        fold = true;
        updateLayout();
        hideRoundRect();
    }

    /** Opens the tab into the card again; it folds by itself later. */
    public void expand() {
        if (!showing) {
            return;
        }
        fold = false;
        updateLayout();
        handler.removeCallbacks(foldRunnable);
        handler.postDelayed(foldRunnable, AUTO_FOLD_DELAY);
    }

    public void setVisible(boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateLayout() {
        if (windowManager != null && view != null) {
            try {
                windowManager.updateViewLayout(view, createLayoutParams(fold));
            } catch (RuntimeException e) {
                PictorialLog.logWarn(getLogTag(), "updateLayout failed: " + e.getMessage());
            }
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(foldRunnable);
        if (showing && windowManager != null && view != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (RuntimeException e) {
                PictorialLog.logWarn(getLogTag(), "dismiss failed: " + e.getMessage());
            }
        }
        showing = false;
    }

    @Override
    public void release() {
        dismiss();
        view = null;
        windowManager = null;
    }
}
