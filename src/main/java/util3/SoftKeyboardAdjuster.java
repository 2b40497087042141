/*
 * Resizes an activity's first content child when the soft keyboard shows or hides. A global layout
 * listener calls resizeForKeyboard on each layout pass. That method compares the window's visible
 * bottom with the last one seen and sets the child's height. Both fields are static and are shared
 * by every attached activity.
 */
package util3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardAdjuster {

    /**
     * Child height saved before the keyboard shrank it and restored when the keyboard hides; zero
     * means nothing has been saved.
     */
    public static int originalHeight;
    /**
     * Holds the last visible bottom in pixels, not a height, so a layout pass with an unchanged
     * bottom does nothing.
     */
    public static int  lastVisibleHeight;

    /**
     * Resizes the content view of the activity when the soft keyboard is shown or hidden.
     */
    public static void attachKeyboardListener(Activity activity) {
        FrameLayout frameLayout = activity.findViewById(android.R.id.content);
        View child = frameLayout.getChildAt(0);
        if (child == null) {
            return;
        }

        //需要验证健壮性
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();   //此处可能会抛出类型转换异常
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayout(child, lp);
            }
        });
    }

    public static void adjustLayout(View child, FrameLayout.LayoutParams lp) {
        resizeForKeyboard(child, lp);
    }

    /**
     * 用try{}catch(Throwable t){}安全调用
     */
    public static void attachSafely(Activity activity) {
        if (activity != null) {
            attachKeyboardListener(activity);
        }
    }

    public static int getVisibleBottom(View targetView) {
        if (targetView == null) {
            return 0;
        }

        Rect drawingRect = new Rect();
        targetView.getWindowVisibleDisplayFrame(drawingRect);
        return drawingRect.bottom;
    }

    public static void resizeForKeyboard(View target, FrameLayout.LayoutParams lp) {
        if (target == null || lp == null) {
            return;
        }

        int margin = getVisibleBottom(target); //单位是像素
        if (margin != lastVisibleHeight) {
            final int rootHeight = target.getRootView().getHeight();
            int visibleHeight = rootHeight - margin;
            // visibleHeight is the height hidden below the visible frame. With root 2000 and
            // bottom 1200, 800 exceeds 500, so the keyboard counts as shown and the child gets
            // height 1200.
            if (visibleHeight > rootHeight / 4) { //键盘弹起
                // Saves the height only on the first event or after a hidden state, so a change in
                // keyboard size keeps the original height.
                if (lastVisibleHeight == 0 || rootHeight - lastVisibleHeight <= rootHeight / 4) {
                    originalHeight = lp.height;
                }
                lp.height = rootHeight - visibleHeight;
            } else { //键盘收回
                if (originalHeight != 0) {
                    lp.height = originalHeight;
                }
            }
            target.requestLayout();
            lastVisibleHeight = margin;
        }
    }
}
